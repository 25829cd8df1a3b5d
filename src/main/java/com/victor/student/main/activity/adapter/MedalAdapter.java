/*
 * Fills a RecyclerView with twelve medal rows, each inflated from medal_item and given the same
 * fixed name text. The adapter stores a medal bean and an optional click listener, and
 * getItemViewType gives every row view type 0. A static helper loads an image URL into an
 * ImageView through Glide, with placeholder and error drawables.
 */
package com.victor.student.main.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.victor.student.R;
import com.victor.student.main.beans.MedalDataBean;
import com.victor.student.main.beans.medalbean;

public class MedalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Three medal status codes, numbered 0 to 2.
     */
    public static final int STATUS_MEDAL_NOT_GET = 0;
    public static final int STATUS_MEDAL_READ_GET = 1;
    public static final int STATUS_MEDAL_HAS_GET = 2;
    private medalbean mAttainmentBeans;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public MedalAdapter(Context context, medalbean attainmentBeans) {
        mContext = context;
        mAttainmentBeans = attainmentBeans;
    }

    /**
     * Delegates to the two-argument constructor for the context and bean, then stores the
     * listener.
     */
    public MedalAdapter(Context context, medalbean mAttainmentBeans, OnItemClickListener onItemClickListener) {
        this(context, mAttainmentBeans);
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is stored on the holder; since getItemViewType returns 0 for every
        // position, each holder records type 0.
        MedalViewHolder medalViewHolder = new MedalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.medal_item, parent, false),viewType);
        return medalViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MedalViewHolder) holder).mTv_name_medal_item.setText("创新实践X2");

    }



    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A fixed row count: the adapter shows twelve rows whatever the bean holds.
        return 12;
    }

    static class MedalViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIv_icon_medal_item;
        private TextView mTv_name_medal_item;
        private int viewType;

        public int getViewType() {
            return viewType;
        }

        public MedalViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            mIv_icon_medal_item = itemView.findViewById(R.id.iv_icon_medal_item);
            mTv_name_medal_item = itemView.findViewById(R.id.tv_name_medal_item);
        }
    }

    /**
     * The placeholder shows while the image loads and the error drawable replaces it if the load
     * fails. Glide.with(context) ties the request to that context's lifecycle.
     */
    public static void setGlideImage(Context context, ImageView view, String uri) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder_1)
                .error(R.drawable.ic_img_error);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(view);
    }

    /**
     * Replaces any listener that was passed to the constructor.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //用来监听recycle的每个Item点击操作
    public interface OnItemClickListener {
        void onTaskClick(MedalDataBean.AttainmentBean task);
    }
}
