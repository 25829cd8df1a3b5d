package io.agora.activity;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.IDetectStrategy;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import io.agora.adapter.FriendsipadAdapter;
import io.agora.adapter.FriendsipadLineAdapter;
import io.agora.adapter.MedalipadVsAdapter;
import io.agora.adapter.MessageAdapter;
import io.agora.adapter.PrintipadVsAdapter;
import io.agora.adapter.PrintipadVsRedAdapter;
import io.agora.anim.AniManager;
import io.agora.bean.coursewarebean;
import io.agora.dialog.InputTextMsgDialog;
import io.agora.dialog.exitDialog;
import io.agora.ex.AudioVideoPreProcessing;
import io.agora.model.GroupInfoBean;
import io.agora.model.MessageBean;
import io.agora.model.ScheduleData;
import io.agora.model.WebData;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtmtutorial.ChatManager;
import io.agora.utils.Constant;
import io.agora.utils.SoundPoolUtil;
import io.agora.view.DrawView;
import io.agora.view.GraffitiView;
import io.agora.view.VideoView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ScheduledExecutorService;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt keeps AutoSize from rescaling this screen. IDetectStrategyCallback lets it receive
 * the results of the face detection started from handler case 1.
 */
public class MessageipadActivity extends Activity implements CancelAdapt, IDetectStrategyCallback {
    private static final int FULL_SCREEN_FLAG = 0x1306;
    static final int SAMPLE_RATE_IN_HZ = 8000;
    int maxVolume;
    int VolumeNum;
    AudioRecord mAudioRecord;
    /**
     * Computed once when the class loads, for 8000 Hz, 16-bit PCM and the default input channel. A
     * negative result means the device rejects this format and cannot be used as a buffer size.
     */
    static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
            AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    Object mLock;
    boolean isGetVoiceRun;
    private Thread mRainThread;
    private CountDownTimer mCountDownTimer;
    private PopupWindow popupWindowPackets;
    private View contentViewPackets;
    private ImageView RewardImg;
    private PopupWindow DisplayReportlPw;                           //展示报告弹窗
    private View DisplayReportView;                                 //富文本
    SoundPoolUtil SPoolUtil;

    /**
     * These are static, so every instance shares them and they live past the activity until they
     * are cleared.
     */
    private static List<GraffitiView> graffitiViewList;
    private static Map<Integer, VideoView> videoViewList;
    protected String SpeakToken;

    /**
     * ButterKnife fills the annotated fields only once the activity is bound. Before that they are
     * null.
     */
    @BindView(1344)
    LinearLayout llFriends;
    @BindView(1191)
    ImageView btMsg;
    @BindView(1174)
    RelativeLayout activityMain;
    @BindView(1367)
    TextView mMessageEdittiext;
    @BindView(1368)
    RecyclerView mMessageList;
    @BindView(1485)
    TextView selectionChatBtn;
    @BindView(1346)
    LinearLayout llOwnMsg;
    @BindView(1552)
    TextView tvOwnMsg;
    @BindView(1354)
    LinearLayout llTeaMsg;
    @BindView(1565)
    TextView tvTeaMsg;
    @BindView(1355)
    LinearLayout llTutorMsg;
    @BindView(1568)
    TextView tvTutorMsg;
    @BindView(1439)
    LinearLayout mRlInput;
    @BindView(1347)
    LinearLayout mLlPoint;
    @BindView(1348)
    LinearLayout llQuickMsg;
    @BindView(1465)
    RecyclerView rlcFriends;
    @BindView(1466)
    RecyclerView rlcFriendsLine;

    @BindView(1294)
    ImageView ivExit;
    @BindView(1311)
    ImageView ivShow;
    @BindView(1293)
    ImageView ivError;

    @BindView(1538)
    TextView tvError;
    @BindView(1456)
    RelativeLayout rlTitle;

    @BindView(1315)
    ImageView ivTeacher;
    @BindView(1314)
    ImageView ivStudent;

    @BindView(1566)
    TextView mTvTeacher;
    @BindView(1564)
    TextView mTvStudnet;
    @BindView(1317)
    ImageView ivTeam1;
    @BindView(1318)
    ImageView ivTeam2;
    @BindView(1316)
    TextView ivTeam;
    @BindView(1457)
    RelativeLayout rlToast;
    @BindView(1437)
    RelativeLayout rlError;
    @BindView(1567)
    TextView tvToast;


