/*
 * Shows a three-step check progress with left, middle and right markers joined by two lines, for
 * camera, voice and record checks. For each step the caller first calls the reveal method, then
 * reports the result, which paints a pass or error icon and appends it to checkList. reset()
 * empties the list and returns the markers to the current icon.
 */
package com.victor.student.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.victor.student.R;

import java.util.ArrayList;

public class CheckProgressView extends RelativeLayout {
    private ImageView ivProgressLeft;
    private ImageView ivProgressMiddle;
    private ImageView ivProgressRight;
    private ImageView ivLineLeft;
    private ImageView ivLineRight;
    /**
     * Results in call order, one entry per result setter call; a repeated call adds another entry.
     */
    private ArrayList<Boolean> checkList = new ArrayList<>();

    public CheckProgressView(Context context) {
        this(context, null);
    }

    public CheckProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater the image fields stay null, so every later setter depends on this
        // inflation having run.
        if (inflater == null) {
            return;
        }
        // Inflating into this view attaches the layout as its children, so the lookups below
        // search this view.
        View conterView = inflater.inflate(R.layout.view_check_progress, this);
        ivProgressLeft   = conterView.findViewById(R.id.iv_progress_left);
        ivProgressMiddle = conterView.findViewById(R.id.iv_progress_middle);
        ivProgressRight  = conterView.findViewById(R.id.iv_progress_right);
        ivLineLeft       = conterView.findViewById(R.id.iv_progress_line_left);
        ivLineRight      = conterView.findViewById(R.id.iv_progress_line_right);
    }

    public void setProgressCamera() {
        ivProgressLeft.setVisibility(VISIBLE);
    }

    public void setCameraIsWork(boolean isWork) {
        // Appending before updating the icon keeps checkList in the same order as the result
        // calls.
        checkList.add(isWork);
        ivProgressLeft.setBackgroundResource(isWork ? R.drawable.icon_progress_pass : R.drawable.icon_progress_error);
    }

    public void setProgressVoice(){
        ivLineLeft.setVisibility(VISIBLE);
        ivProgressMiddle.setVisibility(VISIBLE);
    }

    public void setVoiceIsWork(boolean isWork) {
        checkList.add(isWork);
        ivProgressMiddle.setBackgroundResource(isWork ? R.drawable.icon_progress_pass : R.drawable.icon_progress_error);
    }

    public void setProgressRecord() {
        ivLineRight.setVisibility(VISIBLE);
        ivProgressRight.setVisibility(VISIBLE);
    }

    public void setRecordIsWork(boolean isWork) {
        checkList.add(isWork);
        ivProgressRight.setBackgroundResource(isWork ? R.drawable.icon_progress_pass : R.drawable.icon_progress_error);
    }

    /**
     * Hides the middle and right markers and both lines but leaves the left marker's visibility
     * unchanged, so only the first step stays shown.
     */
    public void reset() {
        checkList.clear();
        ivProgressLeft.setBackgroundResource(R.drawable.icon_progress_current);
        ivProgressMiddle.setBackgroundResource(R.drawable.icon_progress_current);
        ivProgressMiddle.setVisibility(INVISIBLE);
        ivProgressRight.setBackgroundResource(R.drawable.icon_progress_current);
        ivProgressRight.setVisibility(INVISIBLE);
        ivLineLeft.setVisibility(INVISIBLE);
        ivLineRight.setVisibility(INVISIBLE);
    }

    /**
     * Returns the field itself, so caller changes affect later results.
     */
    public ArrayList<Boolean> getCheckList() {
        return checkList;
    }
}
