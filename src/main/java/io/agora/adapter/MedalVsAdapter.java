/*
 * Binds medal entries to item_medal cells that have a dark rounded background, an X-prefixed count
 * and a circular medal icon loaded by Glide. An entry that is null or has no URL becomes an empty
 * slot. In that slot the icon is removed from layout, the count is hidden but keeps its space, and
 * the container shows medal_error instead. Visibility is restored at the start of each bind so
 * recycled cells can move between the two states.
 */
package io.agora.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.agora.model.GroupInfoBean;
import io.agora.rtmtutorial.R;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class MedalVsAdapter extends BaseQuickAdapter<GroupInfoBean.ListBean.MedalBean, MedalVsAdapter.CommentViewHolder> {
    private int i = 1;
    private Context context;

    public MedalVsAdapter(Context context, List<GroupInfoBean.ListBean.MedalBean> data) {
        super(R.layout.item_medal, data);
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull CommentViewHolder helper, GroupInfoBean.ListBean.MedalBean item) {
        // Turns off AndroidAutoSize density scaling on these resources for this cell.
        AutoSizeCompat.cancelAdapt(context.getResources());
        // A recycled cell last bound as an empty slot has these hidden, so they are shown again
        // before branching.
        helper.ivFirst.setVisibility(View.VISIBLE);
        helper.tvName.setVisibility(View.VISIBLE);
        if (item != null && item.getUrl() != null) {
            helper.rl_vs.setBackground(context.getResources().getDrawable(R.drawable.shape_22000_10dp));

            // The count is read only once a URL is present; a count of 2 renders as "X2".
            helper.tvName.setText("X" + item.getCount());
            helper.tvName.setTextColor(context.getResources().getColor(R.color.white));
            // The score view is hidden here and nothing in this method shows it again.
            helper.tvPoint.setVisibility(View.GONE);
            Glide.with(context).load(item.getUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher))
                    .into(helper.ivFirst);
        } else {
            helper.tvName.setVisibility(View.INVISIBLE);
            // GONE takes the icon out of layout, so an image left from an earlier bind stays out
            // of sight.
            helper.ivFirst.setVisibility(View.GONE);
            // The error drawable fills the container background to mark the slot as empty.
            helper.rl_vs.setBackground(context.getResources().getDrawable(R.drawable.medal_error));
        }

    }

    public static class CommentViewHolder extends BaseViewHolder {
        TextView tvPoint, tvName;
        ImageView ivFirst;
        LinearLayout rl_vs;

        public CommentViewHolder(View convertView) {
            super(convertView);
            tvPoint = convertView.findViewById(R.id.tv_point_score);
            ivFirst = convertView.findViewById(R.id.iv_first);
            tvName = convertView.findViewById(R.id.tv_name);
            rl_vs = convertView.findViewById(R.id.rl_vs);
        }

    }
}