    @BindView(1447)
    RelativeLayout rlPk;
    @BindView(1556)
    TextView mTvRanks1;
    @BindView(1557)
    TextView mTvRanks2;
    @BindView(1463)
    LinearLayout mRlVsProgress;
    @BindView(1462)
    RelativeLayout mRlVsLeft;
    @BindView(1464)
    RelativeLayout mRlVsRight;
    @BindView(1547)
    TextView mTvLeftScore;
    @BindView(1560)
    TextView mTvRightScore;
    @BindView(1299)
    ImageView mIvGifVsLeft;
    @BindView(1300)
    ImageView mIvGifVsRight;
    @BindView(1467)
    RecyclerView mRlcRankOne;
    @BindView(1468)
    RecyclerView mRlcRankTwo;
    @BindView(1289)
    ImageView ivCaclemedel;
    ScheduledExecutorService scheduledExecutorService;
    @BindView(1569)
    TextView mTvUserTeam;
    @BindView(1459)
    RelativeLayout mRlUserTeam;
    //里面的红包相关
    @BindView(1469)
    RecyclerView rlcReward;
    @BindView(1451)
    RelativeLayout mRlRedpacket;
    @BindView(1426)
    RelativeLayout rewardLayout;

    @BindView(1386)
    ImageView ownImg;
    @BindView(1515)
    ImageView teaImg;
    @BindView(1526)
    ImageView tutorImg;
    @BindView(1305)
    ImageView ivNet;
    @BindView(1373)
    TextView netDesc;
    @BindView(1427)
    RadioGroup mRgCheckLevel;
    private ChatManager mChatManager;
    private RtmClient mRtmClient;
    private RtmClientListener mClientListener;
    private RtmChannel mRtmChannel;
    private RtmChannel mRtmChannel_stu;
    private RtmChannel mRtmChannel_tea;
    MessageAdapter mMessageAdapter;
    private FriendsipadAdapter mAdapterFriends;
    private FriendsipadLineAdapter mAdapterFriendsLine;
    private PrintipadVsAdapter mAdapterOne;
    private PrintipadVsRedAdapter mAdapterTwo;


    private List<GroupInfoBean> groupInfoBeans;
    boolean mIsPeerToPeerMode = true;

    private SurfaceView mLocalView;

    private SurfaceView mRemoteView;

    private FrameLayout mLocalContainer;
    private FrameLayout mRemotecontainer;
    private VideoView videoOwnView;
    private VideoView videoOtherView;
    private AniManager mAniManager;
    private GraffitiView tuyaView;
    protected IDetectStrategy mIDetectStrategy;
    protected FaceConfig mFaceConfig;
    private RtcEngine mRtcEngine;
    final String TAG = MessageipadActivity.class.getSimpleName();
    String mUserId = "";
    private WebView gameWebView;
    private String mPeerId = "";
    private String mChannelName = "";
    int mChannelMemberCount = 1;

    private InputTextMsgDialog inputTextMsgDialog;
    exitDialog mDialog;
    private String url = "https://files.classroom.example/courseware2.html";
    @BindView(1580)
    WebView mWebvClassroom;
    @BindView(1428)
    RadioGroup mRgOrientation;
    ImageView mBigImage;
    @BindView(1579)
    TextView visibleView;
    @BindView(1535)
    TextView tvCurentTime;

