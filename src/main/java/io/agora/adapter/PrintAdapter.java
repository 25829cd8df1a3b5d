/*
 * Binds a ranked score list of GroupInfoBean.ListBean rows into print_item views. For each row,
 * convert takes the rank from the holder's layout position and shows the first-place marker only
 * for rank 1. It colors the rank by the type given to the constructor, then fills the name, the
 * score and a circle-cropped avatar. CommentViewHolder looks up the row views once, so every later
 * bind of a recycled holder reuses them.
 */
package io.agora.adapter;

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

public class PrintAdapter extends BaseQuickAdapter<GroupInfoBean.ListBean, PrintAdapter.CommentViewHolder> {

    private Context context;
    /**
     * Rank for the row being bound. convert sets it from the holder position at every bind.
     */
    private int index = 1;
    private int mType = 1;

    /**
     * A type of 0 gives the rank text color_ff9191; any other value gives color_80c1fb, for every
     * row.
     */
    public PrintAdapter(Context context, List<GroupInfoBean.ListBean> list, int type) {
        super(R.layout.print_item, list);
        this.context = context;
        mType = type;
    }


    @Override
    protected void convert(@NonNull CommentViewHolder helper, GroupInfoBean.ListBean item) {
        // Cancels AutoSize density adaptation on the context's resources before this row's colors
        // and drawables are read from them.
        AutoSizeCompat.cancelAdapt(context.getResources());
        // The rank is 1-based and follows layout position: position 0 shows 1, and position 2
        // shows 3. The list must therefore already be in rank order.
        index = helper.getLayoutPosition() + 1;
        // The else branch matters because a recycled holder that last showed rank 1 would
        // otherwise keep the marker. INVISIBLE keeps the marker's space, so the other rows stay
        // aligned.
        if (index == 1)
            helper.ivFirst.setVisibility(View.VISIBLE);
        else
            helper.ivFirst.setVisibility(View.INVISIBLE);

        if (mType == 0) {
            helper.tvPoint.setTextColor(context.getResources().getColor(R.color.color_ff9191));
        } else {
            helper.tvPoint.setTextColor(context.getResources().getColor(R.color.color_80c1fb));
        }
        helper.tvPoint.setText(String.valueOf(index));
        helper.tvName.setText(item.getName());
        // A score of zero is shown as the text "0".
        helper.tvSocre.setText(item.getGameScore() == 0 ? "0" : String.valueOf(item.getGameScore()));
        // Loads the avatar into a circle crop and falls back to ic_launcher if the load fails.
        Glide.with(context).load(item.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher)).into(helper.ivHead);
    }


    /**
     * Finds print_item's views once per inflated row, so convert can set them without searching
     * the layout again.
     */
    public static class CommentViewHolder extends BaseViewHolder {
        LinearLayout llRoot;
        TextView tvPoint;
        ImageView ivFirst;
        ImageView ivHead;
        TextView tvName;
        TextView tvSocre;

        public CommentViewHolder(View view) {
            super(view);
            tvPoint = (TextView) view.findViewById(R.id.tv_point);
            ivFirst = (ImageView) view.findViewById(R.id.iv_first);
            ivHead = (ImageView) view.findViewById(R.id.iv_head);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvSocre = (TextView) view.findViewById(R.id.tv_socre);
        }
    }
}
