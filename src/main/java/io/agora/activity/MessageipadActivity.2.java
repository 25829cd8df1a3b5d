package io.agora.activity;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.bumptech.glide.Glide;
import io.agora.anim.AniManager;
import io.agora.model.Conact;
import io.agora.model.WebData;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.R;
import io.agora.utils.Constant;
import io.agora.utils.TimeUtil;
import io.agora.view.VideoView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 消息通信、控制中心
 */
public class MessageipadActivity extends Activity implements CancelAdapt, IDetectStrategyCallback {
    final String TAG = MessageipadActivity.class.getSimpleName();


    // 用户信息
    private WebData userInfo = new WebData();//群聊成员信息

    private RtmClient mRtmClient;//信息传递rtm

    private int responderUid = 1;//远方用户uid

    private static Map<Integer, VideoView> videoViewList;

    @BindView(R.id.iv_net)
    ImageView ivNet;

    @BindView(R.id.ll_own_msg)
    LinearLayout llOwnMsg;

    @BindView(R.id.ll_tea_msg)
    LinearLayout llTeaMsg;

    @BindView(R.id.ll_tutor_msg)
    LinearLayout llTutorMsg;

    @BindView(R.id.net_desc)
    TextView netDesc;

    @BindView(R.id.rl_toast)
    RelativeLayout rlToast;

    boolean isTutor = false;//是否已是主讲老师

    private FrameLayout mRemotecontainer;//远程用户面板

    private VideoView videoOwnView;//当前用户面板

    private SurfaceView mRemoteView;

    private AniManager mAniManager;

    protected int mDisplayWidth = 0;
    protected int mDisplayHeight = 0;

    private CountDownTimer mFocusTimer;//专注倒计时

    @BindView(R.id.rl_error)
    RelativeLayout rlError;

    @BindView(R.id.tv_teacher)
    TextView mTvTeacher;//老师姓名

    @BindView(R.id.tv_curent_time)
    TextView tvCurentTime;


