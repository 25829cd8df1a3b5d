package io.agora.activity;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.theartofdev.edmodo.cropper.CropImage;
import io.agora.adapter.MessageAdapter;
import io.agora.dialog.exitDialog;
import io.agora.ex.AudioVideoPreProcessing;
import io.agora.model.Conact;
import io.agora.model.MessageBean;
import io.agora.model.MessageListBean;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.AGApplication;
import io.agora.rtmtutorial.ChatManager;
import io.agora.rtmtutorial.R;
import io.agora.utils.ImageUtil;
import io.agora.utils.MessageUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Classroom chat screen that talks over an RTM peer session or a shared channel, depending on
 * mIsPeerToPeerMode. CancelAdapt makes AutoSize skip its screen-density adaptation for this
 * activity.
 */
public class MessageipadActivity extends Activity implements CancelAdapt, IDetectStrategyCallback {

    @BindView(R.id.ll_own_msg)
    LinearLayout llOwnMsg;
    @BindView(R.id.tv_own_msg)
    TextView tvOwnMsg;
    @BindView(R.id.ll_quickMsg)
    LinearLayout llQuickMsg;
    @BindView(R.id.rl_top)
    RelativeLayout rlTitle;
    @BindView(R.id.message_list)
    RecyclerView mMessageList;
    @BindView(R.id.message_edittiext)
    TextView mMessageEdittiext;
    @BindView(R.id.own_img)
    ImageView ownImg;

    @BindView(R.id.webv_classroom)
    WebView mWebvClassroom;

    MessageAdapter mMessageAdapter;

    Animation mShowTopAction;
    Animation mHiddenTopAction;
    Animation mShowBottomAction;
    Animation mHiddenBottomAction;
    @BindView(R.id.rl_pk)
    RelativeLayout rlPk;

    final String TAG = MessageipadActivity.class.getSimpleName();
    List<MessageBean> mMessageBeanList = new ArrayList<>();
    boolean mIsPeerToPeerMode = true;

    String mUserId = "";
    private String mPeerId = "";
    private RtcEngine mRtcEngine;
    private boolean mProcessRuning = false;

    boolean isTrigger = false;
    @BindView(R.id.visible_view)
    TextView visibleView;

    private RtmClient mRtmClient;
    private RtmChannel mRtmChannel_stu;
    private RtmChannel mRtmChannel;

    private RtmClientListener mClientListener;
    private ChatManager mChatManager;


    private AudioVideoPreProcessing mPreProcessing = new AudioVideoPreProcessing();
    /**
     * 定时器
     **/
    private CountDownTimer mCountDownTimer;

    private CountDownTimer mFocusTimer;



    exitDialog mDialog;


    AudioRecord mAudioRecord;

    int ownMsgTime = 0;
    int i = 0;
    private String userUrl = "";
    private WebView gameWebView;
    ImageView mBigImage;
    boolean isGetVoiceRun;

    ScheduledExecutorService scheduledExecutorService;

    private void exitCurrent(){
        // Tearing down happens only when the user confirms. If any step throws, the catch still
        // finishes the activity, so confirming always closes the screen.
        mDialog = new exitDialog(this, "退出教室", "是否退出教室", new exitDialog.OnClicklistener() {
            @Override
            public void okBtn() {
                try{
                    mDialog.dismiss();
                    if (gameWebView != null) {
                        gameWebView.loadUrl("");
                        mWebvClassroom.removeView(gameWebView);
                        gameWebView = null;
                    }
                    mRtmClient.logout(null);
                    mRtcEngine.leaveChannel();
                    if (scheduledExecutorService != null) {
                        // shutdownNow also interrupts tasks that are already running, not only
                        // pending ones.
                        scheduledExecutorService.shutdownNow();
                    }
                    // This clears the saved conversation lists. onDestroy runs after finish(), and
                    // in peer mode it adds the current conversation back into them.
                    MessageUtil.cleanMessageListBeanList();
                    finish();
                }
                catch(Exception ex){
                    finish();
                    ex.printStackTrace();
                }

            }

            @Override
            public void cancel() {
                mDialog.dismiss();
            }
        });
        // Touching outside the dialog or pressing back cannot dismiss it, so only okBtn or cancel
        // closes it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        // Density is reset to the system values before the dialog is shown, so the dialog is not
        // sized by AutoSize.
        AutoSizeCompat.cancelAdapt(getResources());
        mDialog.show();
        hideBottomUIMenu();
    }


