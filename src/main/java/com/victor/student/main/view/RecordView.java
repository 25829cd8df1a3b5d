/*
 * Round button that turns touches and accessibility clicks into start and stop calls on one
 * listener, and draws a larger circle in another color while recording. The recording flag is the
 * state that onDraw, onTouchEvent and performClick all read. The touching flag tells performClick
 * whether a finger is down, so a click raised from a touch is not toggled a second time.
 */
package com.victor.student.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hold-to-record button: pressing starts a recording (onStartRecord); lifting the finger on the
 * button keeps it (onStopRecord(true)), lifting it outside or a cancelled touch drops it
 * (onStopRecord(false)). A tap without a touch (performClick, as accessibility does) starts a
 * recording, and the next one keeps it. resetRecord returns it to the idle look.
 */
public class RecordView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRecordListener onRecordListener;
    private boolean recording;
    private boolean touching;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.onRecordListener = listener;
    }

    public void resetRecord() {
        recording = false;
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Set before start so that any performClick during the hold leaves the toggle
                // alone.
                touching = true;
                start();
                // Returning true on DOWN keeps the rest of this gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                // If resetRecord ended the recording during the hold, lifting the finger does
                // nothing.
                if (recording) {
                    // Coordinates are local to the view, so inside means 0..width and 0..height
                    // with the edges included. For example, lifting at x = -5 drops the recording.
                    boolean inside = event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
                    stop(inside);
                    // This runs while touching is still true, so it only reports the click. If
                    // touching were cleared first, this call would start a new recording, because
                    // stop has already cleared recording.
                    performClick();
                }
                touching = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    stop(false);
                }
                touching = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (!touching) {
            if (recording) {
                stop(true);
            } else {
                start();
            }
        }
        return true;
    }

    private void start() {
        recording = true;
        invalidate();
        if (onRecordListener != null) {
            onRecordListener.onStartRecord();
        }
    }

    private void stop(boolean keep) {
        recording = false;
        invalidate();
        if (onRecordListener != null) {
            onRecordListener.onStopRecord(keep);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side: a 200x120 view gives 60 while recording and 48 when
        // idle.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(recording ? Color.RED : Color.parseColor("#8995FF"));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, recording ? r : r * 0.8f, paint);
    }

    public interface OnRecordListener {
        void onStartRecord();

        void onStopRecord(boolean keep);
    }
}
