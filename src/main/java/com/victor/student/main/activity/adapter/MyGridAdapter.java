/*
 * Feeds a list to an AdapterView such as a grid, inflating one row layout per item and leaving it
 * to a subclass's bindView to fill each row. A new row is inflated only when the list offers no
 * recycled one. Each new row gets a ViewHolder stored in its tag, and a recycled row reuses the
 * holder it already has.
 */
package com.victor.student.main.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** A grid or list adapter over a list, each item shown in one layout; subclasses fill it in bindView. */
public abstract class MyGridAdapter<T> extends BaseAdapter {

    private final List<T> mData;
    private final int mLayoutRes;

    public MyGridAdapter(List<T> data, int layoutRes) {
        // The list is kept by reference and not copied, so changes the caller makes show up after
        // the adapter is notified.
        mData = data;
        mLayoutRes = layoutRes;
    }

    public abstract void bindView(ViewHolder holder, T obj);

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for a row.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Any recycled row was built by the branch above, so its tag always holds a
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, getItem(position));
        return convertView;
    }

    /** One item's views. */
    public static class ViewHolder {
        private final View item;

        ViewHolder(View item) {
            this.item = item;
        }

        public View getItemView() {
            return item;
        }

        public ViewHolder setText(int id, CharSequence text) {
            View v = item.findViewById(id);
            // If the id is missing or the view is not a TextView, the call does nothing and still
            // returns the holder for chaining.
            if (v instanceof TextView) {
                ((TextView) v).setText(text);
            }
            return this;
        }
    }
}
