/*
 * A draggable overlay holding an answer button and a countdown label. startSeconds shows the
 * remaining time and enables the button only at zero, and a click is forwarded to the answerClick
 * callback set through setAnswer. The first measure pass places the view against the right edge of
 * a mheight-wide area. After that, touch drags move it with layout calls, kept inside an area
 * mheight wide and mwidth tall.
 */
package io.agora.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.agora.rtmtutorial.R;

public class AnswerView extends RelativeLayout {

    private ImageView mBtClick;
    View view;

    private TextView tv_seconds;

    /**
     * Only this constructor inflates the layout and looks up the button and countdown text that
     * startSeconds and the click handler use.
     */
    public AnswerView(Context context,int width, int height) {
        super(context);
        mwidth = width;
        mheight = height;
        layout_success = true;
        view = LayoutInflater.from(context).inflate(R.layout.print_answer_item, this);
        mBtClick = findViewById(R.id.bt_click);
        mBtClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.answer();
            }
        });
        tv_seconds = findViewById(R.id.tv_seconds);
    }

    /**
     * Only calls the superclass, so no layout is inflated and the button and text fields stay
     * unassigned.
     */
    public AnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Touch position in the view's own coordinates at ACTION_DOWN.
     */
    private int lastX;
    private int lastY;
    private int moveX;
    private int moveY;
    /**
     * Lets onMeasure place the view only once, so later measure passes keep the dragged position.
     */
    boolean layout_success = true;
    /**
     * Constructor sizes: in the bounds checks mheight limits the horizontal extent and mwidth the
     * vertical one.
     */
    private int mwidth;
    private int mheight;
    int MeasureWidth;
    int MeasureHight;

    public interface answerClick{
        void answer();
    }
    public answerClick answer;

    public answerClick getAnswer() {
        return answer;
    }

    public void setAnswer(answerClick answer) {
        this.answer = answer;
    }

    /**
     * For example, 5 shows "5" with the button disabled, and 0 clears the text, enables the button
     * and sets its background.
     */
    public void startSeconds(long time){
        tv_seconds.setText(time==0?"":String.valueOf(time));
        mBtClick.setEnabled(false);
        if(time == 0){
            mBtClick.setEnabled(true);
            mBtClick.setBackgroundResource(R.drawable.print_check);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layout_success) {
            // Right-aligns the view at the top, e.g. mheight 1920 and measured width 200 give left
            // 1720, right 1920.
            this.layout(mheight - this.getMeasuredWidth(), 0, mheight, this.getMeasuredHeight());
            layout_success = false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;

                // The size is cached here so the clamping during ACTION_MOVE uses the size
                // measured when the drag began.
                MeasureWidth = this.getMeasuredWidth();
                MeasureHight = this.getMeasuredHeight();

                Log.e("layout","mwidth==" + mwidth);
                Log.e("layout","mheight==" + mheight);
                Log.e("layout","Measuredwidth==" + this.getMeasuredWidth());
                Log.e("layout","Measuredheight==" + this.getMeasuredHeight());

                break;

            case MotionEvent.ACTION_MOVE:

                // lastX and lastY are not updated. After layout moves the view by dx, the same
                // finger position reads as lastX again in view coordinates, so each delta is
                // measured from the grab point.
                int dx = x - lastX;
                int dy = y - lastY;

                int left = this.getLeft() + dx;
                int top = this.getTop() + dy;
                int right = this.getRight() + dx;
                int bottom = this.getBottom() + dy;

                //设置不能出界
                if (left < 0) {
                    left = 0;
                }
                // With mheight 1920 and MeasureWidth 200, a left of 1800 becomes 1720, which keeps
                // the whole view on screen.
                if (left > mheight - MeasureWidth) {
                    left = mheight - MeasureWidth;
                }

                if (top < 0) {
                    top = 0;
                }
                if (top > mwidth - MeasureHight) {
                    top = mwidth - MeasureHight;
                }

                // The right and bottom edges are clamped on their own, so near an edge the
                // laid-out size can differ from the measured size.
                if (right < MeasureWidth) {
                    right = MeasureWidth;
                }
                if (right > mheight) {
                    right = mheight;
                }

                if (bottom < MeasureHight) {
                    bottom = MeasureHight;
                }
                if (bottom > mwidth) {
                    bottom = mwidth;
                }

                Log.e("layout", "Left==" + left);
                Log.e("layout", "Top==" + top);
                Log.e("layout", "Right==" + right);
                Log.e("layout", "Bottom==" + bottom);

                layout(left, top, right, bottom);
                break;
        }
        // Returning true for every action keeps the whole gesture coming to this view.
        return true;
    }


}
