/*
 * Uses the same two-channel join and JSON chat as the large-screen classroom, and adds the
 * student's own camera in rlStudent and a four-step device check. Each step's pair of buttons
 * calls answer with its index; answer stores the result in checks, writes the step's label and
 * swaps the visible step. After the fourth answer, the summary counts the passes. The channel
 * listener here handles only discussion and medal messages, and sendText has no forbidden-chat
 * check.
 */
package io.agora.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;

import io.agora.adapter.MessageAdapter;
import io.agora.model.Conact;
import io.agora.model.MessageBean;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.AGApplication;
import io.agora.rtmtutorial.ChatManager;
import io.agora.rtmtutorial.R;
import io.agora.utils.Constant;
import io.agora.utils.ImageUtil;
import io.agora.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * The test class opened from the settings' device check: the student joins the test channel
 * (chat and images work as in class) and goes through four checks, sound, picture, microphone
 * and classroom, answering each; the last step shows what passed.
 */
public class MessageTestActivity extends Activity implements CancelAdapt {
    final String TAG = MessageTestActivity.class.getSimpleName();

    // Bound by MessageTestActivity_ViewBinding.
    RadioGroup mRgOrientation;
    WebView mWebvClassroom;
    RelativeLayout mRlRedpacket;
    RecyclerView mRlcRankOne;
    RecyclerView mRlcRankTwo;
    RecyclerView mMessageList;
    LinearLayout mLlPoint;
    TextView mMessageEdittiext;
    RadioGroup mRgCheckLevel;
    TextView mTvUserTeam;
    RelativeLayout mRlUserTeam;
    TextView mTvTeacher;
    TextView mTvStudnet;
    TextView mTvRanks1;
    TextView mTvLeftScore;
    ImageView mIvGifVsLeft;
    RelativeLayout mRlVsLeft;
    ImageView mIvGifVsRight;
    TextView mTvRightScore;
    RelativeLayout mRlVsRight;
    LinearLayout mRlVsProgress;
    TextView mTvRanks2;
    LinearLayout mRlInput;
    RecyclerView rlcReward;
    TextView tvToast;
    RelativeLayout rlToast;
    TextView selectionChatBtn;
    ImageView ivTeacher;
    ImageView ivNet;
    TextView netDesc;
    TextView tvCurentTime;
    ImageView ivExit;
    ImageView ivError;
    TextView tvError;
    RelativeLayout rlError;
    ImageView ivShow;
    RelativeLayout activityMain;
    ImageView ivCaclemedel;
    RelativeLayout rewardLayout;
    ImageView ivStudent;
    ImageView ivVoiceItem;
    ImageView ivVoice;
    TextView recordUnhear;
    TextView recordHear;
    LinearLayout checkFirst;
    TextView recordUnsee;
    TextView recordSee;
    LinearLayout checkSecond;
    ImageView audioWave;
    TextView recordUnwave;
    TextView recordWave;
    LinearLayout checkThird;
    TextView recordUnnormal;
    TextView recordNormal;
    LinearLayout checkFour;
    TextView checkExit;
    LinearLayout checkFinish;
    LottieAnimationView animationViewClick;
    RecyclerView rlcFriends;
    ImageView allbg;
    ImageView coursebg;
    ImageView videobg;
    RelativeLayout rlStudent;
    TextView tvClassroomFirst;
    TextView tvClassroomSecond;
    TextView tvClassroomThird;
    TextView tvClassroomFinish;
    TextView tvClassroomFour;

    ImageView mBigImage;
    String mUserId = "";
    boolean mIsPeerToPeerMode = false;
    private String mPeerId = "";
    private String mChannelName = "";
    int mChannelMemberCount = 1;
    List<MessageBean> mMessageBeanList = new ArrayList<>();
    MessageAdapter mMessageAdapter;
    Animator mCurrentAnimator;

