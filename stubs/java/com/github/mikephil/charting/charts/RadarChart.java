/* Plain stand-in for MPAndroidChart (a chart renderer, not served): only the members the app calls; draws plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/** A radar (web) chart: one spoke per entry, the values joined as a polygon, spoke labels from the X axis formatter. */
public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = 0xFF7A7A7A;
    private int mWebColorInner = 0xFF7A7A7A;
    private int mWebAlpha = 150;
    private boolean mRotateEnabled = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        // Only the first data set is drawn here, unlike MPAndroidChart, which draws every set in
        // the data.
        IRadarDataSet set = mData.getDataSetByIndex(0);
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        float max = Float.isNaN(mYAxis.getAxisMaximum()) ? mData.getYMax() : mYAxis.getAxisMaximum();
        if (max <= 0) {
            max = 1;
        }
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            double angle = Math.PI * 2 * i / n - Math.PI / 2;
            float dx = (float) Math.cos(angle);
            float dy = (float) Math.sin(angle);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mWebColor);
            mPaint.setAlpha(mWebAlpha);
            mPaint.setStrokeWidth(mWebLineWidth);
            // Only the spokes are drawn, so the inner width, inner color and rotation settings
            // have no effect, unlike MPAndroidChart, which also draws inner web rings with them.
            canvas.drawLine(cx, cy, cx + dx * radius, cy + dy * radius, mPaint);
            RadarEntry e = set.getEntryForIndex(i);
            float r = radius * Math.min(1f, e.getValue() / max);
            if (i == 0) {
                path.moveTo(cx + dx * r, cy + dy * r);
            } else {
                path.lineTo(cx + dx * r, cy + dy * r);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i), cx + dx * radius, cy + dy * radius, mPaint);
        }
        path.close();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getColor());
        mPaint.setAlpha(180);
        canvas.drawPath(path, mPaint);
    }
}
