/*
 * Feeds a RecyclerView an effectively endless run of identical rows, each inflated from
 * auto_list_item. Nothing is bound per position, so every row shows only the layout's own content.
 */
package com.victor.student.main.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.victor.student.R;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {

  private final Context mContext;

  public AutoPollAdapter(Context context) {
    mContext = context;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(mContext).inflate(R.layout.auto_list_item, parent, false);
    return new BaseViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
  }

  @Override
  public int getItemCount() {
    // Reporting Integer.MAX_VALUE lets scrolling go on practically without end, because the
    // position is never used to look up any data.
    return Integer.MAX_VALUE;
  }

  class BaseViewHolder extends RecyclerView.ViewHolder {

    ImageView imageView;

    public BaseViewHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.iv_login_bg);
    }
  }
}