    private ChatManager mChatManager;
    private RtmClient mRtmClient;
    private RtmChannel mRtmChannel;
    private RtcEngine mRtcEngine;
    /**
     * ivVoice plays sound 1 of this pool.
     */
    private SoundPoolUtil mSoundPool;
    /** The answers of the four checks: sound, picture, microphone, classroom. */
    private final boolean[] checks = new boolean[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_test);
        ButterKnife.bind(this);
        mBigImage = findViewById(R.id.big_image);
        mUserId = getIntent().getStringExtra("userId");
        Constant.ROOM_ID = getIntent().getStringExtra("roomId");
        // The shared instance is taken before the buttons that play from it are wired.
        mSoundPool = SoundPoolUtil.getInstance(this);
        // Conact.loginBeanRtm is filled by the login screen, so this screen must be opened only
        // after that login succeeds.
        mTvStudnet.setText(Conact.loginBeanRtm.getData().getName());

        mChatManager = AGApplication.the().getChatManager();
        mRtmClient = mChatManager.getRtmClient();
        // A tap acts only on image rows: a cached file is used directly, otherwise the image is
        // cached first and the same callback type gets the saved path.
        mMessageAdapter = new MessageAdapter(this, mMessageBeanList, bean -> {
            if (bean.getRtmessage() instanceof RtmImageMessage) {
                if (!TextUtils.isEmpty(bean.getCacheFile())) {
                    new ImageDownloadCallback(this, bean).onSuccess(bean.getCacheFile());
                } else {
                    ImageUtil.cacheImage(this, mRtmClient, (RtmImageMessage) bean.getRtmessage(),
                            path -> new ImageDownloadCallback(this, bean).onSuccess(path));
                }
            }
        });
        mMessageList.setLayoutManager(new LinearLayoutManager(this));
        mMessageList.setAdapter(mMessageAdapter);
        mBigImage.setOnClickListener(v -> mBigImage.setVisibility(View.GONE));

        selectionChatBtn.setOnClickListener(v -> sendText());
        findViewById(R.id.selection_img_btn).setOnClickListener(v -> CropImage.activity().start(this));
        ivCaclemedel.setOnClickListener(v -> hideReward());
        // Plays the sound for the first check; the student then answers whether it was heard.
        ivVoice.setOnClickListener(v -> mSoundPool.play(1));
        // Indices 0 to 3 line up with checks, with the labels and with the steps used in answer.
        recordHear.setOnClickListener(v -> answer(0, true));
        recordUnhear.setOnClickListener(v -> answer(0, false));
        recordSee.setOnClickListener(v -> answer(1, true));
        recordUnsee.setOnClickListener(v -> answer(1, false));
        recordWave.setOnClickListener(v -> answer(2, true));
        recordUnwave.setOnClickListener(v -> answer(2, false));
        recordNormal.setOnClickListener(v -> answer(3, true));
        recordUnnormal.setOnClickListener(v -> answer(3, false));
        // The exit on the summary step closes the test classroom.
        checkExit.setOnClickListener(v -> finish());

