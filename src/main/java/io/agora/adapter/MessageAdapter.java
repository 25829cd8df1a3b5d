/*
 * Shows chat messages in a RecyclerView, one msg_item_layout row per MessageBean, with the user's
 * own messages on the right side and others' on the left. setupView does all the binding. It
 * resets the bubble backgrounds, fills the sender's name and round avatar on the matching side,
 * and sets a click handler that passes the bean to the listener. It then renders the body either
 * from an image URL (text type "image") or from the RTM message as text (type 1) or a thumbnail
 * (type 4). At the end only the sender's side stays visible, so the views on the other side never
 * need clearing.
 */
package io.agora.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import io.agora.model.MessageBean;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {
    private Context context;
    private List<MessageBean> messageBeanList;
    private LayoutInflater inflater;
    private OnItemClickListener listener;


    /**
     * The context must be an Activity, because the inflater comes from it and the cast fails
     * otherwise. The list is kept by reference, so callers change it and then notify this adapter.
     */
    public MessageAdapter(Context context, List<MessageBean> list, @NonNull OnItemClickListener listener) {
        this.inflater = ((Activity) context).getLayoutInflater();
        this.messageBeanList = list;
        this.listener = listener;
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, so RecyclerView can add the view
        // itself and the parent's layout params apply.
        View itemView = inflater.inflate(R.layout.msg_item_layout, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        setupView(myViewHolder, i);
    }

    @Override
    public int getItemCount() {
        return messageBeanList.size();
    }

    private void setupView(MyViewHolder holder, int i) {
        MessageBean bean = messageBeanList.get(i);
        // Backgrounds are reset on every bind because the image branches below set them to null,
        // and a recycled row would otherwise keep that.
        holder.textViewSelfMsg.setBackground(context.getResources().getDrawable(R.drawable.stroke_left_ffe0a9));
        holder.textViewOtherMsg.setBackground(context.getResources().getDrawable(R.drawable.stroke_right_white));
        holder.imageViewSelfImg.setBackground(context.getResources().getDrawable(R.drawable.stroke_left_ffe0a9));
        holder.imageViewOtherImg.setBackground(context.getResources().getDrawable(R.drawable.stroke_right_white));
        // Own messages put the name and avatar in the right-side views; others use the left-side
        // ones.
        if (bean.isBeSelf()) {
            holder.textViewName.setText(bean.getName());

            Glide.with(context).load(bean.getAvatar()).
                    apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher))
                    .into(holder.textViewOwnImg);


        } else {
            holder.textViewotherName.setText(bean.getName());
            // The background is a drawable resource id, where 0 means none; in that case any
            // background kept from a recycled row is removed.
            if (bean.getBackground() != 0) {
                holder.textViewOtherName.setBackgroundResource(bean.getBackground());
            } else {
                holder.textViewOtherName.setBackground(null);
            }
            Glide.with(context).load(bean.getAvatar()).
                    apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher))
                    .into(holder.textViewOtherImg);

        }

        // The listener is set again on each bind so a click reports the bean now shown in this
        // row, not one from an earlier use of the holder.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
        // getTextType must be non-null here. "image" beans carry a URL in getImage, which is
        // loaded at a fixed 200x200 pixel size with the bubble frame removed so only the picture
        // shows.
        if (bean.getTextType().equals("image")) {
            RequestBuilder<Drawable> builder = Glide
                    .with(holder.itemView)
                    .load(bean.getImage())
                    .override(200, 200);
            if (bean.isBeSelf()) {
                holder.imageViewSelfImg.setVisibility(View.VISIBLE);
                holder.textViewSelfMsg.setBackground(null);
                holder.imageViewSelfImg.setBackground(null);
                builder.into(holder.imageViewSelfImg);
            } else {
                holder.imageViewOtherImg.setVisibility(View.VISIBLE);
                holder.textViewOtherMsg.setBackground(null);
                holder.imageViewOtherImg.setBackground(null);
                builder.into(holder.imageViewOtherImg);
            }
            // Both text bubbles are hidden so text from a recycled row cannot appear beside the
            // picture.
            holder.textViewSelfMsg.setVisibility(View.GONE);
            holder.textViewOtherMsg.setVisibility(View.GONE);
        } else {
            // Other text types render from the RTM message, which must be non-null. Message types
            // other than 1 and 4 change none of the body views.
            RtmMessage rtmessage = bean.getRtmessage();
            switch (rtmessage.getMessageType()) {
                // text message
                case 1: {
                    if (bean.isBeSelf()) {
                        holder.textViewSelfMsg.setVisibility(View.VISIBLE);
                        holder.textViewSelfMsg.setText(bean.getMessage());

                    } else {
                        holder.textViewOtherMsg.setVisibility(View.VISIBLE);
                        holder.textViewOtherMsg.setText(bean.getMessage());
                    }
                    holder.imageViewSelfImg.setVisibility(View.GONE);
                    holder.imageViewOtherImg.setVisibility(View.GONE);
                    break;
                }
                // image message
                case 4: {
                    // Type 4 is read as an RtmImageMessage, and its thumbnail is drawn at the
                    // thumbnail's own width and height.
                    RtmImageMessage message = (RtmImageMessage) bean.getRtmessage();
                    RequestBuilder<Drawable> builder = Glide
                            .with(holder.itemView)
                            .load(message.getThumbnail())
                            .override(message.getThumbnailWidth(), message.getThumbnailHeight());
                    if (bean.isBeSelf()) {
                        holder.imageViewSelfImg.setVisibility(View.VISIBLE);
                        builder.into(holder.imageViewSelfImg);
                    } else {
                        holder.imageViewOtherImg.setVisibility(View.VISIBLE);
                        builder.into(holder.imageViewOtherImg);
                    }
                    holder.textViewSelfMsg.setVisibility(View.GONE);
                    holder.textViewOtherMsg.setVisibility(View.GONE);
                    break;
                }
            }
        }

        // Only one side stays visible, which is why each branch above sets up just the sender's
        // side.
        holder.layoutRight.setVisibility(bean.isBeSelf() ? View.VISIBLE : View.GONE);
        holder.layoutLeft.setVisibility(bean.isBeSelf() ? View.GONE : View.VISIBLE);
    }

    /**
     * Caches both sides of a row. The _l ids are the left side for others and the _r ids the right
     * side for the user, plus the avatar and name views that setupView picks by sender.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewOtherName, textViewOtherMsg, textViewSelfName, textViewSelfMsg, textViewotherName, textViewName;
        private RelativeLayout layoutLeft, layoutRight;
        private ImageView imageViewOtherImg, imageViewSelfImg, textViewOtherImg, textViewOwnImg;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textViewOtherName = itemView.findViewById(R.id.item_name_l);
            this.textViewOtherMsg = itemView.findViewById(R.id.item_msg_l);
            this.imageViewOtherImg = itemView.findViewById(R.id.item_img_l);
            this.textViewSelfName = itemView.findViewById(R.id.item_name_r);
            this.textViewSelfMsg = itemView.findViewById(R.id.item_msg_r);
            this.imageViewSelfImg = itemView.findViewById(R.id.item_img_r);
            this.textViewOtherImg = itemView.findViewById(R.id.item_other_user);
            this.textViewOwnImg = itemView.findViewById(R.id.item_other_owen);
            this.layoutLeft = itemView.findViewById(R.id.item_layout_l);
            this.layoutRight = itemView.findViewById(R.id.item_layout_r);
            this.textViewName = itemView.findViewById(R.id.item_name_other);
            this.textViewotherName = itemView.findViewById(R.id.item_name);
        }
    }

    /**
     * Receives the MessageBean of a tapped row from the item view's click handler.
     */
    public interface OnItemClickListener {
        void onItemClick(MessageBean data);
    }

}
