/*
 * Binds group members to the friends_item avatar cells, adding a team-coloured score badge and a
 * bubble for the member's chat content. convert restores the name and score visibility, then
 * either fills the cell from a member that has a name or hides everything for a null entry or a
 * null name. The bubble prefers an image over text and appears only when the member's message flag
 * is set. The own entry is recognised by matching its uid to Conact.loginBeanRtm, which must
 * already hold login data.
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

//头像
public class FriendssAdapter extends BaseQuickAdapter<GroupInfoBean.ListBean, FriendssAdapter.CommentViewHolder> {
    private int i = 1;
    private Context context;

    public FriendssAdapter(Context context, List<GroupInfoBean.ListBean> data) {
        super(R.layout.friends_item, data);
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull CommentViewHolder helper, GroupInfoBean.ListBean item) {
        AutoSizeCompat.cancelAdapt(context.getResources());
        // Reset first because a recycled cell may still be hidden from an earlier placeholder
        // bind.
        helper.tvPoint.setVisibility(View.VISIBLE);
        helper.tvName.setVisibility(View.VISIBLE);
        if (item != null && item.getName() != null) {
            // Brings back the solid circle that the placeholder branch replaces.
            helper.ivFirst.setBackground(context.getResources().getDrawable(R.drawable.shape_white_circle));
            // Only the logged-in user's own entry gets the 003FD0 name colour; every other member
            // is set to white so recycled cells don't keep it.
            if (Conact.loginBeanRtm.getData().getUser_id() == (item.getUid())) {
                helper.tvName.setTextColor(context.getResources().getColor(R.color.color_003FD0));
            } else {
                helper.tvName.setTextColor(context.getResources().getColor(R.color.white));
            }
            helper.tvName.setText(item.getName());
            // Converted to a String so setText does not read the number as a resource id.
            helper.tvPoint.setText(item.getPoint() == 0 ? "0" : String.valueOf(item.getPoint()));
            // Team 0 gets the 3772ff badge; any other team value, such as 1, gets e2595a.
            if (item.getTeam()==0) {
                helper.tvPoint.setBackground(context.getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
            }else {
                helper.tvPoint.setBackground(context.getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
            }

            Glide.with(context).load(item.getAvatar()).
                    apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher))
                    .into(helper.ivFirst);
            // An image beats text: with image "a.png", message "hi" and the flag set, the picture
            // is shown and the text cleared. An empty string counts as absent, and with the flag
            // false the bubble is hidden whatever the content.
            if (item.getImage()!=null && !"".equals(item.getImage()) && item.isIsMsgType()){
                helper.ll_own_msg.setVisibility(View.VISIBLE);
                helper.iv_own_msg.setVisibility(View.VISIBLE);
                helper.own_img.setVisibility(View.VISIBLE);
                // Clears text left over from a recycled cell that last showed a text bubble.
                helper.tv_own_msg.setText("");
                Glide.with(context).load(item.getImage())
                        .error(R.drawable.ic_launcher)
                        .into(helper.own_img);
            }else if (item.getMessage()!=null && !"".equals(item.getMessage())  && item.isIsMsgType()){
                helper.ll_own_msg.setVisibility(View.VISIBLE);
                helper.iv_own_msg.setVisibility(View.VISIBLE);
                // Hides a picture left from an earlier image bubble so only the text shows.
                helper.own_img.setVisibility(View.GONE);
                helper.tv_own_msg.setText(item.getMessage());
            }else {
                helper.ll_own_msg.setVisibility(View.GONE);
                helper.iv_own_msg.setVisibility(View.GONE);
            }
        } else {
            helper.tvPoint.setVisibility(View.INVISIBLE);
            helper.tvName.setVisibility(View.INVISIBLE);
            // The empty slot drops the bubble entirely with GONE, while INVISIBLE on name and
            // score keeps their space so the grid stays aligned.
            helper.ll_own_msg.setVisibility(View.GONE);
            helper.iv_own_msg.setVisibility(View.GONE);
            helper.ivFirst.setBackground(context.getResources().getDrawable(R.drawable.shape_88white_circle));
            // Stops any earlier avatar load from landing in the placeholder circle.
            Glide.with(context).clear(helper.ivFirst);
        }

    }

    public static class CommentViewHolder extends BaseViewHolder {
        TextView tvPoint, tvName,tv_own_msg;
        ImageView ivFirst,iv_own_msg,own_img;
        LinearLayout ll_own_msg;

        public CommentViewHolder(View convertView) {
            super(convertView);
            tvPoint = convertView.findViewById(R.id.tv_point_score);
            ivFirst = convertView.findViewById(R.id.iv_first);
            tvName = convertView.findViewById(R.id.tv_name);
            ll_own_msg = convertView.findViewById(R.id.ll_own_msg);
            tv_own_msg = convertView.findViewById(R.id.tv_own_msg);
            own_img = convertView.findViewById(R.id.own_img);
            iv_own_msg = convertView.findViewById(R.id.iv_own_msg);
        }

    }
}