        initRtc();
        createAndJoinChannel();
    }

    /** Records the answer of check n and shows the next check, or the summary after the last. */
    private void answer(int n, boolean ok) {
        checks[n] = ok;
        // The arrays are indexed by n, so n must be 0 to 3.
        TextView[] labels = {tvClassroomFirst, tvClassroomSecond, tvClassroomThird, tvClassroomFour};
        String[] names = {"声音", "画面", "麦克风", "教室"};
        labels[n].setText(names[n] + (ok ? "：正常" : "：异常"));
        // steps has one more entry than checks, so n + 1 reaches checkFinish after the fourth
        // answer.
        LinearLayout[] steps = {checkFirst, checkSecond, checkThird, checkFour, checkFinish};
        steps[n].setVisibility(View.GONE);
        steps[n + 1].setVisibility(View.VISIBLE);
        // Only the last answer builds the summary.
        if (n == 3) {
            int passed = 0;
            for (boolean c : checks) {
                passed += c ? 1 : 0;
            }
            // Example: answers true, false, true, true give passed = 3, so the text reports 4 - 3
            // = 1 failed check; four true answers give the all-normal text.
            tvClassroomFinish.setText(passed == checks.length ? "检测完成，设备正常" : "检测完成，" + (checks.length - passed) + "项异常");
        }
    }

    private void initRtc() {
        try {
            mRtcEngine = RtcEngine.create(getApplicationContext(), Conact.loginBeanRtc.getData().getApp_id(), new IRtcEngineEventHandler() {
                @Override
                public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                    runOnUiThread(() -> rlError.setVisibility(View.GONE));
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "rtc engine", e);
            return;
        }
        mRtcEngine.enableVideo();
        // The local camera is drawn into a SurfaceView added to rlStudent; uid 0 in VideoCanvas
        // stands for the local user.
        SurfaceView local = RtcEngine.CreateRendererView(this);
        rlStudent.addView(local);
        // RENDER_MODE_HIDDEN fills the view and crops whatever overflows it.
        mRtcEngine.setupLocalVideo(new VideoCanvas(local, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        // Joins with the RTC answer's token and channel but with the RTM token answer's uid parsed
        // as an int; a uid that isn't a decimal int throws NumberFormatException.
        mRtcEngine.joinChannel(Conact.loginBeanRtc.getData().getToken(), Conact.loginBeanRtc.getData().getChannel(), "null",
                Integer.parseInt(Conact.loginBean.getData().getUid()));
    }

    private void createAndJoinChannel() {
        mChannelName = Conact.loginBean.getData().getChannel();
        mRtmChannel = mRtmClient.createChannel(mChannelName, new MyChannelListener());
        // A null channel closes the screen with a toast before any join is tried.
        if (mRtmChannel == null) {
            showToast(getString(R.string.join_channel_failed));
            finish();
            return;
        }
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                // The member list is requested only after a successful join; its callback object
                // handles the result.
                mRtmChannel.getMembers(new ChannelMembersCallback(MessageTestActivity.this));
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "join channel failed");
                showToast(getString(R.string.join_channel_failed));
            }
        });
    }

    private void sendText() {
        String msg = mMessageEdittiext.getText().toString();
        // Only an empty input is refused; this screen has no forbidden-chat state.
        if (msg.isEmpty()) {
            return;
        }
        RtmMessage message = mRtmClient.createMessage();
        // The row is added locally as this student's own before sending, so it shows at once
        // whatever the send result.
        MessageBean messageBean = new MessageBean(mUserId, message, true);
        messageBean.setMessage(msg);
        messageBean.setName(Conact.loginBeanRtm.getData().getName());
        messageBean.setTextType("text");
        messageBean.setImage("");
        mMessageBeanList.add(messageBean);
        mMessageAdapter.notifyItemInserted(mMessageBeanList.size() - 1);
        mMessageList.scrollToPosition(mMessageBeanList.size() - 1);
        // These keys match the ones onMessageReceived reads; for example, typing hi gives action
        // sendDiscuss, message hi and textType text.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "sendDiscuss");
        map.put("message", msg);
        map.put("name", Conact.loginBeanRtm.getData().getName());
        map.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
        map.put("textType", "text");
        map.put("image", "");
        message.setText(JSONObject.toJSONString(map));
        mRtmChannel.sendMessage(message, new ChannelMessageSendCallback(this));
        mMessageEdittiext.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            String path = CropImage.getActivityResult(data).getUri().getPath();
            // Only a successful crop is uploaded, and the cropped file's path goes along with the
            // upload callback.
            ImageUtil.uploadImage(this, mRtmClient, path, new ImageSendCallback(this, path));
        }
    }

    final void sendPeerMessage(RtmMessage message) {
        mRtmClient.sendMessageToPeer(mPeerId, message, mChatManager.getSendMessageOptions(), new SendMessageErrorCallback(this));
    }

    final void sendChannelMessage(RtmMessage message) {
        // Skipped when the channel was never created or has already been released in onDestroy.
        if (mRtmChannel != null) {
            mRtmChannel.sendMessage(message, new ChannelMessageSendCallbackAlt(this));
        }
    }

    final void refreshChannelTitle() {
        setTitle(String.format(getString(R.string.channel_title), mChannelName, mChannelMemberCount));
    }

    final void showToast(String text) {
        // Posted to the UI thread so it can be called from SDK callbacks as well.
        runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
    }

    /** The teacher's medal: shown over the screen until the close is tapped. */
    private void showReward(String url) {
        activityMain.setVisibility(View.VISIBLE);
        ivCaclemedel.setVisibility(View.VISIBLE);
        ivShow.setVisibility(View.VISIBLE);
        ivShow.setScaleX(1f);
        // The scale is reset because hideReward shrinks ivShow to zero; without this reset a
        // second medal would stay invisible.
        ivShow.setScaleY(1f);
        Glide.with(this).load(url).into(ivShow);
    }

    private void hideReward() {
        if (mCurrentAnimator != null) {
            // A running hide is cancelled first so that two animations don't drive the same scale.
            mCurrentAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        // Both axes shrink to 0 together over 200 ms; the end of the animation is handled by the
        // listener.
        set.play(ObjectAnimator.ofFloat(ivShow, View.SCALE_X, 0f)).with(ObjectAnimator.ofFloat(ivShow, View.SCALE_Y, 0f));
        set.setDuration(200);
        set.addListener(new AnimationHideListener(this));
        set.start();
        mCurrentAnimator = set;
    }

    @Override
    protected void onDestroy() {
        // The RTM channel is left and released first, then RTC leaves its channel and the static
        // destroy runs even if create failed.
        super.onDestroy();
        if (mRtmChannel != null) {
            mRtmChannel.leave(null);
            mRtmChannel.release();
            mRtmChannel = null;
        }
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        RtcEngine.destroy();
    }

    class MyChannelListener implements RtmChannelListener {
        @Override
        public void onMemberCountUpdated(int i) {
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        }

        @Override
        public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
            runOnUiThread(() -> {
                JSONObject json;
                try {
                    // Text that isn't JSON is dropped without a row.
                    json = JSON.parseObject(message.getText());
                } catch (Exception e) {
                    return;
                }
                if (json == null) {
                    return;
                }
                if ("sendDiscuss".equals(json.getString("action"))) {
                    MessageBean bean = new MessageBean(fromMember.getUserId(), message, false);
                    bean.setMessage(json.getString("message"));
                    bean.setName(json.getString("name"));
                    bean.setAvatar(json.getString("avatar"));
                    bean.setUrl(json.getString("avatar"));
                    bean.setImage(json.getString("image"));
                    // A missing textType counts as text.
                    bean.setTextType(json.getString("textType") != null ? json.getString("textType") : "text");
                    mMessageBeanList.add(bean);
                    mMessageAdapter.notifyItemInserted(mMessageBeanList.size() - 1);
                    mMessageList.scrollToPosition(mMessageBeanList.size() - 1);
                } else if ("appraise".equals(json.getString("action"))
                        && String.valueOf(Conact.loginBeanRtm.getData().getUser_id()).equals(json.getString("uid"))) {
                    // A medal is shown only when its uid is this student's; any other action is
                    // ignored in the test class.
                    showReward(json.getString("resourceUrl"));
                }
            });
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {
            runOnUiThread(() -> {
                // Image rows carry no text; the image is fetched only when the row is tapped.
                MessageBean bean = new MessageBean(rtmChannelMember.getUserId(), rtmImageMessage, false);
                mMessageBeanList.add(bean);
                mMessageAdapter.notifyItemInserted(mMessageBeanList.size() - 1);
                mMessageList.scrollToPosition(mMessageBeanList.size() - 1);
            });
        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {
        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {
            runOnUiThread(() -> {
                // The count changes by one per event rather than being read from the SDK.
                mChannelMemberCount++;
                refreshChannelTitle();
            });
        }

        @Override
        public void onMemberLeft(RtmChannelMember member) {
            runOnUiThread(() -> {
                mChannelMemberCount--;
                refreshChannelTitle();
            });
        }
    }
}