    private int paintSizeValue = 2;
    private String mPaintColorValue = "#FF0000";
    private WebData userInfo = new WebData();
    AlertDialog mGoneDialog;
    /**
     * Seven entries, so valid indexes are 0 to 6. The first and last colours are the same.
     */
    private String[] paintColor = {"#F55C54", "#7C76F7", "#FF8002", "#2DC21B", "#1A8BFE", "#F7D158", "#F55C54"};
    private List<DrawView> drawViewList = new ArrayList<>();
    private boolean isSpeaker = true;
    private String SPEAKER_ROOM_ID = "";
    private int responderUid = 1;
    private boolean mProcessRuning = false;
    boolean isTrigger = false;
    private AudioVideoPreProcessing mPreProcessing = new AudioVideoPreProcessing();
    // 0: refresh the VS score, 1: run face detection on a camera frame,
    // 2: pass the volume to the game page, 110: show the next medal
    Handler handler = new Handler() {
        // Created without a Looper, so it binds to the thread that builds the activity, the main
        // thread. The JPEG round trip in case 1 therefore runs on the UI thread, and case 2 may
        // call into the WebView.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // msg.obj must be an NV21 byte array for a 640x360 frame. A wrong type or
                        // length throws, and the catch below drops that one frame.
                        YuvImage image = new YuvImage((byte[]) msg.obj, ImageFormat.NV21, 640, 360, null);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The frame goes to JPEG at quality 100 and is decoded back, because
                        // Bitmap cannot be built from NV21 directly.
                        image.compressToJpeg(new Rect(0, 0, 640, 360), 100, stream);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
                        bitmap = Constant.scaleBitmap(bitmap, 4f, 3f);
                        Matrix matrix = new Matrix();
                        // A full 360-degree turn leaves the orientation as it is; only the scale
                        // added below changes the size.
                        matrix.setRotate(360);
                        // Both factors equal 4/3 (480/360 and 640/480), so the scale is uniform
                        // and the 480x360 region taken below comes out as 640x480.
                        matrix.postScale(480f / 360f, 640f / 480f);
                        // The bitmap must be at least 480x360 here, or createBitmap throws
                        // IllegalArgumentException and the frame is skipped.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, 480, 360, matrix, true);
                        byte[] data = getNV21(640, 360, bitmap);
                        initBaiDuFaceData(data, 640, 360);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    coursewarebean responseBean = new coursewarebean();
                    responseBean.setData(new coursewarebean.DataBeanX());
                    responseBean.getData().setData(new coursewarebean.DataBeanX.DataBean());
                    responseBean.setAction("volumeChanged");
                    responseBean.setTime(System.currentTimeMillis());
                    // The id reuses the millisecond clock, so two volume messages in the same
                    // millisecond share an id.
                    responseBean.setMessageId(System.currentTimeMillis() + "");
                    // msg.obj must be a Double. Any other type throws ClassCastException, which is
                    // not caught in this case.
                    responseBean.getData().setVolume((Double) msg.obj);
                    String jsonData = JSONObject.toJSONString(responseBean);
                    // If no game page is open, the volume update is dropped and not queued.
                    if (gameWebView != null)
                        gameWebView.loadUrl("javascript:Message.receiveMsg('" + jsonData + "')");
                    break;
                case 0:
                    setVsScore();
                    break;
                case 110:
                    initLocalMedalNext();
                    break;
            }
        }
    };
    boolean isShowReward = false;
    int showRewardNum = 0;
    long startTmeStamps = 0;
    int[] arr1 = new int[10];
    boolean isRewardCanShow = false;                //是否点击显示下一个奖励
    int tutorMsgTime = 0;
    int teaMsgTime = 0;
    int ownMsgTime = 0;
    /**
     * Ten counters, each starting at 10. Any index used here must stay below 10, the same length
     * as arr1.
     */
    int[] friendTime = new int[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10};
    int mOwnlistNum = 10;

    Timer timerRedPackets;

    private CountDownTimer mFocusTimer;
    String focusDates = "";                            //本节课的所有分值数， 每秒钟的分值，用逗号切割
    String start_focus_at = "";
    protected int mDisplayWidth = 0;
    protected int mDisplayHeight = 0;
    protected int mPreviewWidth = 720;
    protected int mPreviewHight = 480;
    float mul = 80.f;
    int mFocusNum = 0;
    List<ScheduleData.DataBean.AppraiseDataBean> AppraiseList;
    List<ScheduleData.DataBean.ListBean> UserAppraise;
    List<Integer> classStatusList;

    List<MessageBean> mMessageBeanList = new ArrayList<>();
    Animation mHiddenTopAction;
    Animation mHiddenBottomAction;
    Animation mShowTopAction;
    Animation mShowBottomAction;
    int mHeight = 0;
    boolean isTutor = false;
    int i = 0;
    boolean isTrue = true;
    boolean isNoiseOpen = false;
    Animator mCurrentAnimator;

    private int oldLeftSum;
    private int oldRightSum;
    MedalipadVsAdapter mAdapterMedal;

    protected BroadcastReceiver mVolumeReceiver;

    int rootViewVisibleHeight;

}