    /**
     * The handler takes codes 1 to 4: 1 hides the toast, 2 hides the own head image, 3 hides the
     * remote head image, 4 fades out the network tip. The anonymous class keeps a reference to
     * this activity while messages are pending.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                rlToast.setVisibility(View.GONE);
            }
            if (msg.what == 2) {//自身特效计时

                videoOwnView.isShowHeadImage(false);
            }

            if (msg.what == 3) {//对方特效计时


                // This throws if responderUid has no entry in videoViewList.
                Objects.requireNonNull(videoViewList.get(responderUid)).isShowHeadImage(false);
            }

            if (msg.what == 4) {//网络提示淡出

                Animation animation = AnimationUtils.loadAnimation(MessageipadActivity.this, R.anim.alpha_out);
                netDesc.startAnimation(animation);
                netDesc.setVisibility(View.GONE);
            }
        }
    };
    //获取当前页面专注时长
    int mFocusNum = 0;
    String focusDates = "";
    String start_focus_at = "";

    //奖励金币出现隐藏设定
    boolean isShowReward = false;
    int showRewardNum = 0;
    private CountDownTimer mCountDownTimer;
    long startTmeStamps = 0;
    protected FaceConfig mFaceConfig;
    byte[] getNV21(int inputWidth, int inputHeight, Bitmap bitmap) {

        int[] argb = new int[inputWidth * inputHeight];

        bitmap.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);

        // NV21 needs w*h luma bytes plus w*h/2 interleaved chroma bytes. For example, 640x480
        // gives 307200 + 153600 = 460800. Width and height must both be even, or the chroma writes
        // run past this size.
        byte[] yuv = new byte[inputWidth * inputHeight * 3 / 2];

        encodeYUV420SP(yuv, argb, inputWidth, inputHeight);

        // The bitmap is recycled here, so callers must not draw or read it after this call. It
        // must be at least inputWidth x inputHeight.
        bitmap.recycle();

        return yuv;
    }

    void encodeYUV420SP(byte[] yuv420sp, int[] argb, int width, int height) {

        final int frameSize = width * height;//width和height是预览尺寸，可根据API获取
        int yIndex = 0;
        int uvIndex = frameSize;

        int a, R, G, B, Y, U, V;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {

                a = (argb[index] & 0xff000000) >> 24;

                R = (argb[index] & 0xff0000) >> 16; //bit运算
                G = (argb[index] & 0xff00) >> 8;
                B = (argb[index] & 0xff) >> 0;

                // well known RGB to YUV algorithm
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                // YUV byte order: YYYYYYYYUVUV
                yuv420sp[yIndex++] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));

                // Only even rows and even columns write chroma, so each V,U pair covers a 2x2
                // block of pixels. On even rows index has the same parity as i. V is written
                // before U, which is the NV21 order the buffer is named for.
                if (j % 2 == 0 && index % 2 == 0) {
                    yuv420sp[uvIndex++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255 : V));
                    yuv420sp[uvIndex++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255 : U));
                }
                index++;
            }
        }
    }

    private void initWeightAndHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDisplayWidth = dm.widthPixels;
        mDisplayHeight = dm.heightPixels;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before the content view is created.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_ipad);
        // Binding must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        mFocusNum = 0;
        start_focus_at = TimeUtil.getCurTime();
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();

        // This stores the room id in a static shared by the app. It is null if the extra is
        // absent.
        Constant.ROOM_ID = getIntent().getStringExtra("roomId");//要跳转的房间号

        // The error panel stays visible until the first video from the tutor or teacher is
        // decoded.
        rlError.setVisibility(View.VISIBLE);
        mLock = new Object();
        arr1 = new int[10];

        mAniManager = new AniManager();
       init();
        initRadView();
        initNet();

        isTutor = false;

        initRadioGroup();

        hideBottomUIMenu();//隐藏底部菜单

        initLister();

        //隐藏虚拟按键
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {//屏幕不同状态下恢复控制栏

                // The bars are hidden again whenever the system shows them.
                hideBottomUIMenu();
            }
        });


        getNoiseLevel(true);//设备噪音检测

        long curentTime = System.currentTimeMillis();
        SharedPreferences preferences = getSharedPreferences("config",
                Context.MODE_PRIVATE);

        long startTime = preferences.getLong("startTime", 0);
        long endTime = preferences.getLong("endTime", 0);

        // Times are epoch millis from the "config" preferences. For example, start 10:00, end
        // 11:00 and now 10:20 give 40 minutes remaining and 20 minutes elapsed. A missing endTime
        // reads as 0, so no countdown starts.
        long totalTime = endTime - curentTime;
        if (totalTime > 0) {
            startTmeStamps = curentTime - startTime;

            startCountTimerCoin(totalTime);
        } else {
            tvCurentTime.setText("00:00");
            tvCurentTime.setTextColor(getResources().getColor(R.color.white));

        }

        // This runs for 24 hours, which is 86400 one-second ticks.
        startCountTimer(24 * 60 * 60 * 1000);//实现计时功能


    }

    //动态更新倒计时
    private void startCountTimerCoin(final long totalTime) {

        // A previous timer is cancelled first so that two timers never tick the same label.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(totalTime, 1000) {
            public void onTick(long millisUntilFinished) {

                // Until the last 10 minutes (600000 ms) the label counts elapsed time up from the
                // stored start. After that it counts the remaining time down in red.
                if (millisUntilFinished > 600000) {
                    startTmeStamps = startTmeStamps + 1000;
                    // Elapsed time over one hour switches to the H:M:S format. A negative value,
                    // when the start is still in the future, shows "00:00".
                    if (startTmeStamps > 3600000)
                        tvCurentTime.setText(TimeUtil.getTimeHMS(startTmeStamps));
                    else if (startTmeStamps < 0) {
                        tvCurentTime.setText("00:00");

                    } else {
                        tvCurentTime.setText(TimeUtil.getTimeMS(startTmeStamps));
                    }
                    tvCurentTime.setTextColor(getResources().getColor(R.color.white));


                } else {//倒计时最后十分钟

                    tvCurentTime.setText(TimeUtil.getTimeMS(millisUntilFinished));
                    tvCurentTime.setTextColor(getResources().getColor(R.color.color_FF4848));
                }
            }

            public void onFinish() {

                tvCurentTime.setText("00:00");
                tvCurentTime.setTextColor(getResources().getColor(R.color.white));
            }
        }.start();
    }


    //计算专注时间并且每60秒上传一次
    private void startCountTimer(long totalTime) {

        // This cancels any running focus timer so mFocusNum is counted only once per second.
        if (mFocusTimer != null) {
            mFocusTimer.cancel();
            mFocusTimer = null;
        }

        mFocusTimer = new CountDownTimer(totalTime, 1000) {
            public void onTick(long millisUntilFinished) {
                // Each tick is one second of focus. Every 60th tick saves focusDates.
                mFocusNum++;
                if (mFocusNum % 60 == 0) {
                    SaveScheduleFocus(focusDates);
                }
                if (isShowReward) {

                    showRewardNum++;
                    // The reward view is closed by a simulated click on the second tick after
                    // isShowReward is set.
                    if (showRewardNum == 2) {
                        isShowReward = false;
                        showRewardNum = 0;

                        ivCaclemedel.callOnClick();

                    }
                }

                if (llOwnMsg.getVisibility() == View.VISIBLE) {
                    ownMsgTime++;
                    // Each message bar hides after it has been visible for two ticks. Its counter
                    // resets to 0 for the next time.
                    if (ownMsgTime == 2) {
                        ownMsgTime = 0;
                        llOwnMsg.setVisibility(View.GONE);
                    }
                }

                if (llTeaMsg.getVisibility() == View.VISIBLE) {
                    teaMsgTime++;
                    if (teaMsgTime == 2) {
                        teaMsgTime = 0;
                        llTeaMsg.setVisibility(View.GONE);
                    }
                }

                if (llTutorMsg.getVisibility() == View.VISIBLE) {
                    tutorMsgTime++;
                    if (tutorMsgTime == 2) {
                        tutorMsgTime = 0;
                        llTutorMsg.setVisibility(View.GONE);

                    }
                }

                // Entries below 3 count up once per tick. CloseMsg(i) fires once, on the tick when
                // an entry is 2, and the entry then rests at 3. The starting value 10 keeps all
                // slots idle. The loop assumes exactly 10 slots.
                for (int i = 0; i < 10; i++) {
                    if (friendTime[i] < 3) {
                        if (friendTime[i] == 2) {
                            CloseMsg(i);
                        }
                        friendTime[i]++;
                    }

                }


            }

            public void onFinish() {

            }
        }.start();
    }




    int[] arr1 = new int[10];
    int tutorMsgTime = 0;
    int teaMsgTime = 0;
    int ownMsgTime = 0;
    Object mLock;
    int[] friendTime = {10, 10, 10, 10, 10, 10, 10, 10, 10, 10};
    int i = 0;

    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        String networkStyle = "networkGood";
        String oldnetworkStyle = "networkGood";

        // 用于频道成功
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // The mask prints uid as an unsigned 32-bit value.
            Log.i("agora", "Join channel success, uid: " + (uid & 0xFFFFFFFFL));
            // View updates are posted with runOnUiThread because views must only be touched on the
            // main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userInfo.getData().getUser_list() != null && userInfo.getData().getUser_list().size() > 0) {
                        List<WebData.DataBean.UserListBean> listBean = userInfo.getData().getUser_list();
                        if (listBean != null && listBean.size() > 0) {
                            // The name shown belongs to the last list entry whose role matches
                            // "tutor" or "teacher", depending on isTutor.
                            String role = isTutor ? "tutor" : "teacher";
                            for (int i = 0; i < listBean.size(); i++) {
                                WebData.DataBean.UserListBean userInfo = listBean.get(i);
                                if (role.equals(userInfo.getRole())) {
                                    mTvTeacher.setText(userInfo.getName());

                                }
                            }
                        }
                    }
                }
            });

        }

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            Log.d(TAG, "onFirstRemoteVideoDecoded = uid" + (uid));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userInfo.getData().getUser_list() != null && userInfo.getData().getUser_list().size() > 0) {
                        List<WebData.DataBean.UserListBean> listBean = userInfo.getData().getUser_list();
                        if (listBean != null && listBean.size() > 0) {
                            // isControl is true only when uid is the room's tutor_uid or
                            // teacher_uid. With an empty user list it stays false.
                            boolean isControl = false;
                            for (int i = 0; i < listBean.size(); i++) {
                                WebData.DataBean.UserListBean infoData = listBean.get(i);
                                if (uid == userInfo.getData().getTutor_uid()) {
                                    Log.d(TAG, "onFirstRemoteVideoDecoded teacher= uid" + uid);
                                    isControl = true;
                                    break;
                                }
                                if (uid == userInfo.getData().getTeacher_uid()) {
                                    Log.d(TAG, "onFirstRemoteVideoDecoded teacher= uid" + uid);
                                    isControl = true;
                                    break;
                                }
                            }
                            for (int i = 0; i < listBean.size(); i++) {
                                // This local userInfo is the list entry and shadows the field of
                                // the same name.
                                WebData.DataBean.UserListBean userInfo = listBean.get(i);
                                if (uid == userInfo.getUid()) {
                                    if (isControl) {
                                        mTvTeacher.setText(userInfo.getName());
                                        rlError.setVisibility(View.GONE);
                                    }
                                }
                            }
                            Log.d(TAG, "onFirstRemoteVideoDecoded teacher= uid" + uid + "**isUpRemoteVideo** = " + isUpRemoteVideo);
                            // The remote view is set up only while isUpRemoteVideo is true.
                            // onUserOffline sets it back to true so a later decode can bind the
                            // view again.
                            if (isControl && isUpRemoteVideo) {
                                setupRemoteVideo(uid);
                                initLocalMedal();
                            }
                        }
                    }
                }
            });

        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    // Any exception while handling the offline user is printed and dropped, so the
                    // callback never throws.
                    try {
                        if (userInfo.getData().getUser_list() != null && userInfo.getData().getUser_list().size() > 0) {
                            List<WebData.DataBean.UserListBean> listBean = userInfo.getData().getUser_list();
                            if (listBean != null && listBean.size() > 0) {
                                boolean isControl = false;
                                for (int i = 0; i < listBean.size(); i++) {
                                    WebData.DataBean.UserListBean infoData = listBean.get(i);
                                    if (uid == userInfo.getData().getTutor_uid()) {
                                        Log.d(TAG, "onUserOffline teacher= uid" + uid);
                                        isControl = true;
                                        break;
                                    }
                                    if (uid == userInfo.getData().getTeacher_uid()) {
                                        Log.d(TAG, "onUserOffline teacher= uid" + uid);
                                        isControl = true;
                                        break;
                                    }
                                }
                                for (int i = 0; i < listBean.size(); i++) {
                                    WebData.DataBean.UserListBean userInfo = listBean.get(i);
                                    if (uid == userInfo.getUid()) {
                                        if (isControl) {
                                            mTvTeacher.setText(userInfo.getName());
                                            rlError.setVisibility(View.VISIBLE);
                                            if (mRemoteView != null) {
                                                // The remote view is removed only if one was added,
                                                // and the error panel shows again until a tutor or
                                                // teacher video is decoded.
                                                isUpRemoteVideo = true;
                                                mRemotecontainer.removeView(mRemoteView);

                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        @Override
        public void onUserMuteVideo(final int uid, final boolean muted) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }


        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            if (uid == 0) {
                Log.d("onNetworkQuality", "\n" +
                        "uid==" + uid + "\n" +
                        "txQuality==" + txQuality + "\n" +
                        "rxQuality==" + rxQuality);

                // uid 0 is the local user. Agora quality values rise as the link gets worse. For
                // example, tx 1 and rx 2 count as good, tx 2 and rx 4 as unstable, and tx 5 as
                // abnormal.
                if (rxQuality < 3 && txQuality < 3) {
                    networkStyle = "networkGood";
                    Glide.with(MessageipadActivity.this).load(R.drawable.net_perfect).into(ivNet);
                } else if (rxQuality < 5 && txQuality < 5) {
                    networkStyle = "networkBad";
                    Glide.with(MessageipadActivity.this).load(R.drawable.net_good).into(ivNet);
                    netDesc.setText("当前您网络状况不稳定");
                } else {
                    networkStyle = "networkBad";
                    Glide.with(MessageipadActivity.this).load(R.drawable.net_bad).into(ivNet);
                    netDesc.setText("当前您网络情况异常");
                }
                // The message is sent only when the state changes. Both weaker icons map to
                // "networkBad", so moving between them neither resends nor re-shows the tip. The
                // first report of good quality sends nothing, since both fields start as
                // "networkGood".
                if (!oldnetworkStyle.equals(networkStyle)) {
                    oldnetworkStyle = networkStyle;
                    if ("networkBad".equals(oldnetworkStyle)) {
                        netDesc.setVisibility(View.VISIBLE);
                        ShowToast(3000, 4);
                    }
                    RtmMessage message = mRtmClient.createMessage();
                    Map map = new HashMap();
                    map.put("action", networkStyle);
                    map.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                    message.setText(JSONObject.toJSONString(map));
                    sendChannelMessage(message);
                }
            }


        }
    };

    private boolean isUpRemoteVideo = true;
    int a = 0;
    String lastStatus = "";
    private String userUrl = "";

    @BindView(R.id.iv_caclemedel)
    ImageView ivCaclemedel;
    private int studnet1 = 0;
    private int showSelf = 0;
    private int showOther = 0;
    private int gameReport = 0;
    private String curentPage = "1";
    private boolean isOwnExit = false;

    private boolean mRandomQuestions = false;
    private boolean isOpen = false;

    private boolean isReady=false;

    private boolean isShowed=false;

    boolean isFocuse = false;
    private int leftSum = 0;
    private int rightSum = 0;
    private boolean isPlatformExit = false;
    private int score = 0;
    private int redPackMoneySum = 0;
    int click_num = 0;
}
