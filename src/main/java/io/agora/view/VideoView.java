/*
 * A FrameLayout stacks three children: the video container filling the tile, the name at bottom
 * center, and the badge at the top end, which stays hidden until isShowHeadImage(true). Children
 * added later draw over earlier ones, so the name and badge lie over the video. onMeasure fixes
 * the tile's size to the constructor's width and height.
 */
package io.agora.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.agora.rtmtutorial.R;

/**
 * A student's video tile on the courseware: the video surface, the name under it and the
 * buzzer badge shown while the student has won the buzzer.
 */
public class VideoView extends FrameLayout {
    private final int width;
    private final int height;
    private final FrameLayout videoFrame;
    private final TextView nameView;
    private final ImageView headImage;

    public VideoView(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
        videoFrame = new FrameLayout(context);
        videoFrame.setId(R.id.fl_video);
        addView(videoFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        nameView = new TextView(context);
        nameView.setId(R.id.tv_name);
        nameView.setTextColor(Color.WHITE);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        headImage = new ImageView(context);
        headImage.setId(R.id.iv_head);
        headImage.setImageResource(R.drawable.print_check);
        headImage.setVisibility(View.GONE);
        addView(headImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    /** Puts the video surface in the tile, replacing the one shown before. */
    public void setFrameLayout(SurfaceView surfaceView) {
        // Clearing the container first keeps only one video surface in the tile.
        videoFrame.removeAllViews();
        // A view may have only one parent, and addView throws IllegalStateException if the surface
        // is still attached elsewhere, e.g. in another tile. Detaching it first lets a surface
        // move between tiles.
        if (surfaceView.getParent() != null) {
            ((android.view.ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        videoFrame.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void isShowHeadImage(boolean show) {
        headImage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are forced EXACTLY, whatever the parent offers, so the MATCH_PARENT
        // video container fills the constructor's size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
