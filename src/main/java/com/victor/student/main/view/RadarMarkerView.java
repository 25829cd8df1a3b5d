/*
 * Chart marker that writes the highlighted entry's value, as a whole number, into its text view
 * and then lets MarkerView measure and place itself.
 */
package com.victor.student.main.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.victor.student.R;

/** The marker of the appraise radar charts, inflated from its layout (a text view tvContent). */
public class RadarMarkerView extends MarkerView {
    private final TextView tvContent;

    public RadarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates toward zero, so 87.9 shows as 87 and -2.5 as -2. The text is set
        // before super.refreshContent so the marker is sized around the new text.
        tvContent.setText(String.valueOf((int) e.getY()));
        super.refreshContent(e, highlight);
    }
}
