/*
 * Every stroke, whether drawn here or received, goes into one list that onDraw paints in order, so
 * later strokes lie over earlier ones and undo removes whichever was added last. Local strokes are
 * built in view pixels, and each of their points is reported to the listeners. Received strokes
 * are scaled from fractions to the board size given at construction, and onMeasure also uses that
 * size as the view's fixed size.
 */
package io.agora.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import io.agora.model.PointMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * The whiteboard over one courseware page. While the student holds the pen (foruse) a finger
 * draws strokes: each point goes to savePoint, the end of a stroke to downPoint. The teacher's
 * strokes arrive through serverPoint; undo takes the last stroke back, clean clears the page.
 */
public class GraffitiView extends View {

    public interface savePoint {
        void savePoint(float x, float y);
    }

    public interface downPoint {
        void downPoint();
    }

    /**
     * Each stroke owns its Paint, so it keeps the color and width in effect when it began, and
     * later setPaintColor or setPaintSize calls don't restyle strokes already on the board.
     */
    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(int color, float width) {
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStrokeWidth(width);
        }
    }

    private final int screenWidth;
    private final int screenHeight;
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * The stroke the finger is drawing; it is null between an UP or CANCEL and the next DOWN, and
     * MOVE events are ignored while it is null.
     */
    private Stroke current;
    private int paintColor = Color.RED;
    private float paintSize = 2f;
    private boolean usable;
    private savePoint savePoint;
    private downPoint downPoint;

    public GraffitiView(Context context, int screenWidth, int screenHeight) {
        super(context);
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public void setSavePoint(savePoint savePoint) {
        this.savePoint = savePoint;
    }

    public void setDownPoint(downPoint downPoint) {
        this.downPoint = downPoint;
    }

    /** The pen is given: touches draw. */
    public void foruse() {
        usable = true;
    }

    /** The pen is taken back: touches pass through. */
    public void refose() {
        usable = false;
        // Clearing it means that, once the pen is given back, a MOVE without a fresh DOWN can't
        // extend the earlier stroke.
        current = null;
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public void setPaintSize(int size) {
        paintSize = size;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    public void clean() {
        strokes.clear();
        // With current cleared, a finger still down adds nothing, and its UP reports no stroke
        // end.
        current = null;
        invalidate();
    }

    /** Draws a stroke received from the channel; positions are fractions of the board. */
    public void serverPoint(PointMsg pointMsg) {
        PointMsg.InfoBean info = pointMsg.getInfo();
        if (info == null) {
            return;
        }
        int color = paintColor;
        // A missing or empty color keeps the local pen color; any other string goes through
        // Color.parseColor, which throws IllegalArgumentException for a string it can't parse.
        if (info.getColor() != null && !info.getColor().isEmpty()) {
            color = Color.parseColor(info.getColor());
        }
        // A width of 0 means the local pen size; any other received width is doubled, e.g. 3 draws
        // 6 pixels wide.
        Stroke stroke = new Stroke(color, info.getWidth() == 0 ? paintSize : info.getWidth() * 2);
        // For example, on an 800x600 board, x 0.5 and y 0.25 start the stroke at (400, 150).
        stroke.path.moveTo(info.getX() * screenWidth, info.getY() * screenHeight);
        if (info.getPaths() != null) {
            for (List<Float> point : info.getPaths()) {
                // Points with fewer than two values are skipped, and values after the second are
                // ignored.
                if (point != null && point.size() > 1) {
                    stroke.path.lineTo(point.get(0) * screenWidth, point.get(1) * screenHeight);
                }
            }
        }
        strokes.add(stroke);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's constraints are ignored, so the view keeps the size that serverPoint scales
        // received strokes by.
        setMeasuredDimension(screenWidth, screenHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without the pen lets the touch reach the views underneath.
        if (!usable) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(paintColor, paintSize);
                current.path.moveTo(x, y);
                // The stroke is added at DOWN, so it shows while it is drawn, and undo can remove
                // it mid-gesture.
                strokes.add(current);
                if (savePoint != null) {
                    savePoint.savePoint(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                    if (savePoint != null) {
                        savePoint.savePoint(x, y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    // The UP point reaches savePoint before downPoint fires, so a listener has
                    // every point of a stroke before its end.
                    current.path.lineTo(x, y);
                    current = null;
                    if (savePoint != null) {
                        savePoint.savePoint(x, y);
                    }
                    if (downPoint != null) {
                        downPoint.downPoint();
                    }
                }
                break;
            default:
                break;
        }
        // The view redraws on every event it handles, ignored MOVEs included.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }
}
