/*
 * Wraps a RecyclerView row with chainable setters that find a child view by id and change its
 * text, colour, image or visibility. Each setter skips views of the wrong type. The holder is its
 * own click listener and forwards taps to an AdapterView.OnItemClickListener. It prefers the
 * adapter position and falls back to a position stored through setPosition. An id of 0 addresses
 * the row view itself.
 */
package com.victor.student.main.activity.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final AdapterView.OnItemClickListener mListener;

    /**
     * Fallback position for onClick. It starts at NO_POSITION (-1), so the fallback is used only
     * after setPosition stores a value of 0 or more.
     */
    private int mPosition=RecyclerView.NO_POSITION;
    public void setPosition(int pos)
    {
        this.mPosition=pos;
    }

    public SmartViewHolder(View v, AdapterView.OnItemClickListener listener) {
        super(v);
        this.mListener = listener;

        // Every tap on the row reaches onClick below; with a null listener the tap does nothing.
        v.setOnClickListener(this);
        if(v.getBackground()==null) {
            TypedValue xValue = new TypedValue();

            v.getContext().getTheme();

            final int pTop = v.getPaddingTop();
            final int pBot = v.getPaddingBottom();
            v.setPadding(v.getPaddingLeft(), pTop, v.getPaddingRight(), pBot);
        }
    }

    @Override
    public void onClick(View v) {

        if (mListener != null) {
            // getAdapterPosition returns -1 when the holder has no valid adapter position. For
            // example, p = -1 with mPosition = 3 forwards position 3.
            final int p = getAdapterPosition();
            if(p>=0){
                // The AdapterView argument is null because the row sits in a RecyclerView, so
                // listeners cannot use the parent parameter.
                mListener.onItemClick(null, v, p, getItemId());
            }else if(mPosition>-1){
                mListener.onItemClick(null, v, mPosition, getItemId());
            }
        }
    }

    private View findViewById(int id)
    {
        // Id 0 means the row itself, so text(0, "x") sets the text on itemView when that view is a
        // TextView.
        if(id==0){
            return this.itemView;
        }else{
            return this.itemView.findViewById(id);
        }
    }

    public SmartViewHolder text(final int id,final CharSequence text)
    {
        final View v = findViewById(id);
        // A missing view or one that is not a TextView is skipped, and the chain still continues.
        if(v instanceof TextView)
            ((TextView) v).setText(text);

        return this;
    }

    public SmartViewHolder text(final int id,final @StringRes int textResId)
    {
        final View v = findViewById(id);
        if(v instanceof TextView)
            ((TextView) v).setText(textResId);

        return this;
    }

    public SmartViewHolder textColorId(final int id,final @ColorRes int colorResId)
    {
        final View v = findViewById(id);
        if(v instanceof TextView) {
            ((TextView) v).setTextColor(ContextCompat.getColor(v.getContext(), colorResId));
        }

        return this;
    }

    public SmartViewHolder image(final int id,final @DrawableRes int drawableResId)
    {
        final View v = findViewById(id);
        if(v instanceof ImageView)
            ((ImageView) v).setImageResource(drawableResId);

        return this;
    }

    public SmartViewHolder gone(final int id)
    {
        final View view = findViewById(id);
        // A failed lookup is ignored, so an unknown id leaves the row unchanged.
        if(view != null) view.setVisibility(View.GONE);
        return this;
    }

    public SmartViewHolder visible(final int id)
    {
        final View view = findViewById(id);
        if(view != null) view.setVisibility(View.VISIBLE);
        return this;
    }
}