    @Override
    protected void onDestroy() {

        // Every release step sits inside one try. If an earlier step throws, the later ones are
        // skipped, so order them from most to least important.
        super.onDestroy();
        try
        {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }

            if (mFocusTimer != null) {
                mFocusTimer.cancel();
                mFocusTimer = null;
            }

            // In peer mode the conversation is kept, keyed by peer id, for later reuse. In channel
            // mode the channel is left and released instead.
            if (mIsPeerToPeerMode) {
                MessageUtil.addMessageListBeanList(new MessageListBean(mPeerId, mMessageBeanList));
            } else {
                leaveAndReleaseChannel();
            }

            if (mProcessRuning && mPreProcessing != null) {
                mPreProcessing.deregisterPreProcessing();
            }

            mWebvClassroom.destroy();
            mWebvClassroom = null;

            if (mRtcEngine != null) {
                mRtcEngine.leaveChannel();
            }
            // This is a static call. It releases the global engine even when mRtcEngine is null.
            RtcEngine.destroy();

            // Unregistering stops ChatManager from calling back into this finished activity.
            mChatManager.unregisterListener(mClientListener);

            isGetVoiceRun = false;
            mAudioRecord.stop();
            mAudioRecord.release();
            mAudioRecord = null;

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the crop result is handled. Any other request code is ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The same local path is used for the upload and for showing the image in the
                // local bubble.
                final String path = activityResult.getUri().getPath();
                // Upload the cropped image and send it as an image message
                ImageUtil.uploadImage(this, mRtmClient, path, new ResultCallback<RtmImageMessage>() {
                    @Override
                    public void onSuccess(final RtmImageMessage imageMessage) {
                        // The upload callback may arrive off the main thread. The list and adapter
                        // must only be changed on it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MessageBean messageBean = new MessageBean(mUserId, imageMessage, true);
                                messageBean.setImage(path);
                                mMessageBeanList.add(messageBean);
                                mMessageAdapter.notifyItemRangeChanged(mMessageBeanList.size(), 1);
                                mMessageList.scrollToPosition(mMessageBeanList.size() - 1);
                                if (mIsPeerToPeerMode) {
                                    sendPeerMessage(imageMessage);
                                } else {
                                    sendChannelMessage(imageMessage);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.e(TAG, "failed to upload image, err: " + errorInfo.getErrorCode());
                    }
                });
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                activityResult.getError().printStackTrace();
            }
        }
    }


    /**
     * This sends the text to the channel as-is, without the JSON envelope that other channel
     * messages use.
     */
    private void sendPrintDown(String peerMsg)
    {
        RtmMessage message = mRtmClient.createMessage();
        final String msg = peerMsg;
        message.setText(msg);
        sendChannelMessage(message);
    }


    /**
     * The map is serialised to a JSON object string with fastjson and sent only to the channel,
     * never to the peer.
     */
    private void sendPrintMsg(HashMap<String, String> hashMap)
    {
        String msg = JSONObject.toJSONString(hashMap);
        RtmMessage message = mRtmClient.createMessage();
        message.setText(msg);

        sendChannelMessage(message);
    }

    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.selection_chat_btn) {
            // Send the typed chat message
            final String msg = mMessageEdittiext.getText().toString();
            // Empty input sends nothing, but the field is still cleared below.
            if (!msg.equals("")) {
                RtmMessage message = mRtmClient.createMessage();
                message.setText(msg);


                // The local bubble is added before sending. A failed send is only logged, so the
                // bubble stays even when nothing was delivered.
                MessageBean messageBean = new MessageBean(mUserId, message, true);
                messageBean.setMessage(msg);
                messageBean.setName(Conact.loginBeanRtm.getData().getName());
                messageBean.setUrl(userUrl);
                messageBean.setAvatar(userUrl);
                messageBean.setTextType("text");
                messageBean.setImage("");
                mMessageBeanList.add(messageBean);
                mMessageAdapter.notifyItemRangeChanged(mMessageBeanList.size(), 1);
                mMessageList.scrollToPosition(mMessageBeanList.size() - 1);

                // Peers get the plain text. The channel gets a JSON envelope (action
                // "sendDiscuss", sender name, avatar, uid). The local bubble keeps the plain text
                // through setMessage(msg), even though the message text is overwritten below.
                if (mIsPeerToPeerMode) {
                    sendPeerMessage(message);
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("action", "sendDiscuss");
                    hashMap.put("message", msg);
                    hashMap.put("avatar", userUrl);
                    hashMap.put("name", Conact.loginBeanRtm.getData().getName());
                    hashMap.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                    hashMap.put("type", "text");
                    hashMap.put("image", msg);
                    String messageStr = JSONObject.toJSONString(hashMap);
                    message.setText(messageStr);
                    sendChannelMessage(message);


                }
            }

            mMessageEdittiext.setText("");

        } else if (viewId == R.id.selection_img_btn) {
            CropImage.activity().start(this);


        }
        else if (viewId == R.id.big_image) {
            mBigImage.setVisibility(View.GONE);
        }
        else if (viewId == R.id.ll_vs) {
            // The view is set to INVISIBLE before the hide animation starts. A parent still draws
            // a child while an animation is attached, so the animation plays out and the view
            // stays hidden afterwards. INVISIBLE also keeps the view's size for the animation,
            // which GONE would not.
            if (rlPk.getVisibility() == View.VISIBLE) {
                visibleView.setVisibility(View.GONE);

                rlPk.setVisibility(View.INVISIBLE);
                rlPk.startAnimation(mHiddenBottomAction);

            } else {
                visibleView.setVisibility(View.VISIBLE);
                rlPk.setVisibility(View.VISIBLE);
                rlPk.startAnimation(mShowBottomAction);

            }

        }
        else if (viewId == R.id.visible_view) {
            llQuickMsg.setVisibility(View.GONE);
            visibleView.setVisibility(View.GONE);
            if (rlPk.getVisibility() == View.VISIBLE) {
                rlPk.setVisibility(View.INVISIBLE);
                rlPk.startAnimation(mHiddenBottomAction);
            }
            if (rlTitle.getVisibility() == View.VISIBLE) {
                rlTitle.setVisibility(View.INVISIBLE);
                rlTitle.startAnimation(mHiddenTopAction);
            }


        }
        else if (viewId == R.id.bt_quick) {
            // While isTrigger is set, the quick-message panel does not open and only a toast is
            // shown.
            if(isTrigger){

                Toast.makeText(MessageipadActivity.this, "禁言中...", Toast.LENGTH_SHORT).show();
            }
            else {
                if (llQuickMsg.getVisibility() == View.VISIBLE) {
                    llQuickMsg.setVisibility(View.GONE);
                    visibleView.setVisibility(View.GONE);
                } else {
                    llQuickMsg.setVisibility(View.VISIBLE);
                    visibleView.setVisibility(View.VISIBLE);
                }
            }

        }

            else if (viewId == R.id.ll_quick_msg1) {
                // All four quick-message branches repeat the same steps with a different fixed
                // text. Change them together.
                final String msg = "1";
                sendMsg(msg);
                ownMsgTime =  0;
                updateMsg(Conact.loginBeanRtm.getData().getUser_id(), "", msg);

                llOwnMsg.setVisibility(View.VISIBLE);
                tvOwnMsg.setVisibility(View.VISIBLE);
                ownImg.setVisibility(View.GONE);
                tvOwnMsg.setText(msg);
                llQuickMsg.setVisibility(View.GONE);
                visibleView.setVisibility(View.GONE);

            }
            else if (viewId == R.id.ll_quick_msg2) {
            final String msg = "666";
            sendMsg(msg);
                updateMsg(Conact.loginBeanRtm.getData().getUser_id(), "", msg);

            ownMsgTime =  0;
            llOwnMsg.setVisibility(View.VISIBLE);
            tvOwnMsg.setVisibility(View.VISIBLE);
            ownImg.setVisibility(View.GONE);
            tvOwnMsg.setText(msg);
            llQuickMsg.setVisibility(View.GONE);
            visibleView.setVisibility(View.GONE);


        } else if (viewId == R.id.ll_quick_msg3) {
            final String msg = "老师好";
            sendMsg(msg);
                updateMsg(Conact.loginBeanRtm.getData().getUser_id(), "", msg);

            ownMsgTime =  0;
            llOwnMsg.setVisibility(View.VISIBLE);
            tvOwnMsg.setVisibility(View.VISIBLE);
            ownImg.setVisibility(View.GONE);
            tvOwnMsg.setText(msg);
            ownMsgTime =  0;
            llQuickMsg.setVisibility(View.GONE);
            visibleView.setVisibility(View.GONE);

        } else if (viewId == R.id.ll_quick_msg4) {
            final String msg = "老师再见";
            sendMsg(msg);
            ownMsgTime =  0;
                updateMsg(Conact.loginBeanRtm.getData().getUser_id(), "", msg);

            llOwnMsg.setVisibility(View.VISIBLE);
            tvOwnMsg.setVisibility(View.VISIBLE);
            ownImg.setVisibility(View.GONE);
            tvOwnMsg.setText(msg);
            llQuickMsg.setVisibility(View.GONE);
            visibleView.setVisibility(View.GONE);

        } else if (viewId == R.id.bt_msg) {
            if(isTrigger){
                Toast.makeText(MessageipadActivity.this, "禁言中...", Toast.LENGTH_SHORT).show();
            }
            else {
                initInputTextMsgDialog(null, false, null, -1);
            }

        } else if (viewId == R.id.bt_exit) {

            if (rlTitle.getVisibility() == View.VISIBLE) {
                visibleView.setVisibility(View.GONE);
                rlTitle.setVisibility(View.INVISIBLE);
                rlTitle.startAnimation(mHiddenTopAction);
            } else {
                visibleView.setVisibility(View.VISIBLE);
                rlTitle.setVisibility(View.VISIBLE);
                rlTitle.startAnimation(mShowTopAction);
            }

        }
        else if(viewId == R.id.bt_hand) {

            // A raise-hand request goes to the channel as JSON {"action":"raise","uid":...}. The
            // toast appears at once, whether or not the send succeeds.
            RtmMessage rtmMessage = mRtmClient.createMessage();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("action", "raise");
            hashMap.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
            rtmMessage.setText(JSONObject.toJSONString(hashMap));
            sendChannelMessage(rtmMessage);

            String msg = "已向老师发送举手请求";
            // The toast uses the application context, so it does not hold a reference to this
            // activity.
            Toast toast = Toast.makeText(AGApplication.the(), msg, Toast.LENGTH_SHORT);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();


        }
    }

    public void onClickFinish(View view) {
        finish();
    }


    /**
     * This sends to mPeerId using ChatManager's send options. A failure is only logged and never
     * reaches the user.
     */
    final void sendPeerMessage(RtmMessage message) {
        // Sending peer-to-peer message

        mRtmClient.sendMessageToPeer(mPeerId, message, mChatManager.getSendMessageOptions(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }

            @Override
            public void onFailure(final ErrorInfo errorInfo) {
                Log.e(TAG, "failed to send peer message, err: " + errorInfo.getErrorCode());
            }
        });
    }

    /**
     * The channel name comes from Conact.loginBean, not loginBeanRtm. Both channel fields point to
     * one instance, so student and general channel sends go to the same channel.
     */
    private void createAndJoinChannel() {
        // step 1: create a channel instance

        mRtmChannel_stu = mRtmClient.createChannel(Conact.loginBean.getData().getChannel(), new MyChannelListener());

        mRtmChannel = mRtmChannel_stu;

        // A null channel means it could not be created. The activity closes, because every channel
        // send depends on it.
        if (mRtmChannel == null) {
            showToast(getString(R.string.join_channel_failed));
            finish();
            return;
        }
        Log.e("channel", "" + mRtmChannel);
        // step 2: join the channel
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.i(TAG, "join channel success");
                // Members and group info are requested only after the join succeeds.
                getChannelMemberList();
                getGroupInfo();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "join channel failed");
            }
        });
    }

    private void getChannelMemberList() {
        mRtmChannel.getMembers(new ResultCallback<List<RtmChannelMember>>() {
            @Override
            public void onSuccess(List<RtmChannelMember> responseInfo) {


            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "failed to get channel members, err: " + errorInfo.getErrorCode());
            }
        });
    }




    private void sendStuChannelMessage(RtmMessage message) {
        try {
            mRtmChannel_stu.sendMessage(message, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {

                }

                @Override
                public void onFailure(final ErrorInfo errorInfo) {
                    Log.e(TAG, "failed to send student channel message, err: " + errorInfo.getErrorCode());
                }
            });
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    final void sendChannelMessage(RtmMessage message) {

        // The catch also covers mRtmChannel being null after release or a failed creation. In that
        // case the message is dropped silently.
        try{
            // Send the message to the channel
            mRtmChannel.sendMessage(message, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {

                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.e(TAG, "failed to send channel message, err: " + errorInfo.getErrorCode());
                }
            });

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }



    }


    /**
     * The channel is left before it is released. Nulling the field makes a second call a no-op.
     */
    private void leaveAndReleaseChannel() {
        if (mRtmChannel != null) {
            mRtmChannel.leave(null);
            mRtmChannel.release();
            mRtmChannel = null;
        }

    }

}
