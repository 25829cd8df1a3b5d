/*
 * Shows a full-width input dialog anchored at the bottom, which offers two ways to send: typed
 * text from the send button, and emoticons fetched over HTTP and shown as a row of tappable
 * images. onCreate wires the send button and starts the fetch. The OkHttp callback runs off the
 * main thread, so building the image views is posted back to the emoticon container. Each close
 * made by this class's code goes through the overridden dismiss, which also tells the listener.
 */
package io.agora.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.agora.activity.utils.DensityUtil;
import io.agora.model.Conact;
import io.agora.rtmtutorial.R;
import io.agora.utils.Constant;
import io.agora.utils.OkHttpClientUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * The chat's input box: the typed text goes to the listener on send (empty text sends nothing)
 * and the box closes. Below it, the emoticons of the classroom API (GET_EMOTICON): a tapped one
 * goes to the listener as its picture's URL.
 */
public class InputTextMsgDialog extends AppCompatDialog {

    /**
     * Implemented by the caller. Its dismiss callback runs each time dismiss() is called here,
     * including after each send.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);

        void onEmotionSend(String msg);

        void dismiss();
    }

    private OnTextSendListener mOnTextSendListener;
    private EditText messageTextView;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_text_msg);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        messageTextView = findViewById(R.id.et_input_message);
        TextView send = findViewById(R.id.confirm_btn);
        send.setOnClickListener(v -> {
            // Trimmed first, so text made only of spaces counts as empty and neither sends nor
            // closes the dialog.
            String msg = messageTextView.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(msg);
            }
            messageTextView.setText("");
            dismiss();
        });
        loadEmoticons(findViewById(R.id.ll_emoticons));
    }

    private void loadEmoticons(LinearLayout box) {
        String token = Conact.loginBeanRtm.getData().getToken();
        // A null token is sent as an empty form value.
        FormBody body = new FormBody.Builder().add("token", token == null ? "" : token).build();
        OkHttpClientUtil.getInstance().newCall(new Request.Builder().url(Constant.GET_EMOTICON).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
                // Any nonzero code ends the handling, so the dialog simply shows no emoticons.
                if (answer.get("code").getAsInt() != 0) {
                    return;
                }
                // Posted to the container because this callback runs on an OkHttp worker thread,
                // and views may only be changed on the UI thread.
                box.post(() -> {
                    for (JsonElement e : answer.getAsJsonArray("data")) {
                        String url = e.getAsJsonObject().get("url").getAsString();
                        ImageView icon = new ImageView(getContext());
                        // 40 dp is converted to pixels at the screen density, so at density 2.0
                        // each icon is 40 * 2.0 + 0.5 = 80.5, cut to a square of 80 px.
                        int size = DensityUtil.dip2px(getContext(), 40);
                        box.addView(icon, new LinearLayout.LayoutParams(size, size));
                        Glide.with(getContext()).load(url).into(icon);
                        icon.setOnClickListener(v -> {
                            if (mOnTextSendListener != null) {
                                // The emoticon is sent as its image URL, not as text.
                                mOnTextSendListener.onEmotionSend(url);
                            }
                            dismiss();
                        });
                    }
                });
            }
        });
    }

    @Override
    public void dismiss() {
        // Closes first and then notifies, so the listener sees the dialog already closed.
        super.dismiss();
        if (mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }
    }
}
