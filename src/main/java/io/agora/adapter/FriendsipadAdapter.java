/*
 * Binds each group member to a friends_ipad_item row: a circular avatar, a name highlighted for
 * the logged-in user, a point count whose background depends on the team, and an optional message
 * bubble showing an image or a text. A null entry, or one with no name, becomes an empty slot with
 * hidden texts, no bubble and no avatar.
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

import io.agora.model.Conact;
import io.agora.model.GroupInfoBean;
import io.agora.rtmtutorial.R;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class FriendsipadAdapter extends BaseQuickAdapter<GroupInfoBean.ListBean, FriendsipadAdapter.CommentViewHolder> {

    private Context context;

    private int i = 1;


    public FriendsipadAdapter(Context context, List<GroupInfoBean.ListBean> data) {
        super(R.layout.friends_ipad_item, data);
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull CommentViewHolder helper, GroupInfoBean.ListBean itemBean) {
        AutoSizeCompat.cancelAdapt(context.getResources());
        // Recycled holders may come from an empty slot, so the texts are made visible again before
        // either branch runs.
        helper.tvPoint.setVisibility(View.VISIBLE);
        helper.tvName.setVisibility(View.VISIBLE);
        if (itemBean != null && itemBean.getName() != null) {
            helper.ivFirst.setBackground(context.getResources().getDrawable(R.drawable.shape_white_circle)); //背景图片
            //设置当前用户名称颜色区分
            if (Conact.loginBeanRtm.getData().getUser_id() == itemBean.getUid()) {
                helper.tvName.setTextColor(context.getResources().getColor(R.color.color_003FD0));
            } else {
                helper.tvName.setTextColor(context.getResources().getColor(R.color.white));
            }
            helper.tvName.setText(itemBean.getName()); //设置用户昵称

            //设置用户点赞数量
            helper.tvPoint.setText(itemBean.getPoint() == 0 ? "0" : String.valueOf(itemBean.getPoint()));
            //设置点赞数量背景区分
            if (itemBean.getTeam() == 0) {
                helper.tvPoint.setBackground(context.getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
            } else {
                helper.tvPoint.setBackground(context.getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
            }

            //设置用户显示区域图标
            Glide.with(context).load(itemBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher)).into(helper.ivFirst);

            //获取消息图片
            if (itemBean.getImage() != null && !"".equals(itemBean.getImage()) && itemBean.isIsMsgType() ){
                helper.ll_own_msg.setVisibility(View.VISIBLE);
                helper.iv_own_msg.setVisibility(View.VISIBLE);
                helper.own_img.setVisibility(View.VISIBLE);
                helper.tv_own_msg.setText("");
                Glide.with(context).load(itemBean.getImage()).error(R.drawable.ic_launcher).into(helper.own_img);
            }else if ( itemBean.getMessage() != null && !"".equals(itemBean.getMessage()) && itemBean.isIsMsgType()){
                helper.ll_own_msg.setVisibility(View.VISIBLE);
                helper.iv_own_msg.setVisibility(View.VISIBLE);
                // own_img is hidden so an image from a previously bound message does not appear
                // beside the text.
                helper.own_img.setVisibility(View.GONE);
                helper.tv_own_msg.setText(itemBean.getMessage());
            }else {
                helper.ll_own_msg.setVisibility(View.GONE);
                helper.iv_own_msg.setVisibility(View.GONE);
            }
        } else { //所有设置为空代表没有此用户
            helper.tvPoint.setVisibility(View.INVISIBLE);
            helper.tvName.setVisibility(View.INVISIBLE);
            // Empty slots drop the bubble too, and clearing the avatar below cancels any pending
            // load so an old picture does not linger.
            helper.ll_own_msg.setVisibility(View.GONE);
            helper.iv_own_msg.setVisibility(View.GONE);
            helper.ivFirst.setBackground(context.getResources().getDrawable(R.drawable.shape_88white_circle));
            Glide.with(context).clear(helper.ivFirst);
        }
    }


    /**
     * Caches the row's views at creation; iv_own_msg is shown and hidden together with the bubble.
     */
    public static class CommentViewHolder extends BaseViewHolder {
        TextView tvPoint, tvName, tv_own_msg;
        LinearLayout ll_own_msg;
        ImageView ivFirst, own_img;
        ImageView iv_own_msg;

        public CommentViewHolder(View itemView) {
            super(itemView);
            tvPoint = itemView.findViewById(R.id.tv_point_score);
            ivFirst = itemView.findViewById(R.id.iv_first);
            tvName = itemView.findViewById(R.id.tv_name);
            ll_own_msg = itemView.findViewById(R.id.ll_own_msg);
            tv_own_msg = itemView.findViewById(R.id.tv_own_msg);
            own_img = itemView.findViewById(R.id.own_img);
            iv_own_msg = itemView.findViewById(R.id.iv_own_msg);
        }
    }
}
