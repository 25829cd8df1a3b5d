package io.agora.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import io.agora.adapter.MessageAdapter;
import io.agora.bean.gamebean;
import io.agora.bean.gamestartbean;
import io.agora.dialog.InputTextMsgDialog;
import io.agora.model.Conact;
import io.agora.model.MessageBean;
import io.agora.model.TextMsg;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.RtmStatusCode;
import io.agora.rtmtutorial.R;
import io.agora.utils.Constant;
import io.agora.utils.MessageUtil;
import io.agora.utils.SharePrefUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CancelAdapt;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageipadActivity extends Activity implements CancelAdapt, IDetectStrategyCallback {
    final String TAG = MessageipadActivity.class.getSimpleName();
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.iv_caclemedel)
    ImageView ivCaclemedel;
    @BindView(R.id.messages_view)
    RecyclerView mMessageList;
    List<MessageBean> mMessageBeanList = new ArrayList<>();
    MessageAdapter mMessageAdapter;
    private RtmClient mRtmClient;
    private String mPeerId = "";
    Animator mCurrentAnimator;
    /**
     * The count starts at 1 to include the local user. It is changed only on the UI thread, by the
     * join and leave callbacks.
     */
    int mChannelMemberCount = 1;
    @BindView(R.id.webv_classroom)
    WebView mWebvClassroom;
    private RtcEngine mRtcEngine;
    private String url = "https://file.example/courseware2.html";
    private InputTextMsgDialog inputTextMsgDialog;
    String focusDates = "";

    /**
     * 显示输入框
     */

    private void showInputTextMsgDialog() {
        // AutoSize's density adaptation is cancelled on these resources before the dialog measures
        // itself. This matches the activity implementing CancelAdapt.
        AutoSizeCompat.cancelAdapt(getResources());
        inputTextMsgDialog.show();
    }

    /**
     * 隐藏输入框
     */
    private void dismissInputDialog() {
        // After this the field is null. It must be assigned a new dialog before
        // showInputTextMsgDialog runs again, because that method calls show on it directly.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    String start_focus_at = "";

    /**
     * The token and schedule uuid default to empty strings when they are absent from shared
     * preferences. start_time is taken from start_focus_at as it is at call time.
     */
    public void SaveScheduleFocus(String focus_data) {
        String token = SharePrefUtils.getString("user_token", "", MessageipadActivity.this);
        String class_schedule_uuid = SharePrefUtils.getString("class_schedule_uuid", "", MessageipadActivity.this);
        OkHttpClient okHttpClient = new OkHttpClient();

        RequestBody requestBody = new FormBody.Builder()
                .add("token", token)//提交表单的数据
                .add("class_schedule_uuid", class_schedule_uuid)
                .add("start_time",start_focus_at)
                .add("focus_data", focus_data)
                .build();

        Request request = new Request.Builder()
                .url(Constant.SAVE_SCHEDULE_FOCUS)
                .post(requestBody)
                .build();

        Call call = okHttpClient.newCall(request);

        // enqueue runs asynchronously, so both callbacks run on an OkHttp worker thread, not the
        // UI thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("e", "e = " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once. string() loads all of it into memory.
                String body = response.body().string();
                // focusDates is cleared after any HTTP response, whatever its status. On a network
                // failure it is kept.
                focusDates = "";
                Log.d("添加专注度数据", "添加专注度数据 = " + body);
            }
        });
    }

    private void zoomImageFromThumb(View zoomitem, String url) {
        // Cancelling first stops two animator sets from driving ivShow at the same time. The
        // cancel callback also clears mCurrentAnimator before the new set is stored.
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        Glide.with(this).load(url).into(ivShow);

        // 声明需要的非常量
        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();

        // 原点视图的原始边界转换为全局偏移的容器视图的坐标
        zoomitem.getGlobalVisibleRect(startBounds);
        activityMain.getGlobalVisibleRect(finalBounds, globalOffset);
        // getGlobalVisibleRect gives screen coordinates. Subtracting the container's global offset
        // turns startBounds into coordinates local to activityMain, which is what View.X and
        // View.Y expect.
        startBounds.offset(-globalOffset.x, -globalOffset.y);


        // The product is taken before dividing so integer math keeps precision. For example, a
        // height of 800 gives 440, which is under 480, so the fixed offset of 460 is used. A
        // height of 1000 gives 550, so the image lands 600 pixels down.
        if (mWebvClassroom.getHeight() * 11 / 20 < 480) {
            finalBounds.offset(100, 460);
        } else {
            finalBounds.offset(100, mWebvClassroom.getHeight() * 12 / 20);
        }

        // 按开始/最终边界的宽高比率调整开始边界
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            // 对起始边界进行水平调整
            float deltaWidth = (finalBounds.width() * 0f - startBounds.width()) / 2;
            // The factor 0f makes deltaWidth equal to minus half the start width, so the start
            // rectangle collapses to a zero-width line at its centre. For example, left 20 and
            // right 120 give deltaWidth -50, and both become 70. The float is narrowed back to int
            // by the compound assignment.
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            // 对起始边界进行垂直调整
            float deltaHeight = (finalBounds.height() * 0f - startBounds.height()) / 2;
            // This works the same way vertically. A start height of 60 gives deltaHeight -30, so
            // top and bottom meet at the middle row.
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }
        ivShow.setVisibility(View.VISIBLE);

        // 开始在缩小的版本显示缩略图
        ivShow.setPivotX(0f);
        ivShow.setPivotY(0f);
        AnimatorSet set = new AnimatorSet();
        set
                .play(ObjectAnimator.ofFloat(ivShow, View.X,
                        startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(ivShow, View.Y,
                        startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(ivShow, View.SCALE_X,
                        0, 1))
                .with(ObjectAnimator.ofFloat(ivShow, View.SCALE_Y,
                        0, 1));
        set.setDuration(200);
        set.setInterpolator(new DecelerateInterpolator());
        // Both end and cancel clear the field, so a later call never cancels an animator that has
        // already finished.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;

        // 点击关闭
        activityMain.setOnClickListener(view -> {
            if (mCurrentAnimator != null) {
                mCurrentAnimator.cancel();
            }

            // 播放图片倒着还原到最初开始的缩放状态
            AnimatorSet set1 = new AnimatorSet();
            set1
                    .play(ObjectAnimator
                            .ofFloat(ivShow, View.X, startBounds.left))
                    .with(ObjectAnimator
                            .ofFloat(ivShow, View.Y, startBounds.top))
                    .with(ObjectAnimator
                            .ofFloat(ivShow, View.SCALE_X, 0f))
                    .with(ObjectAnimator
                            .ofFloat(ivShow, View.SCALE_Y, 0f));
            set1.setDuration(200);
            set1.setInterpolator(new DecelerateInterpolator());
            // ivShow is hidden on cancel as well as on end, so an interrupted close never leaves a
            // scaled-down image visible.
            set1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ivShow.setVisibility(View.GONE);
                    mCurrentAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    ivShow.setVisibility(View.GONE);
                    mCurrentAnimator = null;
                }
            });
            set1.start();
            mCurrentAnimator = set1;
        });

        ivCaclemedel.setOnClickListener(view -> {
            if (mCurrentAnimator != null) {
                mCurrentAnimator.cancel();
            }

            // 播放图片倒着还原到最初开始的缩放状态
            AnimatorSet set1 = new AnimatorSet();
            set1
                    .play(ObjectAnimator
                            .ofFloat(ivShow, View.X, startBounds.left))
                    .with(ObjectAnimator
                            .ofFloat(ivShow, View.Y, startBounds.top))
                    .with(ObjectAnimator
                            .ofFloat(ivShow, View.SCALE_X, 0f))
                    .with(ObjectAnimator
                            .ofFloat(ivShow, View.SCALE_Y, 0f));
            set1.setDuration(200);
            set1.setInterpolator(new DecelerateInterpolator());
            set1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ivShow.setVisibility(View.GONE);
                    mCurrentAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    ivShow.setVisibility(View.GONE);
                    mCurrentAnimator = null;
                }
            });
            set1.start();
            mCurrentAnimator = set1;
        });

    }

    @Override
    public void onBackPressed() {
        // Back presses go through exitCurrent instead of the default finish.
        exitCurrent();
    }

    //频道消息监听
    class MyChannelListener implements RtmChannelListener {
        @Override
        public void onMemberCountUpdated(int i) {

        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }

        @Override
        public void onMessageReceived(final RtmMessage message, final RtmChannelMember fromMember) {
            // RTM delivers callbacks off the main thread. Every handler that touches views or the
            // message list posts its work to the UI thread first.
            runOnUiThread(() -> {
                final String userId = fromMember.getUserId();
                outerActivity().judgeData(message,fromMember);

            });
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {
            runOnUiThread(() -> {

                String text = rtmImageMessage.getText().trim();
                // The message text must be JSON with an action field. Only sendDiscuss and
                // studentVideo are acted on; other actions are ignored.
                TextMsg textMsg = new Gson().fromJson(text, TextMsg.class);
                if (textMsg.getAction().equals("sendDiscuss")) {
                    final String userId = rtmChannelMember.getUserId();
                    Log.i(TAG, "onMessageReceived account = " + userId + " msg = " + rtmImageMessage);
                    MessageBean messageBean = new MessageBean(userId, rtmImageMessage, false);
                    messageBean.setBackground(outerActivity().getMessageColor(userId));
                    outerActivity().mMessageBeanList.add(messageBean);
                    outerActivity().mMessageAdapter.notifyItemRangeChanged(outerActivity().mMessageBeanList.size(), 1);
                    outerActivity().mMessageList.scrollToPosition(outerActivity().mMessageBeanList.size() - 1);
                } else if (textMsg.getAction().equals("studentVideo")) {
                    Log.e("e", "textMsg = " + textMsg.getX() + "--" + textMsg.getY());
                    FrameLayout fl_show_stedent = findViewById(R.id.fl_show_stedent);
                    fl_show_stedent.setVisibility(View.VISIBLE);
                    findViewById(R.id.iv_show_student).setVisibility(View.GONE);
                    // Every studentVideo message adds another SurfaceView to the frame. Nothing
                    // here removes the earlier ones.
                    SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
                    fl_show_stedent.addView(surfaceView);
                    mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, 1, textMsg.getUid()));

                    // A duration of 0 moves the frame to the sender's x and y at once, with no
                    // visible animation.
                    fl_show_stedent.animate()
                            .setDuration(0)
                            .x(textMsg.getX())
                            .y(textMsg.getY())
                            .start();
                }
            });
        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {
            runOnUiThread(() -> {
                // The count and the title refresh happen together on the UI thread, so the title
                // always matches the count.
                outerActivity().mChannelMemberCount++;
                outerActivity().refreshChannelTitle();
            });
        }

        @Override
        public void onMemberLeft(RtmChannelMember member) {
            runOnUiThread(() -> {
                outerActivity().mChannelMemberCount--;
                outerActivity().refreshChannelTitle();
            });
        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

        }

        private MessageipadActivity outerActivity() {
            return MessageipadActivity.this;
        }

    }

    //对方发来消息
    class MyRtmClientListener implements RtmClientListener {

        @Override
        public void onConnectionStateChanged(final int state, int reason) {
            runOnUiThread(() -> {
                switch (state) {
                    case RtmStatusCode.ConnectionState.CONNECTION_STATE_RECONNECTING:
                        outerActivity().showToast(getString(R.string.reconnecting));
                        break;

                    // Only the reconnecting and aborted states are handled. Aborted finishes the
                    // activity with result code 1 so the caller can react.
                    case RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED:
                        outerActivity().showToast(getString(R.string.account_offline));
                        outerActivity().setResult(1);
                        outerActivity().finish();
                        break;
                }
            });
        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
            runOnUiThread(() -> {
                // Only text from the current peer is handled. Text messages from any other peer
                // are dropped, while image messages from other peers are stored through
                // MessageUtil.
                if (peerId.equals(mPeerId)) {
                    String text = rtmMessage.getText().trim();
                    TextMsg textMsg = new Gson().fromJson(text, TextMsg.class);
                    if (textMsg.getAction().equals("sendDiscuss")) {
                        MessageBean bean = new MessageBean(peerId, rtmMessage, false);
                        bean.setBackground(outerActivity().getMessageColor(peerId));
                        outerActivity().mMessageBeanList.add(bean);
                        outerActivity().mMessageAdapter.notifyItemRangeChanged(outerActivity().mMessageBeanList.size(), 1);
                        outerActivity().mMessageList.scrollToPosition(outerActivity().mMessageBeanList.size() - 1);
                    } else if (textMsg.getAction().equals("studentVideo")) {
                        Log.e("e", "textMsg = " + textMsg.getX() + "--" + textMsg.getY());
                        FrameLayout fl_show_stedent = findViewById(R.id.fl_show_stedent);
                        fl_show_stedent.setVisibility(View.VISIBLE);
                        findViewById(R.id.iv_show_student).setVisibility(View.GONE);
                        SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
                        fl_show_stedent.addView(surfaceView);
                        mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, 1, textMsg.getUid()));

                        fl_show_stedent.animate()
                                .setDuration(0)
                                .x(textMsg.getX())
                                .y(textMsg.getY())
                                .start();
                    }
                }
            });
        }

        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {
            runOnUiThread(() -> {
                if (peerId.equals(mPeerId)) {
                    MessageBean bean = new MessageBean(peerId, rtmImageMessage, false);
                    bean.setBackground(outerActivity().getMessageColor(peerId));
                    outerActivity().mMessageBeanList.add(bean);
                    outerActivity().mMessageAdapter.notifyItemRangeChanged(outerActivity().mMessageBeanList.size(), 1);
                    outerActivity().mMessageList.scrollToPosition(outerActivity().mMessageBeanList.size() - 1);
                } else {
                    MessageUtil.addMessageBean(peerId, rtmImageMessage);
                }
            });
        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

        }

        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

        }

        @Override
        public void onTokenExpired() {

        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

        }

        private MessageipadActivity outerActivity() {
            return MessageipadActivity.this;
        }
    }

    //JS向发送信息
    private final class JSInterface {
        /**
         * WebView calls JavaScript interface methods on a background thread, not the UI thread.
         * The fields set here, such as isReady, are written from that thread.
         */
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void postMessage(String message) throws JSONException {
            JSONObject object = new JSONObject(message);
            Log.e(TAG, "ActionEvent:" + message);
            Log.e(TAG, "ActionEvent:" + object.optString("action"));
            if (!TextUtils.isEmpty(object.optString("action"))) {
                if (object.optString("action").equals("coursewareEvent")) {
                    RtmMessage message1 = mRtmClient.createMessage();
                    message1.setText(message);
                    sendChannelMessage(message1);
                } else if (object.optString("action").equals("coursewareReady")) {
                    isReady = true;
                    // This expects data.data.totalPage in the payload. optInt gives 0 when
                    // totalPage is absent.
                    int data = object.optJSONObject("data").optJSONObject("data").optInt("totalPage");
                    addView(data);
                }
                // This check is not part of the else-if chain above. Since one action cannot match
                // both, at most one message is sent.
                if (object.optString("action").equals("courseware")) {
                    RtmMessage message1 = mRtmClient.createMessage();
                    message1.setText(message);
                    sendChannelMessage(message1);
                }
            }
        }
    }

    //JS中向外先发消息
    private final class JsStartInterface {
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void postMessage(String message) throws JSONException {
            JSONObject object = new JSONObject(message);
            Log.e("ActionEvent_jsonObj", "" + message);
            // This branch uses getJSONObject and getString, so a missing data object or type
            // throws JSONException out of postMessage. The other branches use the opt variants,
            // which do not throw.
            if ("classroomPluginMsg".equals(object.optString("action")) &&
                    "4".equals(object.getJSONObject("data").getString("type"))) {

                RtmMessage message1 = mRtmClient.createMessage();
                // The sender's user uuid is written into the nested data object before the whole
                // message is forwarded to the channel.
                object.getJSONObject("data").getJSONObject("data").
                        put("uuid", Conact.loginBeanRtm.getData().getUser_uuid());
                String jsonStr1 = object.toString();
                Log.e("ActionEvent_jsonObj", "jsonStr===" + jsonStr1);
                message1.setText(jsonStr1);
                sendChannelMessage(message1);

            } else if (object.optString("action").equals("startListenVolumeChange")) {
                isNoiseOpen = true;
                getNoiseLevel(isNoiseOpen);
            } else if (object.optString("action").equals("stopListenVolumeChange")) {
                isNoiseOpen = false;
                getNoiseLevel(isNoiseOpen);
            }else if (!TextUtils.isEmpty(object.optString("action"))&&!TextUtils.isEmpty(object.optString("score"))) {
                RtmMessage message1 = mRtmClient.createMessage();
                String score=object.optString("score");
                HashMap map = new HashMap<String, String>();
                map.put("action","gameScore");
                map.put("score",score);
                map.put("uid",String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                message1.setText(JSON.toJSONString(map));
                sendChannelMessage(message1);
            }else if (object.optString("action").equals("classroomGameMsg")){
                RtmMessage message1 = mRtmClient.createMessage();
                gamebean gamebean = new gamebean();
                gamebean.setData(new gamebean.DataBean());
                gamebean.setAction("classroomGameMsg");
                // The time and messageId come from two separate clock reads, so they can differ by
                // a millisecond.
                gamebean.setTime(System.currentTimeMillis());
                gamebean.setMessageId(System.currentTimeMillis()+"");
                gamebean.getData().setCmd(900);
                gamebean.getData().setUserUuid(Conact.loginBeanRtm.getData().getUser_uuid());
                message1.setText(JSON.toJSONString(gamebean));
                sendChannelMessage(message1);
            }else if(object.optString("action").equals("JsBridgeRequest")){
                RtmMessage message1 = mRtmClient.createMessage();
                gamestartbean gamestartbean=new gamestartbean();
                gamestartbean.setData(new gamestartbean.DataBeanX());
                gamestartbean.setAction("gameReady");
                gamestartbean.setTime(System.currentTimeMillis());
                gamestartbean.setMessageId(System.currentTimeMillis()+"");
                gamestartbean.getData().setCmd(999);
                gamestartbean.getData().setData(new gamestartbean.DataBeanX.DataBean());
                gamestartbean.getData().getData().setUserUuid(Conact.loginBeanRtm.getData().getUser_uuid());
                message1.setText(JSON.toJSONString(gamestartbean));
                sendChannelMessage(message1);
            }
        }
    }

    int i = 0;

    boolean isNoiseOpen = false;   //当前噪音检测是否开启


    private boolean isReady = false;  //当前课件是否已经加载完

}
