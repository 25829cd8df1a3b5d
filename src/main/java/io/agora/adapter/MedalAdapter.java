/*
 * Binds a member's medals to print_port_item cells, each showing the medal image cropped to a
 * circle above its count. There is no empty-slot handling, so every entry in the list must be
 * non-null; an image that fails to load falls back to medal_error.
 */
package io.agora.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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

public class MedalAdapter extends BaseQuickAdapter<GroupInfoBean.ListBean.MedalBean, MedalAdapter.CommentViewHolder> {
    private int i = 1;
    private Context context;

    public MedalAdapter(Context context, List<GroupInfoBean.ListBean.MedalBean> data) {
        super(R.layout.print_port_item, data);
        this.context = context;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull CommentViewHolder helper, GroupInfoBean.ListBean.MedalBean item) {
        // Disables AndroidAutoSize density scaling on these resources before binding.
        AutoSizeCompat.cancelAdapt(context.getResources());

        // The count is prefixed with X, so a count of 3 reads "X3".
        helper.tvName.setText("X"+ item.getCount());
        helper.tvName.setTextColor(context.getResources().getColor(R.color.color_4D75E8));
        // The score view of this layout is not used for medals.
        helper.tvPoint.setVisibility(View.GONE);
        Glide.with(context).load(item.getUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.medal_error))
                .into(helper.ivFirst);
    }

    /**
     * Finds the three views once per inflated cell for reuse by convert.
     */
    public static class CommentViewHolder extends BaseViewHolder {
        TextView tvPoint, tvName;
        ImageView ivFirst;

        public CommentViewHolder(View convertView) {
            super(convertView);
            tvPoint = convertView.findViewById(R.id.tv_point_score);
            ivFirst = convertView.findViewById(R.id.iv_first);
            tvName = convertView.findViewById(R.id.tv_name);
        }

    }
}
