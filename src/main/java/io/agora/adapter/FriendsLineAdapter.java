/*
 * Binds each group member to a friends_line_item row: a circular avatar, the name and a point
 * count, with the logged-in user's name drawn in a separate colour. A null entry, or one without a
 * name, is drawn as an empty slot with hidden texts, a different background and no image. Each
 * bind first cancels AutoSize adaptation on the context's resources.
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

public class FriendsLineAdapter extends BaseQuickAdapter<GroupInfoBean.ListBean, FriendsLineAdapter.CommentViewHolder> {

    private Context context;

    private int i = 1;


    public FriendsLineAdapter(Context context, List<GroupInfoBean.ListBean> data) {
        super(R.layout.friends_line_item, data);
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull CommentViewHolder helper, GroupInfoBean.ListBean itemBean) {
        AutoSizeCompat.cancelAdapt(context.getResources());
        // Rows are recycled, so both texts are made visible again here; the empty-slot branch
        // below hides them.
        helper.tvPoint.setVisibility(View.VISIBLE);
        helper.tvName.setVisibility(View.VISIBLE);
        if (itemBean!=null && itemBean.getName()!=null ){
            helper.ivFirst.setBackground(context.getResources().getDrawable(R.drawable.shape_white_circle)); //背景图片
            //设置当前用户名称颜色区分
            if ( Conact.loginBeanRtm.getData().getUser_id() == itemBean.getUid()){
                helper.tvName.setTextColor(context.getResources().getColor(R.color.color_003FD0));
            }else {
                helper.tvName.setTextColor(context.getResources().getColor(R.color.white));
            }
            helper.tvName.setText(itemBean.getName()); //设置用户昵称
            //设置用户点赞数量
            helper.tvPoint.setText(itemBean.getPoint() == 0?"0":String.valueOf(itemBean.getPoint()));
            //设置用户显示区域图标
            Glide.with(context).load(itemBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher)).into(helper.ivFirst);
        }else { //所有设置为空代表没有此用户
            helper.tvPoint.setVisibility(View.INVISIBLE);
            helper.tvName.setVisibility(View.INVISIBLE);
            helper.ivFirst.setBackground(context.getResources().getDrawable(R.drawable.shape_88white_circle));
            // Clearing cancels any pending avatar load and empties the image, so a recycled row
            // does not keep the previous member's picture.
            Glide.with(context).clear(helper.ivFirst);
        }
    }


    /**
     * Holds the row's views, looked up once when the holder is created so each bind can reuse
     * them.
     */
    public static class CommentViewHolder extends BaseViewHolder {
        TextView tvPoint, tvName,tv_own_msg;
        LinearLayout ll_own_msg;
        ImageView ivFirst,own_img;

        public CommentViewHolder(View itemView) {
            super(itemView);
            tvPoint = itemView.findViewById(R.id.tv_point_score);
            ivFirst = itemView.findViewById(R.id.iv_first);
            tvName = itemView.findViewById(R.id.tv_name);
            ll_own_msg = itemView.findViewById(R.id.ll_own_msg);
            tv_own_msg = itemView.findViewById(R.id.tv_own_msg);
            own_img = itemView.findViewById(R.id.own_img);
        }
    }
}
