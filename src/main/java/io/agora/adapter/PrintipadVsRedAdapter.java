/*
 * Binds player slots in the friends_ipadyvs_item layout, in the same way as the
 * friends_ipadvs_item adapter. An item that is null or has a null name becomes an empty slot:
 * faded circle, no avatar, hidden texts. Other items show name, points and a circle-cropped
 * avatar. Only the logged-in user from Conact.loginBeanRtm gets the color_003FD0 name, and no
 * team-based coloring is applied. Text visibility is restored first on every bind, since holders
 * are reused.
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

import io.agora.model.Conact;
import io.agora.model.GroupInfoBean;
import io.agora.rtmtutorial.R;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class PrintipadVsRedAdapter extends BaseQuickAdapter<GroupInfoBean.ListBean, PrintipadVsRedAdapter.CommentViewHolder> {

    private Context context;
    private int index = 1;

    public PrintipadVsRedAdapter(Context context, List<GroupInfoBean.ListBean> list) {
        super(R.layout.friends_ipadyvs_item, list);
        this.context = context;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(@NonNull CommentViewHolder helper, GroupInfoBean.ListBean item) {
        // Cancels AutoSize density adaptation for the context's resources before resource lookups.
        AutoSizeCompat.cancelAdapt(context.getResources());
        // Needed because an empty-slot bind leaves these views INVISIBLE on a holder that may be
        // reused here.
        helper.tvPoint.setVisibility(View.VISIBLE);
        helper.tvName.setVisibility(View.VISIBLE);
        // Empty slot. Clearing the view in Glide cancels a pending load and removes the previous
        // avatar; INVISIBLE keeps the layout size.
        if (item == null || item.getName() == null) {
            helper.ivFirst.setBackground(context.getResources().getDrawable(R.drawable.shape_88white_circle));
            Glide.with(context).clear(helper.ivFirst);
            helper.tvPoint.setVisibility(View.INVISIBLE);
            helper.tvName.setVisibility(View.INVISIBLE);
            return;
        }

        // Restores the shape_white_circle background that an empty-slot bind replaced.
        helper.ivFirst.setBackground(context.getResources().getDrawable(R.drawable.shape_white_circle));
        // Reading the current user requires Conact.loginBeanRtm to be populated. The matching uid
        // gets color_003FD0 and all others white.
        if (Conact.loginBeanRtm.getData().getUser_id() == item.getUid()) {
            helper.tvName.setTextColor(context.getResources().getColor(R.color.color_003FD0));
        } else {
            helper.tvName.setTextColor(context.getResources().getColor(R.color.white));
        }
        helper.tvName.setText(item.getName());
        // A point value of zero becomes "0".
        helper.tvPoint.setText(item.getPoint() == 0 ? "0" : String.valueOf(item.getPoint()));
        Glide.with(context).load(item.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher)).into(helper.ivFirst);
    }


    /**
     * The holder reads tv_point_score into tvPoint, along with iv_first and tv_name.
     */
    public static class CommentViewHolder extends BaseViewHolder {
        TextView tvPoint;
        ImageView ivFirst;
        TextView tvName;

        public CommentViewHolder(View view) {
            super(view);
            tvPoint = (TextView) view.findViewById(R.id.tv_point_score);
            ivFirst = (ImageView) view.findViewById(R.id.iv_first);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
