/*
 * Runs a tablet classroom screen for a student: a WebView shows the courseware page, Agora RTC
 * carries tutor, teacher and student video, and Agora RTM channel messages drive nearly everything
 * else. Setup is a chain: onCreate binds views and joins the student RTM channel through init,
 * then initNet fetches room data over HTTP and posts initRtc to the main thread, which joins video
 * and loads the courseware. When the page calls JSInterface with coursewareReady, isReady is set
 * and one drawing layer is built per page. judgeData is the single dispatcher for channel messages
 * and handles only groupInfo until isReady is set. Shared fields such as curentPage, mOwnlistNum,
 * leftSum and rightSum, isPlatformExit, isOpen and isTutor carry state between handlers, while two
 * Handlers, CountDownTimers and Timer tasks move work back onto the main thread.
 */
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
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import butterknife.ButterKnife;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.bumptech.glide.Glide;
import io.agora.model.Conact;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.R;
import io.agora.utils.TimeUtil;
import java.util.HashMap;
import java.util.Objects;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.ViewTreeObserver;
import com.google.gson.Gson;
import io.agora.model.LoginBean;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtmtutorial.R2;
import io.agora.rtmtutorial.StubStreamingClient;
import io.agora.utils.OkHttpClientUtil;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.baidu.aip.face.stat.Ast;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.agora.activity.utils.DensityUtil;
import io.agora.model.MessageListBean;
import io.agora.model.PointData;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtmtutorial.AGApplication;
import io.agora.utils.ImageUtil;
import io.agora.utils.MessageUtil;
import android.view.Gravity;
import android.widget.Toast;
import com.theartofdev.edmodo.cropper.CropImage;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelMember;
import me.jessyan.autosize.AutoSizeCompat;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import io.agora.model.HistoryModel;
import io.agora.model.PointMsg;
import java.util.TimerTask;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.webkit.SslErrorHandler;
import android.widget.ProgressBar;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.bumptech.glide.RequestBuilder;
import io.agora.adapter.PrintAdapter;
import io.agora.bean.redbean;
import io.agora.redpacket.RedPacketsLayout;
import io.agora.view.AnswerView;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import androidx.core.widget.NestedScrollView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import io.agora.adapter.MedalAdapter;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import io.agora.bean.gamebean;
import io.agora.bean.gamestartbean;
import io.agora.model.TextMsg;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmStatusCode;
import io.agora.utils.SharePrefUtils;
import org.json.JSONException;

/**
 * Implements CancelAdapt so the screen-size adaptation library leaves this activity unscaled
 * (dialogs and popups also call AutoSizeCompat.cancelAdapt before they show), and
 * IDetectStrategyCallback so face detection results arrive in onDetectCompletion.
 */
public class MessageipadActivity extends Activity implements CancelAdapt, IDetectStrategyCallback {
    private static final int FULL_SCREEN_FLAG = 0x1306;
    /**
     * Sample rate used to size BUFFER_SIZE; getNoiseLevel passes the literal 8000 to AudioRecord,
     * so both have to change together.
     */
    static final int SAMPLE_RATE_IN_HZ = 8000;
    /**
     * Maximum and current music-stream volume, read once in init.
     */
    int maxVolume;
    int VolumeNum;
    AudioRecord mAudioRecord;
    /**
     * Minimum recorder buffer in bytes for 8 kHz 16-bit PCM, computed once when the class loads;
     * getNoiseLevel also uses the number as a count of shorts for its read buffer, so each read
     * asks for twice that many bytes.
     */
    static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
            AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    Object mLock;
    /**
     * Loop flag of the recording thread: while it is true the thread keeps reading, getNoiseLevel
     * refuses to start a second thread, and onDestroy clears it to end the loop.
     */
    boolean isGetVoiceRun;
    /**
     * Holds only the thread started by the latest ShowToast call; each call overwrites it.
     */
    private Thread mRainThread;
    /**
     * Class clock countdown from startCountTimerCoin; cancelled before a new one starts and in
     * onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Full-screen red-packet rain popup; showRedPackets replaces it with a fresh instance each
     * time, and gameClose and groupInfo dismiss it when it is showing.
     */
    private PopupWindow popupWindowPackets;
    private View contentViewPackets;
    /**
     * Flying reward image created by startAnim.
     */
    private ImageView RewardImg;
    private PopupWindow DisplayReportlPw;                           //展示报告弹窗
    private View DisplayReportView;                                 //富文本
    /**
     * Sound effects; sound 1 plays on each pen colour or width change.
     */
    SoundPoolUtil SPoolUtil;

    /**
     * One drawing layer per courseware page, indexed by page number minus one; built by addView
     * once the page reports its page count. Static, so the list outlives this activity instance
     * until addView reassigns it.
     */
    private static List<GraffitiView> graffitiViewList;
    /**
     * Floating video tiles of other students keyed by RTC uid; a uid gets a tile once and loses it
     * on downSeat or when groupInfo reports it offline. Static like graffitiViewList.
     */
    private static Map<Integer, VideoView> videoViewList;
    /**
     * RTC token for the speaker channel, filled asynchronously by getSpeakToken; it is still null
     * if a speaker-mode switch happens before that reply.
     */
    protected String SpeakToken;

    @BindView(1344)
    LinearLayout llFriends;
    @BindView(1191)
    ImageView btMsg;
    @BindView(1174)
    RelativeLayout activityMain;
    /**
     * Clicking this field opens InputTextMsgDialog (see initLister); judgeData disables it and
     * writes the forbidden-chat text while chat is banned.
     */
    @BindView(1367)
    TextView mMessageEdittiext;
    @BindView(1368)
    RecyclerView mMessageList;
    /**
     * Disabled together with the message field while chat is banned.
     */
    @BindView(1485)
    TextView selectionChatBtn;
    /**
     * The user's own bubble; the focus timer hides it on the second tick after ownMsgTime is
     * reset.
     */
    @BindView(1346)
    LinearLayout llOwnMsg;
    @BindView(1552)
    TextView tvOwnMsg;
    /**
     * Teacher bubble, hidden by the focus timer two ticks after teaMsgTime is reset.
     */
    @BindView(1354)
    LinearLayout llTeaMsg;
    @BindView(1565)
    TextView tvTeaMsg;
    /**
     * Tutor bubble, hidden by the focus timer two ticks after tutorMsgTime is reset.
     */
    @BindView(1355)
    LinearLayout llTutorMsg;
    @BindView(1568)
    TextView tvTutorMsg;
    @BindView(1439)
    LinearLayout mRlInput;
    @BindView(1347)
    LinearLayout mLlPoint;
    /**
     * Quick-phrase panel opened by bt_quick and closed after a phrase is sent or visibleView is
     * tapped.
     */
    @BindView(1348)
    LinearLayout llQuickMsg;
    /**
     * Classmates grid: the user's team without the user, padded to 9 slots, with message bubbles
     * set by updateMsg.
     */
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
    /**
     * Toast banner shown for medals; mHandler message 1 hides it.
     */
    @BindView(1457)
    RelativeLayout rlToast;
    /**
     * Waiting overlay shown until the tutor or teacher video is decoded, the class starts, or
     * history says the class has begun.
     */
    @BindView(1437)
    RelativeLayout rlError;
    @BindView(1567)
    TextView tvToast;


    /**
     * Team score panel toggled by ll_vs and hidden by a tap on visibleView.
     */
    @BindView(1447)
    RelativeLayout rlPk;
    @BindView(1556)
    TextView mTvRanks1;
    @BindView(1557)
    TextView mTvRanks2;
    /**
     * Tug-of-war bar whose two halves setVsScore sizes by layout weight.
     */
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
    /**
     * Score bar lists for the two teams: mRlcRankOne shows the user's team, mRlcRankTwo the other
     * one.
     */
    @BindView(1467)
    RecyclerView mRlcRankOne;
    @BindView(1468)
    RecyclerView mRlcRankTwo;
    /**
     * Close button of the enlarged reward image; the focus timer also clicks it two ticks after
     * isShowReward is set.
     */
    @BindView(1289)
    ImageView ivCaclemedel;
    /**
     * Single-thread scheduler of the 10-second history poll; shut down when a history reply
     * arrives, on exit and when the report is shown.
     */
    ScheduledExecutorService scheduledExecutorService;
    /**
     * Banner naming who earned a team point; hidden 2 s after an awardPoint message.
     */
    @BindView(1569)
    TextView mTvUserTeam;
    @BindView(1459)
    RelativeLayout mRlUserTeam;
    //里面的红包相关
    @BindView(1469)
    RecyclerView rlcReward;
    @BindView(1451)
    RelativeLayout mRlRedpacket;
    /**
     * Medal area shown whenever the user's group entry is found in group data.
     */
    @BindView(1426)
    RelativeLayout rewardLayout;

    @BindView(1386)
    ImageView ownImg;
    @BindView(1515)
    ImageView teaImg;
    @BindView(1526)
    ImageView tutorImg;
    /**
     * Network quality icon and text tip updated by onNetworkQuality.
     */
    @BindView(1305)
    ImageView ivNet;
    @BindView(1373)
    TextView netDesc;
    /**
     * Pen width buttons; disabled until drawing is granted.
     */
    @BindView(1427)
    RadioGroup mRgCheckLevel;
    private ChatManager mChatManager;
    /**
     * Application-wide RTM client taken from ChatManager in init; every outgoing message is
     * created from it.
     */
    private RtmClient mRtmClient;
    private RtmClientListener mClientListener;
    /**
     * Channel that sendChannelMessage uses: mRtmChannel_stu after the first join, mRtmChannel_tea
     * while in speaker mode.
     */
    private RtmChannel mRtmChannel;
    /**
     * Student channel from the login data, joined once in createAndJoinChannel.
     */
    private RtmChannel mRtmChannel_stu;
    /**
     * Speaker channel, created on first switch to speaker mode and reused afterwards.
     */
    private RtmChannel mRtmChannel_tea;
    /**
     * Chat list adapter backed by mMessageBeanList.
     */
    MessageAdapter mMessageAdapter;
    private FriendsipadAdapter mAdapterFriends;
    private FriendsipadLineAdapter mAdapterFriendsLine;
    /**
     * mAdapterOne fills the bar of the user's own team, mAdapterTwo the bar of the other team.
     */
    private PrintipadVsAdapter mAdapterOne;
    private PrintipadVsRedAdapter mAdapterTwo;


    /**
     * Team data from the last groupInfo message, team 0 and team 1. updateVs, updateMsg, CloseMsg
     * and showCourseReport read get(0) as soon as the field is non-null.
     */
    private List<GroupInfoBean> groupInfoBeans;
    /**
     * Set to false in init before it is read, so channel mode is the path taken; the peer branches
     * are kept for the true case.
     */
    boolean mIsPeerToPeerMode = true;

    /**
     * Local camera preview inside fl_show_teacher; rebuilt by setupLocalVideo after every channel
     * switch.
     */
    private SurfaceView mLocalView;

    /**
     * Remote tutor or teacher video inside fl_show_stedent.
     */
    private SurfaceView mRemoteView;

    private FrameLayout mLocalContainer;
    private FrameLayout mRemotecontainer;
    /**
     * The user's own floating tile on the courseware, created in initDraw and filled when the user
     * is sent on stage.
     */
    private VideoView videoOwnView;
    private VideoView videoOtherView;
    /**
     * Drives the flying reward animation in startAnim.
     */
    private AniManager mAniManager;
    private GraffitiView tuyaView;
    /**
     * Created lazily by initBaiDuFaceData and set to null after an OK result or a timeout, so the
     * next frame starts a fresh detection.
     */
    protected IDetectStrategy mIDetectStrategy;
    protected FaceConfig mFaceConfig;
    /**
     * Created once in initRtc; null before the room data arrives.
     */
    private RtcEngine mRtcEngine;
    final String TAG = MessageipadActivity.class.getSimpleName();
    /**
     * Sender id for local MessageBean entries, taken from the intent.
     */
    String mUserId = "";
    /**
     * Game or question page laid over the courseware; created in init and by newWebView, nulled
     * when a game report arrives or the screen closes.
     */
    private WebView gameWebView;
    /**
     * Peer for peer-to-peer mode; stays empty in channel mode.
     */
    private String mPeerId = "";
    private String mChannelName = "";
    /**
     * Channel member count kept by onMemberJoined and onMemberLeft.
     */
    int mChannelMemberCount = 1;

    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Exit confirmation dialog built by exitCurrent.
     */
    exitDialog mDialog;
    /**
     * Fallback courseware address used when room data has no courseware URL.
     */
    private String url = "https://files.classroom.example/courseware2.html";
    @BindView(1580)
    WebView mWebvClassroom;
    @BindView(1428)
    RadioGroup mRgOrientation;
    /**
     * Full-size image viewer for tapped chat images; looked up at the end of init.
     */
    ImageView mBigImage;
    /**
     * Full-screen tap catcher shown with panels; tapping it hides the open panels.
     */
    @BindView(1579)
    TextView visibleView;
    /**
     * Class clock label driven by startCountTimerCoin.
     */
    @BindView(1535)
    TextView tvCurentTime;

    /**
     * Pen width; stroke messages carry half of it.
     */
    private int paintSizeValue = 2;
    /**
     * Current pen colour, applied to the active page's layer on each change and on remote strokes.
     */
    private String mPaintColorValue = "#FF0000";
    /**
     * Room data from initNet; replaced once a reply carries a user list.
     */
    private WebData userInfo = new WebData();
    AlertDialog mGoneDialog;
    /**
     * Colour choices by index; the colour buttons map red to index 0 and the others to indices 1
     * to 5.
     */
    private String[] paintColor = {"#F55C54", "#7C76F7", "#FF8002", "#2DC21B", "#1A8BFE", "#F7D158", "#F55C54"};
    private List<DrawView> drawViewList = new ArrayList<>();
    private boolean isSpeaker = true;
    /**
     * Speaker room id from room data, used to request SpeakToken.
     */
    private String SPEAKER_ROOM_ID = "";
    /**
     * uid of the last responder winner; mHandler message 3 reads that tile from videoViewList.
     */
    private int responderUid = 1;
    /**
     * Set once initLocalMedalNext registered for frames; onDestroy deregisters only then.
     */
    private boolean mProcessRuning = false;
    /**
     * True while chat is banned; the quick-phrase and message buttons then show a toast instead.
     */
    boolean isTrigger = false;
    private AudioVideoPreProcessing mPreProcessing = new AudioVideoPreProcessing();
    // 0: refresh the VS score, 1: run face detection on a camera frame,
    // 2: pass the volume to the game page, 110: show the next medal
    Handler handler = new Handler() {
        // Built during field initialisation on the main thread, so its messages run on the main
        // looper; the recording thread, frame callbacks and judgeData post to it.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // The frame is treated as 640x360 NV21 whatever size the callback
                        // reported; arg1 and arg2 carry the real size but are not read here.
                        YuvImage image = new YuvImage((byte[]) msg.obj, ImageFormat.NV21, 640, 360, null);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // Round-trips through JPEG at quality 100 to get a Bitmap that can be
                        // scaled and cropped.
                        image.compressToJpeg(new Rect(0, 0, 640, 360), 100, stream);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
                        bitmap = Constant.scaleBitmap(bitmap, 4f, 3f);
                        Matrix matrix = new Matrix();
                        // A 360-degree rotation leaves the orientation unchanged; only the scale
                        // below has an effect.
                        matrix.setRotate(360);
                        // Both factors are 4/3 (480/360 and 640/480), so the 480x360 region taken
                        // next becomes a 640x480 bitmap.
                        matrix.postScale(480f / 360f, 640f / 480f);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, 480, 360, matrix, true);
                        // getNV21 reads only the top 640x360 pixels of that bitmap and recycles
                        // it.
                        byte[] data = getNV21(640, 360, bitmap);
                        initBaiDuFaceData(data, 640, 360);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // Builds the volumeChanged message for the game page; msg.obj is the boxed
                    // Double in the 0 to 1 range from getNoiseLevel.
                    coursewarebean responseBean = new coursewarebean();
                    responseBean.setData(new coursewarebean.DataBeanX());
                    responseBean.getData().setData(new coursewarebean.DataBeanX.DataBean());
                    responseBean.setAction("volumeChanged");
                    responseBean.setTime(System.currentTimeMillis());
                    responseBean.setMessageId(System.currentTimeMillis() + "");
                    responseBean.getData().setVolume((Double) msg.obj);
                    String jsonData = JSONObject.toJSONString(responseBean);
                    // Skipped when no game page is open, so volume updates are simply dropped.
                    if (gameWebView != null)
                        gameWebView.loadUrl("javascript:Message.receiveMsg('" + jsonData + "')");
                    break;
                // Posted by the groupInfo branches after they update the team totals.
                case 0:
                    setVsScore();
                    break;
                // Posted 500 ms after initLocalMedal.
                case 110:
                    initLocalMedalNext();
                    break;
            }
        }
    };
    /**
     * When set, the focus timer clicks ivCaclemedel after two ticks to close the enlarged reward
     * image.
     */
    boolean isShowReward = false;
    int showRewardNum = 0;
    /**
     * Elapsed class time in ms shown by the clock, advanced 1000 ms per tick.
     */
    long startTmeStamps = 0;
    /**
     * Last ten face detection results (0, 1 or 2) that onRefreshView summarises.
     */
    int[] arr1 = new int[10];
    boolean isRewardCanShow = false;                //是否点击显示下一个奖励
    /**
     * Tick counters of the tutor, teacher and own bubbles; each resets to 0 when its bubble shows.
     */
    int tutorMsgTime = 0;
    int teaMsgTime = 0;
    int ownMsgTime = 0;
    /**
     * Per-index tick counters for classmates' bubbles: updateMsg sets an index to 0, the focus
     * timer counts it up and closes that bubble when it reaches 2, and 3 or more means idle. The
     * starting value 10 keeps every index idle.
     */
    int[] friendTime = new int[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10};
    /**
     * Which team holds the user: reset to 10 before each team scan and set to that team's index (0
     * or 1) when the user's uid is found. After a two-team scan it is 1 for a user in team 1 and
     * 10 otherwise.
     */
    int mOwnlistNum = 10;

    /**
     * Ends the red-packet rain after the given time; cancelled when the rain ends early.
     */
    Timer timerRedPackets;

    private CountDownTimer mFocusTimer;
    String focusDates = "";                            //本节课的所有分值数， 每秒钟的分值，用逗号切割
    /**
     * Start time of the focus record, sent with each focus upload.
     */
    String start_focus_at = "";
    protected int mDisplayWidth = 0;
    protected int mDisplayHeight = 0;
    protected int mPreviewWidth = 720;
    protected int mPreviewHight = 480;
    /**
     * Radar chart axis maximum; starts at 80 and is only ever raised by initRedarChart.
     */
    float mul = 80.f;
    /**
     * Seconds counted by the focus timer; every 60th tick triggers an upload.
     */
    int mFocusNum = 0;
    /**
     * Appraisal totals from the report URL, merged into UserAppraise by getAppraiseUser.
     */
    List<ScheduleData.DataBean.AppraiseDataBean> AppraiseList;
    List<ScheduleData.DataBean.ListBean> UserAppraise;
    /**
     * The user's class status series from the classOver message, plotted by initLineChart.
     */
    List<Integer> classStatusList;

    /**
     * Backing list of mMessageAdapter; new entries are appended and announced with
     * notifyItemInserted at size minus one.
     */
    List<MessageBean> mMessageBeanList = new ArrayList<>();
    Animation mHiddenTopAction;
    Animation mHiddenBottomAction;
    Animation mShowTopAction;
    Animation mShowBottomAction;
    /**
     * Root view height recorded by the unregistered layout listener in initLister.
     */
    int mHeight = 0;
    /**
     * Serves twice: initRtc sets it as its run-once guard, and history and swichClass messages
     * then switch it between tutor mode (true) and teacher mode (false).
     */
    boolean isTutor = false;
    /**
     * Frame counter for onVideoData; every fifth frame goes to face detection.
     */
    int i = 0;
    boolean isTrue = true;
    /**
     * When true the recording thread forwards loudness to the game page; set by the game page's
     * volume listen actions.
     */
    boolean isNoiseOpen = false;
    /**
     * Zoom animation currently running, so a new one can cancel it first.
     */
    Animator mCurrentAnimator;

    /**
     * Team totals at the last bar redraw.
     */
    private int oldLeftSum;
    private int oldRightSum;
    /**
     * Medal grid adapter; starts with six empty slots.
     */
    MedalipadVsAdapter mAdapterMedal;

    protected BroadcastReceiver mVolumeReceiver;

    /**
     * Baseline visible height for SoftKeyBoardListener; 0 until its first layout pass.
     */
    int rootViewVisibleHeight;




    /**
     * Main-thread handler for delayed UI resets sent by ShowToast: 1 hides the toast banner, 2
     * hides the head image on the user's own tile, 3 hides it on the last responder's tile, 4
     * fades the network tip.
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


                // requireNonNull throws when the responder's tile was removed before the delay
                // ended.
                Objects.requireNonNull(videoViewList.get(responderUid)).isShowHeadImage(false);
            }

            if (msg.what == 4) {//网络提示淡出

                // Fades the tip out, then marks it GONE so it takes no space.
                Animation animation = AnimationUtils.loadAnimation(MessageipadActivity.this, R.anim.alpha_out);
                netDesc.startAnimation(animation);
                netDesc.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Converts the top-left inputWidth x inputHeight pixels of bitmap to NV21 bytes; 640x360 gives
     * 230400 luma bytes plus 115200 chroma bytes, 345600 in all. getPixels throws when the bitmap
     * is smaller than that area, and the bitmap is recycled, so callers must not use it
     * afterwards.
     */
    byte[] getNV21(int inputWidth, int inputHeight, Bitmap bitmap) {

        int[] argb = new int[inputWidth * inputHeight];

        bitmap.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);

        byte[] yuv = new byte[inputWidth * inputHeight * 3 / 2];

        encodeYUV420SP(yuv, argb, inputWidth, inputHeight);

        bitmap.recycle();

        return yuv;
    }

    /**
     * Writes a full-resolution Y plane followed by one interleaved V,U pair per 2x2 block, using
     * integer BT.601 limited-range coefficients; width and height are expected to be even so the
     * width*height/2 chroma bytes are filled exactly. For pure white (255,255,255): Y =
     * ((220*255+128)>>8)+16 = 235 and U = V = 128.
     */
    void encodeYUV420SP(byte[] yuv420sp, int[] argb, int width, int height) {

        final int frameSize = width * height;//width和height是预览尺寸，可根据API获取
        int yIndex = 0;
        // Chroma bytes start right after the frameSize luma bytes.
        int uvIndex = frameSize;

        int a, R, G, B, Y, U, V;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {

                a = (argb[index] & 0xff000000) >> 24;

                // Channels are unpacked from the ARGB int by mask and shift.
                R = (argb[index] & 0xff0000) >> 16; //bit运算
                G = (argb[index] & 0xff00) >> 8;
                B = (argb[index] & 0xff) >> 0;

                // well known RGB to YUV algorithm
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                // YUV byte order: YYYYYYYYUVUV
                yuv420sp[yIndex++] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));

                // Chroma is sampled at even rows and even pixel indices, which for an even width
                // are the even columns, i.e. the top-left pixel of each 2x2 block.
                if (j % 2 == 0 && index % 2 == 0) {
                    // V comes before U, the NV21 order the face detector is fed.
                    yuv420sp[uvIndex++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255 : V));
                    yuv420sp[uvIndex++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255 : U));
                }
                index++;
            }
        }
    }

    /**
     * Stores the display size in pixels in mDisplayWidth and mDisplayHeight.
     */
    private void initWeightAndHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDisplayWidth = dm.widthPixels;
        mDisplayHeight = dm.heightPixels;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fullscreen is requested before the content view is set so the first layout already has
        // no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_ipad);
        // Binding must come before init and the other setup methods, which all use the bound
        // views.
        ButterKnife.bind(this);
        mFocusNum = 0;
        start_focus_at = TimeUtil.getCurTime();
        // Face settings object from the SDK singleton.
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();

        // The room id read here is posted by initNet and getAppraiseList.
        Constant.ROOM_ID = getIntent().getStringExtra("roomId");//要跳转的房间号

        rlError.setVisibility(View.VISIBLE);
        mLock = new Object();
        arr1 = new int[10];

        mAniManager = new AniManager();
       // init fills placeholder lists and joins the student RTM channel; initNet then starts the
       // HTTP chain that ends in initRtc.
       init();
        initRadView();
        initNet();

        // initRtc runs later from a posted runnable and sets this back to true as its run-once
        // guard.
        isTutor = false;

        initRadioGroup();

        hideBottomUIMenu();//隐藏底部菜单

        initLister();

        //隐藏虚拟按键
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {//屏幕不同状态下恢复控制栏

                hideBottomUIMenu();
            }
        });


        // Starts the microphone thread at once; loudness is forwarded only while isNoiseOpen is
        // true, which the game page toggles.
        getNoiseLevel(true);//设备噪音检测

        long curentTime = System.currentTimeMillis();
        SharedPreferences preferences = getSharedPreferences("config",
                Context.MODE_PRIVATE);

        // Class start and end times come from the "config" preferences written outside this class;
        // missing keys read as 0.
        long startTime = preferences.getLong("startTime", 0);
        long endTime = preferences.getLong("endTime", 0);

        // Example: a class started 5 minutes ago and ending in 40 minutes gives totalTime
        // 2,400,000 ms and startTmeStamps 300,000 ms, so the clock counts up from five minutes
        // elapsed.
        long totalTime = endTime - curentTime;
        if (totalTime > 0) {
            startTmeStamps = curentTime - startTime;

            startCountTimerCoin(totalTime);
        } else {
            // No stored end time, or a class already over, shows a fixed white 00:00.
            tvCurentTime.setText("00:00");
            tvCurentTime.setTextColor(getResources().getColor(R.color.white));

        }

        // A 24-hour countdown used only as a once-per-second tick for focus uploads, reward
        // closing and bubble timers.
        startCountTimer(24 * 60 * 60 * 1000);//实现计时功能


    }

    //动态更新倒计时
    private void startCountTimerCoin(final long totalTime) {

        // Cancels an earlier clock so two timers never write the label.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(totalTime, 1000) {
            public void onTick(long millisUntilFinished) {

                // With more than 600,000 ms left the label counts up the elapsed time, switching
                // to hours once past 3,600,000 ms; in the last ten minutes it shows the remaining
                // time in red.
                if (millisUntilFinished > 600000) {
                    startTmeStamps = startTmeStamps + 1000;
                    if (startTmeStamps > 3600000)
                        tvCurentTime.setText(TimeUtil.getTimeHMS(startTmeStamps));
                    else if (startTmeStamps < 0) {
                        // A negative elapsed time, from a start time in the future, shows 00:00.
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

        // Cancels a running focus timer before starting a new one.
        if (mFocusTimer != null) {
            mFocusTimer.cancel();
            mFocusTimer = null;
        }

        mFocusTimer = new CountDownTimer(totalTime, 1000) {
            public void onTick(long millisUntilFinished) {
                // One tick per second, so mFocusNum % 60 uploads the focus string once a minute,
                // at ticks 60, 120, 180 and so on.
                mFocusNum++;
                if (mFocusNum % 60 == 0) {
                    SaveScheduleFocus(focusDates);
                }
                // Two ticks after a reward opens, the close button is clicked for the user.
                if (isShowReward) {

                    showRewardNum++;
                    if (showRewardNum == 2) {
                        isShowReward = false;
                        showRewardNum = 0;

                        ivCaclemedel.callOnClick();

                    }
                }

                // A bubble shown with its counter reset is hidden on the second tick, so it stays
                // about two seconds.
                if (llOwnMsg.getVisibility() == View.VISIBLE) {
                    ownMsgTime++;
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

                // Index counters run 0, 1, 2; at 2 the bubble closes and the counter moves to 3,
                // where it stops until updateMsg resets it, so a bubble closes on the third tick
                // after the reset.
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

    /**
     * RTC callbacks arrive on the engine's own thread, so every handler that touches views or
     * userInfo posts to the main thread with runOnUiThread.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        // Last reported network state; a channel message goes out only when the state changes, so
        // a steady bad network is announced once.
        String networkStyle = "networkGood";
        String oldnetworkStyle = "networkGood";

        // 用于频道成功
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Masks the uid so it prints as an unsigned 32-bit value.
            Log.i("agora", "Join channel success, uid: " + (uid & 0xFFFFFFFFL));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the name of the user-list entry whose role is "tutor" when isTutor is
                    // true and "teacher" otherwise; initRtc sets isTutor before joining, so the
                    // first join looks for the tutor.
                    if (userInfo.getData().getUser_list() != null && userInfo.getData().getUser_list().size() > 0) {
                        List<WebData.DataBean.UserListBean> listBean = userInfo.getData().getUser_list();
                        if (listBean != null && listBean.size() > 0) {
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
                            // The first loop only checks whether uid equals the room's tutor or
                            // teacher uid; its body does not use the list item and ends on the
                            // first pass.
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
                                WebData.DataBean.UserListBean userInfo = listBean.get(i);
                                // Shows the controller's name and drops the waiting overlay.
                                if (uid == userInfo.getUid()) {
                                    if (isControl) {
                                        mTvTeacher.setText(userInfo.getName());
                                        rlError.setVisibility(View.GONE);
                                    }
                                }
                            }
                            Log.d(TAG, "onFirstRemoteVideoDecoded teacher= uid" + uid + "**isUpRemoteVideo** = " + isUpRemoteVideo);
                            // Only the tutor or teacher video is attached, and only while no
                            // remote view is up: setupRemoteVideo clears isUpRemoteVideo, so a
                            // second decoded stream adds nothing until onUserOffline or swichClass
                            // sets the flag again.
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
                                            // The tutor or teacher left: the waiting overlay
                                            // returns, the remote view is detached, and
                                            // isUpRemoteVideo is set so their next decoded video
                                            // is attached again.
                                            rlError.setVisibility(View.VISIBLE);
                                            if (mRemoteView != null) {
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
            // Only reports with uid 0 are handled; reports for other uids are ignored.
            super.onNetworkQuality(uid, txQuality, rxQuality);
            // The engine reports on its own thread; the icon and tip are views (Glide loads only
            // on the main thread), so the report is handled there, like the other callbacks.
            if (uid == 0) runOnUiThread(() -> {
                Log.d("onNetworkQuality", "\n" +
                        "uid==" + uid + "\n" +
                        "txQuality==" + txQuality + "\n" +
                        "rxQuality==" + rxQuality);

                // Both directions below 3 count as good, both below 5 as unstable, and any value
                // of 5 or more as abnormal. Example: tx 2 and rx 4 fail the first test and pass
                // the second, giving the middle icon and the unstable tip.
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
                // Only a change of state is acted on, so the tip and the channel message appear
                // once per transition.
                if (!oldnetworkStyle.equals(networkStyle)) {
                    oldnetworkStyle = networkStyle;
                    if ("networkBad".equals(oldnetworkStyle)) {
                        netDesc.setVisibility(View.VISIBLE);
                        // The tip fades 3 s later through mHandler message 4; a return to good
                        // sends a message but shows no tip.
                        ShowToast(3000, 4);
                    }
                    // Tells the channel the new state with the user's id.
                    RtmMessage message = mRtmClient.createMessage();
                    Map map = new HashMap();
                    map.put("action", networkStyle);
                    map.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                    message.setText(JSONObject.toJSONString(map));
                    sendChannelMessage(message);
                }
            });


        }
    };

    /**
     * True while no remote tutor or teacher view is attached; see onFirstRemoteVideoDecoded.
     */
    private boolean isUpRemoteVideo = true;
    /**
     * Next free index in arr1, 0 to 10; onRefreshView summarises and resets it once it passes 9.
     */
    int a = 0;
    /**
     * Last classStatus value sent; empty until the first report.
     */
    String lastStatus = "";
    /**
     * The user's avatar URL from the room user list, sent with chat messages.
     */
    private String userUrl = "";
    /**
     * uid read from the last studentVideo, randomAsk or sendDiscuss message.
     */
    private int studnet1 = 0;
    /**
     * 1 once the user's own tile is attached, so studentVideo creates it only once per stage
     * visit; downSeat resets it.
     */
    private int showSelf = 0;
    private int showOther = 0;
    /**
     * Set to 1 by a gameReport message so the next groupInfo builds the leaderboard instead of
     * updating the teams; that groupInfo sets it back to 0.
     */
    private int gameReport = 0;
    /**
     * Current courseware page as a 1-based string; the active drawing layer is graffitiViewList at
     * curentPage minus one, so "3" selects index 2.
     */
    private String curentPage = "1";
    /**
     * Set when the user appears in the room user list or goes on stage; required, with the message
     * naming the user, to start the user's video.
     */
    private boolean isOwnExit = false;

    private boolean mRandomQuestions = false;
    /**
     * Whether the teacher allows drawing, from the last canvasDraw message.
     */
    private boolean isOpen = false;

    /**
     * Set when the courseware page reports coursewareReady; until then judgeData processes only
     * groupInfo.
     */
    private boolean isReady=false;

    /**
     * Set the first time SoftKeyBoardListener sees the keyboard open, so it hides the keyboard
     * only once.
     */
    private boolean isShowed=false;

    /**
     * Set by exit() on the first remote stroke, canvasDraw or bar redraw.
     */
    boolean isFocuse = false;
    /**
     * Team scores shown on the left (the user's team) and the right; setVsScore sizes the bar from
     * them.
     */
    private int leftSum = 0;
    private int rightSum = 0;
    /**
     * True while the user is on stage (upSeat, or studentVideo naming the user), false after
     * downSeat; it lets touches reach the courseware and the pen be enabled.
     */
    private boolean isPlatformExit = false;
    /**
     * Added to a member's points when an appraise message names them.
     */
    private int score = 0;
    /**
     * Sum of red-packet taps in the current rain; reset by giveRed.
     */
    private int redPackMoneySum = 0;
    /**
     * Last rating box handled in the report's checkbox listeners.
     */
    int click_num = 0;



    /**
     * 关闭消息
     */
    private void CloseMsg(int position) {
        // Clears the bubble of the member at position in the user's team list (team 0 when
        // mOwnlistNum is 0, otherwise team 1) and redraws the classmates grid. position is the
        // index in the server's team list, the same one updateMsg used to reset friendTime, and
        // the team value is written back so the slot keeps its colour.
        if (mOwnlistNum == 0) {
            GroupInfoBean.ListBean l1 = groupInfoBeans.get(0).getList().get(position);
            l1.setImage("");
            l1.setMessage("");
            l1.setIsMsgType(false);
            l1.setTeam(0);
            mAdapterFriends.notifyItemChanged(position, l1);
            mAdapterFriends.notifyDataSetChanged();
        } else {
            GroupInfoBean.ListBean l2 = groupInfoBeans.get(1).getList().get(position);
            l2.setImage("");
            l2.setMessage("");
            l2.setTeam(1);
            l2.setIsMsgType(false);
            mAdapterFriends.notifyItemChanged(position, l2);
            mAdapterFriends.notifyDataSetChanged();
        }

    }

    /**
     * 轮询获取IM消息
     */
    private void GetHistoryMsg() {
        // Polls the channel for room history every 10 s on one background thread, starting at
        // once. The first history reply in judgeData shuts the executor down, so polling usually
        // ends after one answer; each call replaces the field with a new executor.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Log.d("mHistorymessage", "getHistory");
                RtmMessage rtmMessage = mRtmClient.createMessage();
                Map<String, String> mHistory = new HashMap<String, String>();
                mHistory.put("action", "roomGetHistory");
                mHistory.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                rtmMessage.setText(JSONObject.toJSONString(mHistory));
                sendChannelMessage(rtmMessage);
            }
        }, 0, 10, TimeUnit.SECONDS);
    }


    /**
     * 获取所有人信息
     */
    private void getGroupInfo() {
        // Asks the channel for team data; the answer arrives as a groupInfo message in judgeData.
        // Sent right after joining the student channel.
        RtmMessage rtmMessage = mRtmClient.createMessage();
        Map<String, String> group = new HashMap<String, String>();
        group.put("action", "getGroupInfo");
        rtmMessage.setText(JSONObject.toJSONString(group));
        sendChannelMessage(rtmMessage);
    }

    /**
     * 延迟500毫秒向handler发送110消息
     */
    private void initLocalMedal() {
        // Called after initRtc, after the first tutor or teacher video, and after switching to
        // speaker mode; each call ends in a new frame listener registration.
        handler.sendEmptyMessageDelayed(110, 500);
    }

    /**
     * Replaces mPreProcessing with a new instance using StubStreamingClient and registers for raw
     * frames; audio frames are ignored. Frames come in on a callback thread, so only every fifth
     * one is wrapped in a Message for the main-thread handler, which runs face detection.
     */
    private void initLocalMedalNext() {
        mPreProcessing = new AudioVideoPreProcessing();
        mPreProcessing.setStreamingClient(new StubStreamingClient());
        mProcessRuning = true;
        /**
         * 注册源数据的返回 byte[] 传回byte
         */
        mPreProcessing.registerPreProcessing(new AudioVideoPreProcessing.onVideoDataListener() {
            @Override
            public void onVideoData(byte[] data, int width, int height) {
                i++;
                // Frames 5, 10, 15 and so on are forwarded; all others are dropped. The counter i
                // is never reset.
                if (i % 5 == 0) {
                    Message msg = new Message();
                    msg.what = 1;
                    // The frame array is handed over by reference, together with its reported
                    // size.
                    msg.obj = data;
                    msg.arg1 = width;
                    msg.arg2 = height;
                    handler.sendMessage(msg);
                }

            }

            @Override
            public void onAudioData(byte[] data, int sampleRate, int channelCount) {
            }
        });
    }

    /**
     * Starts one background thread that reads 16-bit mono PCM from the microphone at 8 kHz and,
     * while isNoiseOpen is true, posts a 0 to 1 loudness to handler message 2. While a thread is
     * running this method returns at once, so only the first call's argument takes effect; the
     * loop ends when isGetVoiceRun is cleared, as onDestroy does, after which the thread stops and
     * releases the recorder.
     */
    public void getNoiseLevel(boolean isGetVoiceRun) {
        if (this.isGetVoiceRun) {
            Log.e(TAG, "还在录着呢");
            return;
        }
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000,
                AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT,
                BUFFER_SIZE);
        if (mAudioRecord == null) {
            Log.d("sound", "mAudioRecord初始化失败");
        }
        this.isGetVoiceRun = isGetVoiceRun;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // startRecording throws on a recorder that failed to initialise, for example
                    // without microphone permission; the catch then ends the thread.
                    mAudioRecord.startRecording();
                    short[] buffer = new short[BUFFER_SIZE];
                    while (MessageipadActivity.this.isGetVoiceRun) {
                        //r是实际读取的数据长度，一般而言r会小于buffersize
                        int r = mAudioRecord.read(buffer, 0, BUFFER_SIZE);
                        // Sums the squares over the whole buffer, not only the r samples read this
                        // time.
                        long v = 0;
                        // 将 buffer 内容取出，进行平方和运算
                        for (int i = 0; i < buffer.length; i++) {
                            // Each square is at most 32768 squared, 1,073,741,824, which still
                            // fits in an int; the long sum holds many of them.
                            v += buffer[i] * buffer[i];
                        }
                        if (isNoiseOpen) {
                            // 平方和除以数据长度，得到音量大小
                            double mean = v / (double) r;
                            // Example: a mean square of 100,000 gives log10 = 5, scaled to 0.5,
                            // mapped to (0.5-0.3)*2 = 0.4. Means below 1,000 (0.3) give 0 and
                            // above 100,000,000 (0.8) give 1, so the mapping is continuous at both
                            // ends.
                            double volume = Math.log10(mean);
                            //把0.3到0.8之间的值映射到0到1
                            double amplitudeEMA = (volume / 10);
                            double x;
                            if (amplitudeEMA < 0.3)
                                x = 0;
                            else if (amplitudeEMA > 0.8)
                                x = 1;
                            else x = ((amplitudeEMA - 0.3) * 2d);
                            // The value is posted to the main thread because the game WebView must
                            // be called there.
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = x;
                            handler.sendMessage(msg);
                            Log.d(TAG, "分贝值:" + x);

                        }
                    }
                    mAudioRecord.stop();
                    mAudioRecord.release();
                    mAudioRecord = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    private void initLister() {
        final View content = findViewById(android.R.id.content);
        //布局变化监听（未注册）
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Re-hides the system bars when the root height changes and stores the first
                // height seen.
                if (content.getHeight() != mHeight) {//height is ur root view's height

                    hideBottomUIMenu();
                    if (mHeight == 0) {
                        //第一次初始化，mHeight一定要记录
                        mHeight = content.getHeight();
                    }
                }
            }
        };
        // The message field acts as a button: a click opens InputTextMsgDialog instead of a
        // keyboard on the field itself.
        mMessageEdittiext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initInputTextMsgDialog(null, false, null, -1);

            }
        });
        //设置屏幕常亮
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void hideBottomUIMenu() {
        // Before KitKat only the navigation bar can be hidden; from KitKat on immersive-sticky
        // lets a swipe show the bars briefly before they hide again. onCreate calls this on every
        // system UI visibility change, and dialogs and onResume call it after they open.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            //隐藏导航栏，沉浸式粘性模式
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    //设置是否可以点击
    private void initRadioGroup() {
        // Pen colour and width buttons stay disabled until a canvasDraw or studentVideo message
        // grants drawing.
        disableRadioGroup(mRgOrientation);
        disableRadioGroup(mRgCheckLevel);

    }

    // 禁掉RadioGroup内所有的RadioButton
    public void disableRadioGroup(RadioGroup radioGroup) {
        // Disables each direct child; the checked button stays checked, so re-enabling restores
        // the previous choice.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    // 启用RadioGroup内所有的RadioButton
    public void enableRadioGroup(RadioGroup radioGroup) {
        // Enables each direct child, used when the user is on stage and drawing is allowed.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(true);
        }
    }

    //点击事件
    private void initRadView() {
        // Maps each colour button to a paintColor entry and plays sound 1, then applies the
        // current colour to the current page's layer after every change, including width changes.
        mRgOrientation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                //紫色
                if (viewId == R.id.rb_purple) {
                    mPaintColorValue = paintColor[1];
                    SPoolUtil.play(1);
                }
                //橙色
                else if (viewId == R.id.rb_orange) {
                    mPaintColorValue = paintColor[2];
                    SPoolUtil.play(1);
                }
                //绿色
                else if (viewId == R.id.rb_green) {
                    mPaintColorValue = paintColor[3];
                    SPoolUtil.play(1);
                }
                //蓝色
                else if (viewId == R.id.rb_blue) {
                    mPaintColorValue = paintColor[4];
                    SPoolUtil.play(1);
                }
                //黄色
                else if (viewId == R.id.rb_yellow) {
                    mPaintColorValue = paintColor[5];
                    SPoolUtil.play(1);
                }
                //红色
                else if (viewId == R.id.rb_red) {
                    mPaintColorValue = paintColor[0];
                    SPoolUtil.play(1);
                }
                else if (viewId == R.id.rb_level_one) {
                    SPoolUtil.play(1);
                    paintSizeValue = 2;
                } else if (viewId == R.id.rb_level_two) {
                    SPoolUtil.play(1);
                    paintSizeValue = 6;
                } else if (viewId == R.id.rb_level_three) {
                    SPoolUtil.play(1);
                    paintSizeValue = 9;
                }

                // Needs graffitiViewList built and curentPage naming an existing page; the buttons
                // are only enabled by messages handled after isReady, which is set right before
                // the layers are built.
                graffitiViewList.get(Integer.parseInt(curentPage) - 1).setPaintColor(Color.parseColor(mPaintColorValue));
            }
        });
        // Undo works only while on stage with drawing allowed: the current page's layer undoes
        // locally first, then the channel gets a canvas "back" message with that page's canvas id,
        // which judgeData answers with the same undo.
        findViewById(R.id.bt_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlatformExit && isOpen) {
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).undo();
                    //向后台发送撤销通知
                    RtmMessage rtmMessage = mRtmClient.createMessage();
                    Map<String, String> rtmMessageInfo = new HashMap<>();
                    rtmMessageInfo.put("action", "canvas");
                    rtmMessageInfo.put("type", "back");
                    rtmMessageInfo.put("info", null);
                    rtmMessageInfo.put("id", "courseware-canvas-" + curentPage);
                    rtmMessage.setText(JSONObject.toJSONString(rtmMessageInfo));
                    sendChannelMessage(rtmMessage);
                }
            }
        });
        //画笔粗细选择
        mRgCheckLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Width buttons store 2, 4 or 6 and apply it to the current page's layer; stroke
            // messages later send half of it.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                if (viewId == R.id.rb_level_one) {
                    SPoolUtil.play(1);
                    paintSizeValue = 2;
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).setPaintSize(2);
                } else if (viewId == R.id.rb_level_two) {
                    SPoolUtil.play(1);
                    paintSizeValue = 4;
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).setPaintSize(4);
                } else if (viewId == R.id.rb_level_three) {
                    SPoolUtil.play(1);
                    paintSizeValue = 6;
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).setPaintSize(6);
                }
            }
        });
    }

    //网络接口获取房间信息
    private void initNet() {
        // Posts room_id and token to the room-info URL. The callback runs on an OkHttp worker
        // thread, so it only stores data there and posts initRtc to the main thread through
        // mWebvClassroom. A failed request does nothing, so initRtc never runs for this screen.
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("room_id", Constant.ROOM_ID)
                .add("token", Conact.loginBeanRtm.getData().getToken())
                .build();
        Request request = new Request.Builder().url(Constant.GET_ROOM_INFO).post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads and closes the response body.
                String responseStr = response.body().string();
                Log.d("responseStr", responseStr + "");
                WebData webData = new Gson().fromJson(responseStr, WebData.class);
                if (webData != null) {
                    // Room data is kept only when it has a user list; the login's user id is then
                    // replaced by the room uid, which all later group and user list comparisons
                    // use.
                    if (webData.getData().getUser_list() != null) {
                        userInfo = webData;
                        Conact.loginBeanRtm.getData().setUser_id(userInfo.getData().getUid());
                        SPEAKER_ROOM_ID = userInfo.getData().getSpeaker_room_id();
                        //获取连麦的Token
                        getSpeakToken(Conact.loginBeanRtm.getData().getToken(), SPEAKER_ROOM_ID);

                    }
                }

                // initRtc is posted even when the data was rejected, and receives the parsed
                // webData either way.
                mWebvClassroom.post(new Runnable() {
                    @Override
                    public void run() {
                        initRtc(webData);
                    }
                });
            }
        });
    }

    //连麦 声网token
    private void getSpeakToken(String token, String SPEAKER_ROOM_ID) {
        // Fetches the RTC token for the speaker room and stores it only when the reply's message
        // equals the success text; otherwise SpeakToken keeps its value, which before the first
        // success is null.
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("room_id", SPEAKER_ROOM_ID)
                .add("token", token)
                .build();
        Request request = new Request.Builder().url(Constant.GET_RTC_TOKEN).post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                LoginBean loginBean = new Gson().fromJson(responseStr, LoginBean.class);
                if (loginBean != null && loginBean.getMessage().equals("操作成功")) {
                    //保存连麦token
                    SpeakToken = loginBean.getData().getToken();
                }
            }
        });
    }

    //初始化声网引擎并加入频道，只执行一次
    private void initRtc(WebData webData) {
        // isTutor is the guard: the first call sets it and any later call returns, so the engine
        // is created and joined once.
        if (!isTutor) {
            isTutor = true;
        } else {
            return;
        }
        // Engine creation and role setup; a failure is rethrown unchecked with the stack trace in
        // its message.
        try {
            //首先通过.create()方法获取RtcEngine实例
            mRtcEngine = RtcEngine.create(getApplicationContext(), Conact.loginBeanRtc.getData().getApp_id(), mRtcEventHandler);
            //默认角色为观众
            int role = getIntent().getIntExtra(
                    "key_client_role", io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
            //是否为主播
            boolean backupMode = false;
            // The role comes from the intent extra and is audience when absent; the broadcaster
            // role is set a second time below.
            if (role == io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER) {
                backupMode = true;
            }
            //设置客户端角色
            mRtcEngine.setClientRole(role);

            if (backupMode) {
                mRtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);
            }

        } catch (Exception e) {
            throw new RuntimeException("Agora初始化失败了，检查一下是哪儿出错了\n" + Log.getStackTraceString(e));
        }
        //初始化本地ui窗口
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // initRtc already runs on the main thread, so runOnUiThread executes this at once
                // and the local view exists before joinChannel.
                setupLocalVideo();
            }
        });
        //加入频道
        mRtcEngine.joinChannel(Conact.loginBeanRtc.getData().getToken(), Conact.loginBeanRtc.getData().getChannel(), "null", Integer.parseInt(Conact.loginBean.getData().getUid()));
        // joinChannel uses the RTC login token and channel and parses the numeric login uid; the
        // courseware then loads in initWebSetting.
        initLocalMedal();
        //webView初始化
        initWebSetting(webData);
    }

    /**
     * 初始化本地ui窗口
     * <p>
     * 也就是老师的画面
     */
    private void setupLocalVideo() {
        //启用视频模块
        mRtcEngine.enableVideo();
        //创建渲染视图
        mLocalView = RtcEngine.CreateRendererView(this);
        // Draws the local preview above other surfaces. Each call creates a new SurfaceView in
        // fl_show_teacher, so callers rerunning it after a channel switch remove the old
        // mLocalView first; streams stay muted until studentVideo unmutes them.
        mLocalView.setZOrderMediaOverlay(true);
        mLocalContainer = (FrameLayout) findViewById(R.id.fl_show_teacher);
        findViewById(R.id.iv_show_teacher).setVisibility(View.GONE);
        mLocalContainer.setVisibility(View.VISIBLE);

        //渲染视频
        mLocalContainer.addView(mLocalView);
        //刚开始 渲染本地视频，状态是 rendermode = 1
        VideoCanvas videoCanvas = new VideoCanvas(mLocalView, VideoCanvas.RENDER_MODE_HIDDEN, 0);
        mRtcEngine.setupLocalVideo(videoCanvas);
        //默认不发video stream, 不发audio stream
        mRtcEngine.muteLocalVideoStream(true);
        mRtcEngine.muteLocalAudioStream(true);
    }

    /**
     * Attaches the tutor or teacher video to fl_show_stedent, clears isUpRemoteVideo so no second
     * view is attached, and asks for the high-quality stream type.
     */
    private void setupRemoteVideo(int uid) {
        //设置ui
        isUpRemoteVideo = false;
        mRemotecontainer = (FrameLayout) findViewById(R.id.fl_show_stedent);
        mRemotecontainer.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_show_student).setVisibility(View.GONE);
        mRemoteView = RtcEngine.CreateRendererView(getBaseContext());
        mRemotecontainer.addView(mRemoteView);
        //开启大流
        mRtcEngine.setRemoteDefaultVideoStreamType(0);
        //渲染
        mRtcEngine.setupRemoteVideo(new VideoCanvas(mRemoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    private void initDraw() {
        // Creates the user's own tile and a second tile, each square with side 2/11 of the
        // courseware width, e.g. 1100 px gives 200 px. The width is read now, so a courseware view
        // not yet laid out gives 0-size tiles.
        videoOwnView = new VideoView(MessageipadActivity.this, mWebvClassroom.getWidth() * 2 / 11, mWebvClassroom.getWidth() * 2 / 11);
        videoOtherView = new VideoView(MessageipadActivity.this, mWebvClassroom.getWidth() * 2 / 11, mWebvClassroom.getWidth() * 2 / 11);
        mWebvClassroom.setClickable(false);
        mWebvClassroom.setClickable(false);
        // Shows the user's own name under the local preview.
        mTvStudnet.setText(Conact.loginBeanRtm.getData().getName());
    }

    private void initWebSetting(WebData vo) {

        // JavaScript is on for the courseware bridge; network images are blocked until the page
        // finishes so text and layout come first.
        WebSettings webSettings = mWebvClassroom.getSettings();
        webSettings.setJavaScriptEnabled(true);    //支持js
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);   //优先加载渲染网页
        webSettings.setAppCacheEnabled(true); //开启缓存机制
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        webSettings.setBlockNetworkImage(true); //堵塞加载网络图片

        mWebvClassroom.setWebChromeClient(new WebChromeClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets desktop developer tools attach to this WebView from KitKat on.
            mWebvClassroom.setWebContentsDebuggingEnabled(true);
        }
        mWebvClassroom.post(new Runnable() {
            @Override
            public void run() {
                // Falls back to the default courseware address when room data has none; vo must be
                // non-null here.
                mWebvClassroom.loadUrl(vo.getData().getCourseware_url()==null?url:vo.getData().getCourseware_url());
            }
        });

        //允许混合内容加载
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content is allowed from API 21, where WebView blocks it by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Returning true consumes every touch, so the courseware receives touches only while
        // isPlatformExit is true.
        mWebvClassroom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !isPlatformExit;
            }
        });
        mWebvClassroom.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Unblocks images once the page has loaded and turns automatic image loading on if
                // it was off.
                webSettings.setBlockNetworkImage(false);
                boolean bo = webSettings.getLoadsImagesAutomatically();
                if (!bo) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);


            }

            // Loads every navigation inside this WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });
        // Replaces the plain client set above; the blank 1x1 bitmap is shown as the poster before
        // a video plays.
        mWebvClassroom.setWebChromeClient(new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
        });
        // Exposes JSInterface to page scripts under the name app; its postMessage is how the page
        // reports coursewareReady and courseware events.
        mWebvClassroom.addJavascriptInterface(new JSInterface(), "app");
        // Without a user list the name, avatar and tiles are not set up and initDraw is skipped.
        if (userInfo == null||userInfo.getData()==null||userInfo.getData().getUser_list()==null){
            return;
        }
        List<WebData.DataBean.UserListBean> userlist=userInfo.getData().getUser_list();
        if (userlist!=null&&userlist.size()>0){
            for (int i=0;i<userlist.size();i++){
                WebData.DataBean.UserListBean bean=userlist.get(i);
                // The user's own entry supplies the display name and avatar used in chat.
                if (bean.getUid()==Conact.loginBeanRtm.getData().getUser_id())
                {
                    Conact.loginBeanRtm.getData().setName(bean.getName());
                    userUrl=bean.getAvatar();
                }
            }
        }
        initDraw();

    }


    /**
     * 百度高清面 传来的流
     *
     * @param buffer
     * @param width
     * @param height
     */
    public void initBaiDuFaceData(byte[] buffer, int width, int height) {
        // Configures a detect strategy on first use: preview angle 360, no voice prompts, a
        // detection area from (-20,-20) to 310 dp and a visible area from 10 px to 300 dp, with
        // this activity as callback. Each call then feeds one NV21 frame; results come back
        // through onDetectCompletion.
        if (mIDetectStrategy == null) {
            mIDetectStrategy = FaceSDKManager.getInstance().getDetectStrategyModule();
            //传递当前手机的角度计算
            mIDetectStrategy.setPreviewDegree(360);
            //是否开启声音提示
            mIDetectStrategy.setDetectStrategySoundEnable(false);
            Rect roi = new Rect();
            Rect visibleRect = new Rect();
            //检测框范围 返回整型像素
            roi.set(-20, -20, DensityUtil.dip2px(MessageipadActivity.this, 310), DensityUtil.dip2px(MessageipadActivity.this, 310));
            visibleRect.set(10, 10,
                    DensityUtil.dip2px(MessageipadActivity.this, 300),
                    DensityUtil.dip2px(MessageipadActivity.this, 300));
            mIDetectStrategy.setDetectStrategyConfig(roi, visibleRect, this);
        }
        if (mIDetectStrategy != null) {
            //开始识别当前帧
            mIDetectStrategy.detectStrategy(buffer);
        }
    }

    /**
     * 实时获取状态结果
     *
     * @param status
     * @param pitch
     */
    private void onRefreshView(final FaceStatusEnum status, final String pitch) {
        // Records one detection result per call and reports a summary every ten results. The
        // summary runs before the current result is stored, so the 11th call summarises results 1
        // to 10: a 1 anywhere gives "1", else a 2 gives "2", else "0", e.g. [0,2,0,0,0,0,0,0,0,0]
        // gives "2".
        Log.d("onVideoDatastatus", "status==" + status);
        //每采集10次状态上报一次
        if (a > 9) {
            String mVideoStatus = "";
            if (Constant.IsInArray(arr1, 1)) {
                mVideoStatus = "1";
            } else {
                if (Constant.IsInArray(arr1, 2)) {
                    mVideoStatus = "2";
                } else {
                    mVideoStatus = "0";
                }
            }
            Log.d("mVideoStatus", "" + mVideoStatus);
            // A classStatus message goes out only when the summary differs from the last one sent,
            // so the channel hears transitions, not every window.
            if (!"".equals(mVideoStatus) && !lastStatus.equals(mVideoStatus)) {
                lastStatus = mVideoStatus;
                RtmMessage rtmMessage = mRtmClient.createMessage();
                Map<String, String> map = new HashMap<>();
                map.put("action", "classStatus");
                map.put("status", mVideoStatus);
                map.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                rtmMessage.setText(JSONObject.toJSONString(map));
                sendChannelMessage(rtmMessage);
            } else {
                //初始化回调暂未处理 默认1
                if ("".equals(lastStatus)) {
                    lastStatus = mVideoStatus;
                    RtmMessage rtmMessage = mRtmClient.createMessage();
                    Map<String, String> map = new HashMap<>();
                    map.put("action", "classStatus");
                    map.put("status", "1");
                    map.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                    rtmMessage.setText(JSONObject.toJSONString(map));
                    sendChannelMessage(rtmMessage);
                }
            }
            // Restarts the window; the current result then goes to index 0.
            a = 0;
        }
        // 记录检测的结果状态码
        switch (status) {
            //检测通过
            case OK:
                // An OK result drops the strategy so the next frame builds a fresh one.
                if (mIDetectStrategy != null) {
                    mIDetectStrategy = null;
                }
                arr1[a] = 1;
                a++;
                // focusDates grows by one digit per result, 1 for a face found, 2 for a head
                // turned past a limit, 0 otherwise; SaveScheduleFocus uploads it once a minute.
                focusDates = focusDates + "1";
                break;
            case Detect_PitchOutOfUpMaxRange:
            case Detect_PitchOutOfDownMaxRange:
            case Detect_PitchOutOfLeftMaxRange:
            case Detect_PitchOutOfRightMaxRange:
                arr1[a] = 2;
                focusDates = focusDates + "2";
                a++;
                break;
            default:
                arr1[a] = 0;
                focusDates = focusDates + "0";
                a++;
                break;
        }
    }

    @Override
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {
        // Timeouts drop the strategy so detection restarts on a later frame; every result, timeout
        // or not, still goes to onRefreshView and counts one face-hit statistic.
        if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            if (mIDetectStrategy != null) {
                mIDetectStrategy = null;
            }
        }

        Log.e("e", "onRefreshView status =" + status);
        onRefreshView(status, message);
        // 埋点：人脸检测次数
        Ast.getInstance().faceHit("detect");

    }
    // Create Drawer Pencil
    private void addView(int sum) {
        // Builds sum new drawing layers, one per courseware page and each the size of the
        // courseware view, replacing any earlier list, then starts history polling.
        graffitiViewList = new ArrayList<>();
        for (int i = 0; i < sum; i++) {
            GraffitiView  graffitiView = new GraffitiView(this, mWebvClassroom.getWidth(), mWebvClassroom.getHeight());
            // Every layer starts in the refose() state; foruse() is called only once drawing is
            // allowed.
            graffitiView.refose();

            // Per-layer point buffer: savePoint adds to it and downPoint turns it into one draw
            // message.
            List<List<String>> lists = new ArrayList<>();
            graffitiView.setSavePoint(new GraffitiView.savePoint() {
                @Override
                public void savePoint(float x, float y) {
                    List list = new ArrayList<String>();
                    // Coordinates are stored as fractions of the courseware size, e.g. x = 550 on
                    // a 1100 px view gives "0.5", so other screens can scale them.
                    list.add(String.valueOf(x / mWebvClassroom.getWidth()));
                    list.add(String.valueOf(y / mWebvClassroom.getHeight()));
                    lists.add(list);
                }
            });
            graffitiView.setDownPoint(new GraffitiView.downPoint() {
                @Override
                public void downPoint() {
                    // The first stored point becomes the stroke start and is removed; the rest go
                    // out as paths. An empty buffer sends nothing.
                    PointData pointData1 = new PointData();
                    if (lists != null && lists.size() > 0) {
                        pointData1.setX(lists.get(0).get(0));
                        pointData1.setY(lists.get(0).get(1));
                        pointData1.setType("pen");
                        PointData.InfoBean infoBean1 = new PointData.InfoBean();
                        infoBean1.setX(lists.get(0).get(0));
                        infoBean1.setY(lists.get(0).get(1));
                        infoBean1.setColor(mPaintColorValue);
                        infoBean1.setType("pen");
                        // paintSizeValue/2 is integer division, so 6 gives "3.0" and 9 gives
                        // "4.0".
                        infoBean1.setWidth(paintSizeValue / 2 + ".0");
                        lists.remove(0);
                        infoBean1.setPaths(lists);
                        pointData1.setAction("canvas");
                        pointData1.setType("draw");
                        pointData1.setId("courseware-canvas-" + curentPage);
                        pointData1.setInfo(infoBean1);
                        Gson gson = new Gson();
                        String content = gson.toJson(pointData1, PointData.class);
                        sendPrintDown(content);
                        // Clearing has to follow serialisation, because infoBean1 holds this same
                        // list object.
                        lists.clear();
                    }
                }
            });


            graffitiViewList.add(graffitiView);
        }
        // Polling starts only now, since history restores the page onto these layers.
        GetHistoryMsg();
    }


    private void init() {

        mShowBottomAction = AnimationUtils.loadAnimation(this, R.anim.out_toptobottom);
        mHiddenBottomAction = AnimationUtils.loadAnimation(this, R.anim.in_bottomtotop);
        mShowTopAction = AnimationUtils.loadAnimation(this, R.anim.in_toptobottom);
        mHiddenTopAction = AnimationUtils.loadAnimation(this, R.anim.out_bottomtotop);
        // Music stream volumes are read once here.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        VolumeNum = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Fresh tile map for this activity; the field is static.
        videoViewList = new HashMap<>();

        mGoneDialog = new AlertDialog.Builder(this).create();
        mGoneDialog.setCanceledOnTouchOutside(false);

        // Shared sound pool used for pen change clicks.
        SPoolUtil = SoundPoolUtil.getInstance(this);

        //设置当前权限为移动视频（ture）
        isUpRemoteVideo = true;

        //奖励数据
        List<GroupInfoBean.ListBean.MedalBean> listBeans = new ArrayList<>();
        // Six empty medal slots in a 3-column grid until group data arrives.
        for (int i = 0; i <6 ; i++) {
            listBeans.add(new GroupInfoBean.ListBean.MedalBean());
        }
        mAdapterMedal = new MedalipadVsAdapter(this, null);
        GridLayoutManager gridLayManagerMedal = new GridLayoutManager(this, 3);
        rlcReward.setLayoutManager(gridLayManagerMedal);
        rlcReward.setAdapter(mAdapterMedal);
        mAdapterMedal.setNewData(listBeans);
        mAdapterMedal.notifyDataSetChanged();

        //视频
        //红蓝颜色设置
        mAdapterFriends = new FriendsipadAdapter(this, null);
        // A span of 9 puts the 9 placeholder classmates on one row.
        GridLayoutManager gridLayManager = new GridLayoutManager(this, 9);
        rlcFriends.setLayoutManager(gridLayManager);

        rlcFriends.setAdapter(mAdapterFriends);
        List<GroupInfoBean.ListBean> groupdatas = new ArrayList<>();
        for (int i = 0; i <9 ; i++) {
            groupdatas.add(new GroupInfoBean.ListBean());
        }
        mAdapterFriends.setNewData(groupdatas);
        mAdapterFriends.notifyDataSetChanged();

        //测试颜色
        mAdapterFriendsLine = new FriendsipadLineAdapter(this, null);
        GridLayoutManager gridLayManagerLine = new GridLayoutManager(this, 9);
        rlcFriendsLine.setLayoutManager(gridLayManagerLine);

        rlcFriendsLine.setAdapter(mAdapterFriendsLine);
        List<GroupInfoBean.ListBean> groupdatasLine = new ArrayList<>();
        for (int i = 0; i <9 ; i++) {
            groupdatasLine.add(new GroupInfoBean.ListBean());
        }
        mAdapterFriendsLine.setNewData(groupdatasLine);
        mAdapterFriendsLine.notifyDataSetChanged();


        //红蓝积分设值
        List<GroupInfoBean.ListBean> rankOneDatalistBeans = new ArrayList<>();
        // Ten placeholder slots per team bar; the span equals the list size, so all ten sit on one
        // row.
        for (int i = 0; i <10 ; i++) {
            rankOneDatalistBeans.add(new GroupInfoBean.ListBean());
        }
        //red
        mAdapterOne = new PrintipadVsAdapter(this, null);
        GridLayoutManager gridLayManagerOne = new GridLayoutManager(this, rankOneDatalistBeans.size());
        mRlcRankOne.setLayoutManager(gridLayManagerOne);
        mRlcRankOne.setAdapter(mAdapterOne);
        mAdapterOne.setNewData(rankOneDatalistBeans);
        mAdapterOne.notifyDataSetChanged();

        //拔河比赛展现
        Glide.with(this)
                .load(R.drawable.group_left_equal)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mIvGifVsLeft);
        Glide.with(this)
                .load(R.drawable.group_right_equal)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mIvGifVsRight);

        //blue
        List<GroupInfoBean.ListBean> rankTwoDatalistBeans = new ArrayList<>();
        for (int i = 0; i <10 ; i++) {
            rankTwoDatalistBeans.add(new GroupInfoBean.ListBean());
        }
        mAdapterTwo = new PrintipadVsRedAdapter(this, null);
        GridLayoutManager gridLayManagerTwo = new GridLayoutManager(this, rankTwoDatalistBeans.size());
        mRlcRankTwo.setLayoutManager(gridLayManagerTwo);
        mRlcRankTwo.setAdapter(mAdapterTwo);
        mAdapterTwo.setNewData(rankTwoDatalistBeans);
        mAdapterTwo.notifyDataSetChanged();

        //html
        gameWebView = new WebView(MessageipadActivity.this);

        // Reuses the application-wide RTM client and registers this activity's listener; onDestroy
        // unregisters it.
        mChatManager = AGApplication.the().getChatManager();
        mRtmClient = mChatManager.getRtmClient();
        mClientListener = new MyRtmClientListener();
        mChatManager.registerListener(mClientListener);
        Intent intent = getIntent();
        // Forced to false, so the else branch below joins the student channel.
        mIsPeerToPeerMode = false;
        mUserId = intent.getStringExtra("userId");
        String mChannelNanme = "";
        try {
            // The channel name comes from the RTC login uid; a missing login leaves it empty.
            mChannelNanme = Conact.loginBeanRtc.getData().getUid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mIsPeerToPeerMode) {
            mPeerId = mChannelNanme;
            MessageListBean messageListBean = MessageUtil.getExistMessageListBean(mPeerId);
            if (null != messageListBean) {
                mMessageBeanList.addAll(messageListBean.getMessageBeanList());
            }
            MessageListBean listBean = new MessageListBean(mPeerId, mChatManager);
            mMessageBeanList.addAll(listBean.getMessageBeanList());
            // clear unread message
            mChatManager.removeAllOfflineMessages(mPeerId);
        } else {
            mChannelName = mChannelNanme;
            mChannelMemberCount = 1;

            createAndJoinChannel();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        MessageipadActivity that = this;
        // Click handler for chat images: a message type of 4 is treated as an image. A cached file
        // is shown full size in mBigImage, otherwise the image is downloaded first and the list
        // refreshed.
        mMessageAdapter = new MessageAdapter(this, mMessageBeanList, messageBean -> {
            // 图片消息
            if (messageBean.getRtmessage().getMessageType() == 4) {
                // loading picture
                if (!TextUtils.isEmpty(messageBean.getCacheFile())) {
                    Glide.with(that).load(messageBean.getCacheFile()).into(mBigImage);
                    mBigImage.setVisibility(View.VISIBLE);
                } else {
                    ImageUtil.cacheImage(that, mRtmClient, (RtmImageMessage) messageBean.getRtmessage(), imagePath -> {
                        // refresh ui
                        if (messageBean.getAnObject() instanceof MessageListBean) {
                            mMessageAdapter.notifyDataSetChanged();
                        } else {
                            mMessageAdapter.notifyItemRangeChanged(mMessageBeanList.size() - 1, 1);
                        }
                    });
                }
            }
        });
        mMessageList.setLayoutManager(layoutManager);
        mMessageList.setAdapter(mMessageAdapter);

        // Looked up after the adapter is created; the adapter's callback reads it only on a click,
        // by which time it is set.
        mBigImage = (ImageView) findViewById(R.id.big_image);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitCurrent();
            }
        });
        // Prepared red-packet popup; showRedPackets builds a new one each time.
        contentViewPackets = getLayoutInflater().inflate(R.layout.popupwindow_red_packets,
                null);
        popupWindowPackets = new PopupWindow(contentViewPackets, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void exitCurrent(){
        // Asks for confirmation; on OK it tears down the game page, RTM login, RTC channel,
        // history polling and cached messages, in that order, then finishes. Any exception still
        // finishes the activity, skipping the remaining steps.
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
                        scheduledExecutorService.shutdownNow();
                    }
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
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        // Turns off screen-size adaptation before the dialog shows, as the other dialogs and
        // popups here do.
        AutoSizeCompat.cancelAdapt(getResources());
        mDialog.show();
        // Showing a dialog can bring the system bars back, so they are hidden again.
        hideBottomUIMenu();
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        // All cleanup runs in one try block, so the first exception skips every later step, for
        // example when mAudioRecord is already null because the recording thread released it.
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

            if (mIsPeerToPeerMode) {
                MessageUtil.addMessageListBeanList(new MessageListBean(mPeerId, mMessageBeanList));
            } else {
                // Always taken here, since mIsPeerToPeerMode is false; it leaves and releases only
                // the channel mRtmChannel points at.
                leaveAndReleaseChannel();
            }

            // Frame callbacks were registered only if initLocalMedalNext ran.
            if (mProcessRuning && mPreProcessing != null) {
                mPreProcessing.deregisterPreProcessing();
            }

            mWebvClassroom.destroy();
            mWebvClassroom = null;

            if (mRtcEngine != null) {
                mRtcEngine.leaveChannel();
            }
            // Static call that releases the engine created in initRtc.
            RtcEngine.destroy();

            mChatManager.unregisterListener(mClientListener);

            // Clearing the flag ends the recording loop.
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
        // Handles the crop started from the image button: the cropped file is uploaded as an RTM
        // image message, shown and sent on the main thread on success, reported by a toast on
        // failure. A crop error only prints its stack trace and a cancelled crop does nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                final String path = activityResult.getUri().getPath();
                // Upload the cropped image and send it as an image message
                ImageUtil.uploadImage(this, mRtmClient, path, new ResultCallback<RtmImageMessage>() {
                    @Override
                    public void onSuccess(final RtmImageMessage imageMessage) {
                        // The upload result may arrive off the main thread, so the list update is
                        // posted.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MessageBean messageBean = new MessageBean(mUserId, imageMessage, true);
                                messageBean.setImage(path);
                                mMessageBeanList.add(messageBean);
                                mMessageAdapter.notifyItemInserted(mMessageBeanList.size() - 1);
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
                        showToast(getString(R.string.send_msg_failed));
                    }
                });
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                activityResult.getError().printStackTrace();
            }
        }
    }


    /**
     * Sends an already serialised stroke message as plain text to the current channel.
     */
    private void sendPrintDown(String peerMsg)
    {
        RtmMessage message = mRtmClient.createMessage();
        final String msg = peerMsg;
        message.setText(msg);
        sendChannelMessage(message);
    }


    private void sendPrintMsg(HashMap<String, String> hashMap)
    {
        // Serialises the map with fastjson and sends it to the current channel.
        String msg = JSONObject.toJSONString(hashMap);
        RtmMessage message = mRtmClient.createMessage();
        message.setText(msg);

        sendChannelMessage(message);
    }

    public void onClick(View view) {

        // Branches on the clicked view's id.
        int viewId = view.getId();

        // Typed chat: the text is shown locally first, then sent as a sendDiscuss JSON with name,
        // avatar and uid; "image" carries the same text. An empty field sends nothing but is still
        // cleared.
        if (viewId == R.id.selection_chat_btn) {
            // Send the typed chat message
            final String msg = mMessageEdittiext.getText().toString();
            if (!msg.equals("")) {
                RtmMessage message = mRtmClient.createMessage();
                message.setText(msg);


                MessageBean messageBean = new MessageBean(mUserId, message, true);
                messageBean.setMessage(msg);
                messageBean.setName(Conact.loginBeanRtm.getData().getName());
                messageBean.setUrl(userUrl);
                messageBean.setAvatar(userUrl);
                messageBean.setTextType("text");
                messageBean.setImage("");
                mMessageBeanList.add(messageBean);
                mMessageAdapter.notifyItemInserted(mMessageBeanList.size() - 1);
                mMessageList.scrollToPosition(mMessageBeanList.size() - 1);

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
            // Toggles the team panel; visibleView shows with it as a tap catcher.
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
            // Tapping the catcher closes the quick-phrase panel, the team panel and the title bar.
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
            // While chat is banned only a toast is shown.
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
                // Quick phrase: sendMsg adds it to the chat and the channel, updateMsg puts it in
                // the user's slot of the classmates grid, and the own bubble shows it until the
                // focus timer hides it two ticks after ownMsgTime is reset.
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
            // Same steps as the first quick phrase with a different text.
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
            // Same steps as the first quick phrase with a different text.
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
            // Same steps as the first quick phrase with a different text.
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
                // Opens the text and emotion input dialog.
                initInputTextMsgDialog(null, false, null, -1);
            }

        } else if (viewId == R.id.bt_exit) {

            // Toggles the title bar and its tap catcher.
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

            // Each click sends a new raise message with the user's id and shows a centred
            // confirmation toast.
            RtmMessage rtmMessage = mRtmClient.createMessage();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("action", "raise");
            hashMap.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
            rtmMessage.setText(JSONObject.toJSONString(hashMap));
            sendChannelMessage(rtmMessage);

            String msg = "已向老师发送举手请求";
            Toast toast = Toast.makeText(AGApplication.the(), msg, Toast.LENGTH_SHORT);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();


        }
    }

    /**
     * Closes the screen directly, without the logout and channel leave done by exitCurrent;
     * onDestroy still runs its own cleanup.
     */
    public void onClickFinish(View view) {
        finish();
    }


    /**
     * Sends to mPeerId; failures are only logged.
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

    private void createAndJoinChannel() {
        // step 1: create a channel instance

        mRtmChannel_stu = mRtmClient.createChannel(Conact.loginBean.getData().getChannel(), new MyChannelListener());

        // The student channel becomes the target of sendChannelMessage; speaker mode later points
        // mRtmChannel at mRtmChannel_tea.
        mRtmChannel = mRtmChannel_stu;

        // A null channel means creation failed, and the screen closes.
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
                // Members and team data are requested only after the join succeeds, since
                // getGroupInfo sends on this channel.
                getChannelMemberList();
                getGroupInfo();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "join channel failed");
                showToast(getString(R.string.join_channel_failed));
            }
        });
    }

    private void getChannelMemberList() {
        // The member list is requested but the result is not read; only failures are logged.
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




    /**
     * Always sends on the student channel, whichever channel is current; exceptions are printed
     * and swallowed.
     */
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

    /**
     * Sends on the channel mRtmChannel points at, so the target follows speaker-mode switches.
     * Callers include the main thread, the history poller thread and the page bridges; exceptions
     * are printed and swallowed and send failures are only logged.
     */
    final void sendChannelMessage(RtmMessage message) {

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


    private void leaveAndReleaseChannel() {
        // Leaves and releases only the current channel.
        if (mRtmChannel != null) {
            mRtmChannel.leave(null);
            mRtmChannel.release();
            mRtmChannel = null;
        }

    }/*语音token*/

    /**
     * Parses one channel message and dispatches on its action. Until isReady is set only groupInfo
     * is processed and everything else is dropped; afterwards the first actions are matched on the
     * fastjson object and the rest through PointMsg. Text that is not JSON is ignored.
     * MyChannelListener calls this on the main thread, so views are touched directly.
     */
    private void judgeData(RtmMessage message, RtmChannelMember fromMember){

        String loginName = fromMember.getUserId();
        Gson gson = new Gson();
        //动作识别
        String jsons = message.getText();
        PointMsg mWebVoew = new PointMsg();
        HistoryModel historyModel = new HistoryModel();
        JSONObject jsonobject = null;
        try {
            Log.e("ActionEvent.message",jsons);
            jsonobject = JSON.parseObject(jsons);
            Log.e("ActionEvent.action",jsonobject.getString("action"));
        } catch (Exception e) {
            //解析错误
            return ;
        }
        // Pre-ready team setup: tiles for active members, the user's team bar with online members
        // padded to 10, and the classmates grid with the team minus the user padded to 9, e.g. a
        // team of 4 including the user gives 3 classmates and 6 blanks. The user's team goes to
        // mAdapterOne (left), the other team to mAdapterTwo (right).
        if(!isReady&& jsonobject.getString("action").equals("groupInfo")){
            mOwnlistNum = 10;
            mWebVoew = gson.fromJson(message.getText(), PointMsg.class);
            groupInfoBeans = mWebVoew.getGroupInfo();
            // Skipped while a game report is pending.
            if (gameReport != 1) {
                if (groupInfoBeans != null && groupInfoBeans.size() > 0) {
                    if (groupInfoBeans.get(0).getList() != null && groupInfoBeans.get(0).getList().size() > 0) {
                        List<GroupInfoBean.ListBean> listBeansLeft = new ArrayList<>();
                        List<GroupInfoBean.ListBean> listBeansRight = new ArrayList<>();
                        for (int i1 = 0; i1 < groupInfoBeans.get(0).getList().size(); i1++) {
                            if (groupInfoBeans.get(0).getList().get(i1).getUid() == Conact.loginBeanRtm.getData().getUser_id()) {
                                mOwnlistNum = 0;
                            } else {
                                listBeansRight.add(groupInfoBeans.get(0).getList().get(i1));
                            }
                            // A tile is created once per uid and only for members marked active;
                            // it starts at the courseware's top-left corner and is kept in
                            // videoViewList.
                            if (!videoViewList.containsKey(groupInfoBeans.get(0).getList().get(i1).getUid())) {
                                if (groupInfoBeans.get(0).getList().get(i1).isActive()) {
                                    VideoView tempVideo = new VideoView(MessageipadActivity.this, mWebvClassroom.getWidth() * 2 / 11, mWebvClassroom.getWidth() * 2 / 11);
                                    SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
                                    tempVideo.setFrameLayout(surfaceView);
                                    tempVideo.setName(groupInfoBeans.get(0).getList().get(i1).getName());
                                    mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, groupInfoBeans.get(0).getList().get(i1).getUid()));
                                    mWebvClassroom.removeView(tempVideo);
                                    mWebvClassroom.addView(tempVideo);
                                    showOther = 1;
                                    tempVideo.animate().setDuration(0).x(0).y(0).start();
                                    videoViewList.put(groupInfoBeans.get(0).getList().get(i1).getUid(), tempVideo);
                                }
                            }
                            if (groupInfoBeans.get(0).getList().get(i1).isOnline()) {
                                listBeansLeft.add(groupInfoBeans.get(0).getList().get(i1));
                            }
                        }
                        if (listBeansLeft.size() < 10) {
                            int num = 10 - listBeansLeft.size();
                            for (int i1 = 0; i1 < num; i1++) {
                                GroupInfoBean.ListBean listBean = new GroupInfoBean.ListBean();
                                listBeansLeft.add(listBean);
                            }
                        }
                        // Team 0 holds the user: its colours go on the user's side.
                        if (mOwnlistNum == 0) {/*我是左侧的学生*/
                            if (listBeansRight.size() < 9) {
                                int num = 9 - listBeansRight.size();
                                for (int i1 = 0; i1 < num; i1++) {
                                    GroupInfoBean.ListBean listBean = new GroupInfoBean.ListBean();
                                    listBeansRight.add(listBean);
                                }
                            }
                            ivTeam.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                            ivTeam1.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                            ivTeam2.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                            for (int i1 = 0; i1 < listBeansRight.size(); i1++) {
                                listBeansRight.get(i1).setTeam(0);
                            }
                            mAdapterFriends.setNewData(listBeansRight);
                            mAdapterFriends.notifyDataSetChanged();/*右侧宫格是同学信息*/
                            for (int i1 = 0; i1 < listBeansLeft.size(); i1++) {
                                listBeansLeft.get(i1).setTeam(0);
                            }
                            mAdapterOne.setNewData(listBeansLeft);
                            mAdapterOne.notifyDataSetChanged();
                            // leftSum takes the server score of the team shown on the left.
                            leftSum = groupInfoBeans.get(0).getScore();
                            mTvRanks1.setText(groupInfoBeans.get(0).getName());
                        } else {
                            ivTeam.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                            ivTeam1.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                            ivTeam2.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                            for (int i1 = 0; i1 < listBeansLeft.size(); i1++) {
                                listBeansLeft.get(i1).setTeam(0);
                            }
                            mAdapterTwo.setNewData(listBeansLeft);
                            mAdapterTwo.notifyDataSetChanged();
                            rightSum = groupInfoBeans.get(0).getScore();
                            mTvRanks2.setText(groupInfoBeans.get(0).getName());
                        }
                    }
                    if (groupInfoBeans.get(0).getList() != null && groupInfoBeans.get(0).getList().size() > 0) {
                        for (int i1 = 0; i1 < groupInfoBeans.get(0).getList().size(); i1++) {
                            if (Conact.loginBeanRtm.getData().getUser_id() == groupInfoBeans.get(0).getList().get(i1).getUid()) {
                                // The user's medals are padded with empty entries up to 5 (more
                                // than 5 are left as they are); the padding is added to the
                                // server's own list.
                                if (groupInfoBeans.get(0).getList().get(i1).getMedal().size() > 0) {/*显示奖章*/
                                    rewardLayout.setVisibility(View.VISIBLE);
                                    List<GroupInfoBean.ListBean.MedalBean> medalBeans = new ArrayList<>();
                                    medalBeans = groupInfoBeans.get(0).getList().get(i1).getMedal();
                                    int num = 5 - medalBeans.size();
                                    for (int i2 = 0; i2 < num; i2++) {
                                        GroupInfoBean.ListBean.MedalBean medalBean = new GroupInfoBean.ListBean.MedalBean();
                                        medalBeans.add(medalBean);
                                    }
                                    mAdapterMedal.setNewData(medalBeans);
                                    mAdapterMedal.notifyDataSetChanged();
                                } else {
                                    rewardLayout.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    }
                    if (groupInfoBeans.size() > 1 && groupInfoBeans.get(1).getList() != null && groupInfoBeans.get(1).getList().size() > 0) {
                        for (int i1 = 0; i1 < groupInfoBeans.get(1).getList().size(); i1++) {
                            if (Conact.loginBeanRtm.getData().getUser_id() == groupInfoBeans.get(1).getList().get(i1).getUid()) {
                                if (groupInfoBeans.get(1).getList().get(i1).getMedal().size() > 0) {/*显示奖章*/
                                    rewardLayout.setVisibility(View.VISIBLE);
                                    List<GroupInfoBean.ListBean.MedalBean> medalBeans = new ArrayList<>();
                                    medalBeans = groupInfoBeans.get(1).getList().get(i1).getMedal();
                                    int num = 5 - medalBeans.size();
                                    for (int i2 = 0; i2 < num; i2++) {
                                        GroupInfoBean.ListBean.MedalBean medalBean = new GroupInfoBean.ListBean.MedalBean();
                                        medalBeans.add(medalBean);
                                    }
                                    mAdapterMedal.setNewData(medalBeans);
                                    mAdapterMedal.notifyDataSetChanged();
                                } else {
                                    rewardLayout.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }
                    // Team 1 gets the same treatment; mOwnlistNum is reset first, so after this
                    // scan it is 1 only when the user is in team 1.
                    if (groupInfoBeans.size() > 1) {/*第二组*/
                        mOwnlistNum = 10;/*初始化*/
                        List<GroupInfoBean.ListBean> listBeans = new ArrayList<>();
                        List<GroupInfoBean.ListBean> listBeansRight = new ArrayList<>();
                        for (int i1 = 0; i1 < groupInfoBeans.get(1).getList().size(); i1++) {
                            if (groupInfoBeans.get(1).getList().get(i1).getUid() == Conact.loginBeanRtm.getData().getUser_id()) {
                                mOwnlistNum = 1;
                            } else {
                                listBeansRight.add(groupInfoBeans.get(1).getList().get(i1));
                            }
                            if (!videoViewList.containsKey(groupInfoBeans.get(1).getList().get(i1).getUid())) {
                                if (groupInfoBeans.get(1).getList().get(i1).isActive()) {
                                    VideoView tempVideo = new VideoView(MessageipadActivity.this, mWebvClassroom.getWidth() * 2 / 11, mWebvClassroom.getWidth() * 2 / 11);
                                    SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
                                    tempVideo.setFrameLayout(surfaceView);
                                    tempVideo.setName(groupInfoBeans.get(1).getList().get(i1).getName());
                                    mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, groupInfoBeans.get(1).getList().get(i1).getUid()));
                                    mWebvClassroom.removeView(tempVideo);
                                    mWebvClassroom.addView(tempVideo);
                                    showOther = 1;
                                    tempVideo.animate().setDuration(0).x(0).y(0).start();
                                    videoViewList.put(groupInfoBeans.get(1).getList().get(i1).getUid(), tempVideo);
                                }
                            }
                            listBeans.add(groupInfoBeans.get(1).getList().get(i1));
                        }
                        if (listBeans.size() < 10) {
                            int num = 10 - listBeans.size();
                            for (int i1 = 0; i1 < num; i1++) {
                                GroupInfoBean.ListBean listBean = new GroupInfoBean.ListBean();
                                listBeans.add(listBean);
                            }
                        }
                        if (mOwnlistNum == 1) {/*我是右侧的学生*/
                            if (listBeansRight.size() < 9) {
                                int num = 9 - listBeansRight.size();
                                for (int i1 = 0; i1 < num; i1++) {
                                    GroupInfoBean.ListBean listBean = new GroupInfoBean.ListBean();
                                    listBeansRight.add(listBean);
                                }
                            }
                            ivTeam.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                            ivTeam1.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                            ivTeam2.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                            for (int i1 = 0; i1 < listBeansRight.size(); i1++) {
                                listBeansRight.get(i1).setTeam(1);
                            }
                            mAdapterFriends.setNewData(listBeansRight);
                            mAdapterFriends.notifyDataSetChanged();
                            for (int i1 = 0; i1 < listBeans.size(); i1++) {
                                listBeans.get(i1).setTeam(1);
                            }
                            mAdapterOne.setNewData(listBeans);
                            mAdapterOne.notifyDataSetChanged();
                            leftSum = groupInfoBeans.get(1).getScore();
                            mTvRanks1.setText(groupInfoBeans.get(1).getName());
                        } else {
                            ivTeam.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                            ivTeam1.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                            ivTeam2.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                            for (int i1 = 0; i1 < listBeans.size(); i1++) {
                                listBeans.get(i1).setTeam(1);
                            }
                            mAdapterTwo.setNewData(listBeans);
                            mAdapterTwo.notifyDataSetChanged();
                            rightSum = groupInfoBeans.get(1).getScore();
                            mTvRanks2.setText(groupInfoBeans.get(1).getName());
                        }
                    }
                    // Redraws the bar on the next main-loop pass, after both team totals are set.
                    handler.sendEmptyMessageDelayed(0, 0);
                }
            }
        }
        // Everything below needs the courseware page and its layers.
        if(!isReady){
            return ;
        }
        // Room history reply: stops polling, sets the waiting overlay and the chat ban, switches
        // to speaker mode when the room is not in tutor mode, and restores the courseware page.
        if(jsonobject.getString("action").equals("history")){
            if (scheduledExecutorService != null) {
                scheduledExecutorService.shutdownNow();
            }
            historyModel = gson.fromJson(message.getText(), HistoryModel.class);
            if (historyModel.getMessage() != null) {
                if (historyModel.getMessage().isIsClassBegin()) {
                    rlError.setVisibility(View.GONE);
                } else {
                    rlError.setVisibility(View.VISIBLE);
                }
                if (historyModel.getMessage().isIsForbidChat()) {/*禁言*/
                    mMessageEdittiext.setEnabled(false);
                    mMessageEdittiext.setText("禁言中");
                    selectionChatBtn.setEnabled(false);
                    isTrigger = true;
                } else {
                    isTrigger = false;
                    mMessageEdittiext.setEnabled(true);
                    mMessageEdittiext.setText("");
                    selectionChatBtn.setEnabled(true);
                }
                try {
                    if (!historyModel.getMessage().isIsTutor()) {
                        isTutor = false;
                        // Speaker mode: RTC leaves and rejoins on the speaker channel with
                        // SpeakToken, the local preview is rebuilt, and channel messages go to the
                        // speaker RTM channel, created once and reused.
                        mRtcEngine.leaveChannel();
                        mRtcEngine.joinChannel(SpeakToken,
                                userInfo.getData().getSpeaker_channel(), "null",
                                Integer.parseInt(Conact.loginBean.getData().getUid()));
                        if (mLocalView != null) {
                            mLocalContainer.removeView(mLocalView);
                        }
                        if (mRemoteView != null) {
                            mRemotecontainer.removeView(mRemoteView);
                        }
                        setupLocalVideo();
                        if (mRtmChannel_tea == null) {
                            mRtmChannel_tea = mRtmClient.createChannel(userInfo.getData().getSpeaker_channel(), new MessageipadActivity.MyChannelListener());
                        }
                        mRtmChannel = mRtmChannel_tea;
                        mRtmChannel.join(new ResultCallback<Void>() {
                            @Override
                            public void onSuccess(Void responseInfo) {
                                Log.i(TAG, "join channel success");
                                getChannelMemberList();
                            }

                            @Override
                            public void onFailure(ErrorInfo errorInfo) {
                                Log.e(TAG, "join channel failed");
                                showToast(getString(R.string.join_channel_failed));
                            }
                        });
                        // Frame processing is registered again after the switch.
                        initLocalMedal();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            /*回放*/
            if (historyModel.getMessage() != null && historyModel.getMessage().getPageCurrent() > 0) {
                // Asks the page to show the saved page with the same command and payload shape the
                // page-turn branch uses; pages start at 1.
                coursewarebean coursewarebean = new coursewarebean();
                coursewarebean.setData(new coursewarebean.DataBeanX());
                coursewarebean.getData().setData(new coursewarebean.DataBeanX.DataBean());
                coursewarebean.setAction("courseware");
                coursewarebean.setTime(System.currentTimeMillis());
                coursewarebean.setMessageId(System.currentTimeMillis() + "");
                coursewarebean.getData().setCmd(1002);
                coursewarebean.getData().getData().setPage(historyModel.getMessage().getPageCurrent());
                String json = JSONObject.toJSONString(coursewarebean);
                if (mWebvClassroom != null) {
                    mWebvClassroom.loadUrl("javascript:Message.receiveMsg('" + json + "')");
                    // curentPage must change before the layer is re-added so the right index is
                    // used; a page without a layer throws and is caught.
                    curentPage = historyModel.getMessage().getPageCurrent() + "";
                    mWebvClassroom.invalidate();
                    try {
                        mWebvClassroom.removeView(graffitiViewList.get(Integer.parseInt(curentPage) - 1));
                        mWebvClassroom.addView(graffitiViewList.get(Integer.parseInt(curentPage) - 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if(jsonobject.getString("action").equals("swichClass")){
            /*老师切换师生上课*/
            try {
                isUpRemoteVideo = true;
                // isBack true returns to tutor mode on the main RTC channel and the student RTM
                // channel; false moves to teacher mode like the history branch. Either way
                // isUpRemoteVideo is set so the next tutor or teacher video is attached.
                if (jsonobject.getBoolean("isBack")) {
                    isTutor = true;
                    ivTeacher.setImageDrawable(getResources().getDrawable(R.drawable.tutor_wait));
                    mRtcEngine.leaveChannel();
                    mRtcEngine.joinChannel(Conact.loginBeanRtc.getData().getToken(),
                            Conact.loginBeanRtc.getData().getChannel(), "null",
                            Integer.parseInt(Conact.loginBean.getData().getUid()));
                    if (mLocalView != null) {
                        mLocalContainer.removeView(mLocalView);
                    }
                    if (mRemoteView != null) {
                        mRemotecontainer.removeView(mRemoteView);
                    }
                    setupLocalVideo();
                    // Leaves the speaker channel but keeps the object, so a later switch rejoins
                    // the same instance.
                    mRtmChannel_tea.leave(null);
                    mRtmChannel = mRtmChannel_stu;
                } else {/*老师视频上课*/
                    isTutor = false;
                    ivTeacher.setImageDrawable(getResources().getDrawable(R.drawable.teacther_wait));
                    mRtcEngine.leaveChannel();
                    mRtcEngine.joinChannel(SpeakToken,
                            userInfo.getData().getSpeaker_channel(), "null",
                            Integer.parseInt(Conact.loginBean.getData().getUid()));
                    if (mLocalView != null) {
                        mLocalContainer.removeView(mLocalView);
                    }
                    if (mRemoteView != null) {
                        mRemotecontainer.removeView(mRemoteView);
                    }
                    setupLocalVideo();
                    if (mRtmChannel_tea == null) {
                        mRtmChannel_tea = mRtmClient.createChannel(userInfo.getData().getSpeaker_channel(), new MessageipadActivity.MyChannelListener());
                    }
                    mRtmChannel = mRtmChannel_tea;
                    mRtmChannel.join(new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {
                            Log.i(TAG, "join channel success");
                            getChannelMemberList();
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            Log.e(TAG, "join channel failed");
                            showToast(getString(R.string.join_channel_failed));
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if(jsonobject.getString("action").equals("startClass")){
            // The class started, so the waiting overlay goes.
            rlError.setVisibility(View.GONE);
        }else if(jsonobject.getString("action").equals("classroomPlugin")){
            /*互动平台*/
            if("4".equals(jsonobject.getJSONObject("data").getString("type"))){
                // Type "4" opens the question page for the paper id with the user's token
                // appended.
                newWebView(Constant.QuestionUrl + jsonobject.getJSONObject("data").getJSONObject("data").getString("paperUuid")
                        +"&token="+Conact.loginBeanRtm.getData().getToken());
            }

        }else if(jsonobject.getString("action").equals("triggerForbidChat")){
            /*是否禁言*/
            if (1 == jsonobject.getIntValue("trigger")) {
                // A trigger of 1 bans chat; any other value, including a missing one read as 0,
                // allows it.
                mMessageEdittiext.setEnabled(false);
                mMessageEdittiext.setText("禁言中");
                selectionChatBtn.setEnabled(false);
                isTrigger = true;
            } else {
                isTrigger = false;
                mMessageEdittiext.setEnabled(true);
                mMessageEdittiext.setText("");
                selectionChatBtn.setEnabled(true);
            }
        }else if(jsonobject.getString("action").equals("canvas") &&
                jsonobject.getString("type").equals("clean")){
            // Clears the current page's layer.
            graffitiViewList.get(Integer.parseInt(curentPage) - 1).clean();
        }else if(jsonobject.getString("action").equals("canvas") &&
                jsonobject.getString("type").equals("back")){
            graffitiViewList.get(Integer.parseInt(curentPage) - 1).undo();
        }else if (jsonobject.getString("action").equals("courseware")) {
            // The whole message is escaped by toJsStringContent so it fits inside the
            // single-quoted JavaScript string.
            mWebvClassroom.loadUrl("javascript:Message.receiveMsg('" + toJsStringContent(message.getText()) + "')");
        } else if (jsonobject.getString("action").equals("classroomGame")) {
            // needToken decides whether the user's token is appended to the game URL built from
            // GameUrl and the game id.
            if(jsonobject.getJSONObject("data").getJSONObject("data").getBoolean("needToken")){
                newWebView(Constant.GameUrl + jsonobject.getJSONObject("data").getJSONObject("data").getString("id")
                        +"&token="+Conact.loginBeanRtm.getData().getToken());
            }else{
                newWebView(Constant.GameUrl + jsonobject.getJSONObject("data").getJSONObject("data").getString("id"));
            }
        }else if (jsonobject.getString("action").equals("classroomPluginMsg")) {
            Log.e("ActionEvent.Token",jsonobject.getString("action"));
        }else {
            // Remaining actions are read through PointMsg; an action matching no branch below is
            // ignored.
            mWebVoew = gson.fromJson(message.getText(), PointMsg.class);
            Log.e("ActionEvent.getAction",mWebVoew.getAction());
            //画板点
            if (mWebVoew.getAction().equals("canvas")) {
                // A remote stroke: marks focus, puts the current page's layer into foruse() or
                // refose() by isPlatformExit, draws the received points with the local pen colour,
                // and attaches the layer if it is not showing.
                if (!mWebVoew.getType().equals("back")) {
                    exit();
                    Log.e("ActionEvent.isOpen","isOpen=="+isOpen+"isPlatformExit=="+isPlatformExit);
                    //画笔
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).requestFocus();
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    if (isPlatformExit) {
                        graffitiViewList.get(Integer.parseInt(curentPage) - 1).foruse();

                    } else {
                        graffitiViewList.get(Integer.parseInt(curentPage) - 1).refose();
                    }
                    if (mWebVoew != null) {
                        graffitiViewList.get(Integer.parseInt(curentPage) - 1).serverPoint(mWebVoew);
                        graffitiViewList.get(Integer.parseInt(curentPage) - 1).setPaintColor(Color.parseColor(mPaintColorValue));

                    }
                    if (!graffitiViewList.get(Integer.parseInt(curentPage) - 1).isShown()) {
                        mWebvClassroom.addView(graffitiViewList.get(Integer.parseInt(curentPage) - 1));
                    }
                } else {
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).undo();
                }
            } else if (mWebVoew.getAction().equals("classOver")) {/*显示报告*/
                // Only on Android N and above; older devices get no report.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (gameWebView != null) {
                        gameWebView.loadUrl("");
                        mWebvClassroom.removeView(gameWebView);
                        gameWebView = null;
                    }
                    // Keeps the class status series of the entry with the user's uid for the
                    // report's line chart.
                    for (int j = 0; j < mWebVoew.getAnalysis().size(); j++) {
                        if (mWebVoew.getAnalysis().get(j).getUidX() == Conact.loginBeanRtm.getData().getUser_id()) {
                            classStatusList = mWebVoew.getAnalysis().get(j).getClassStatusList();
                        }
                    }
                    showCourseReport();
                }
            } else if (mWebVoew.getAction().equals("canvasDraw")) {/*判断画笔的条件*/
                // Stores whether drawing is allowed; the pen and its buttons are enabled only when
                // it is allowed and the user is on stage, otherwise they are disabled and the
                // layer goes to refose().
                isOpen = mWebVoew.isOpen();
                exit();
                if (mWebVoew.isOpen() && isPlatformExit) {
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).requestFocus();
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).foruse();
                    isPlatformExit = true;
                    enableRadioGroup(mRgOrientation);
                    enableRadioGroup(mRgCheckLevel);
                } else {
                    disableRadioGroup(mRgOrientation);
                    disableRadioGroup(mRgCheckLevel);
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).refose();
                    if(!isPlatformExit){
                        isPlatformExit = false;
                    }
                }
            } else if (mWebVoew.getAction().equals("downSeat")) {/*下台*/
                // Leaving the stage: for the user, streams are muted, the local preview rebuilt,
                // the own tile removed and the stage flags cleared; for another student only that
                // tile is removed.
                ivStudent.setImageDrawable(getResources().getDrawable(R.drawable.icon_student));
                mWebvClassroom.setClickable(false);
                mWebvClassroom.setClickable(false);
                disableRadioGroup(mRgOrientation);
                disableRadioGroup(mRgCheckLevel);
                if (mWebVoew.getUid() == Conact.loginBeanRtm.getData().getUser_id()) {/*登录人员*/
                    mRtcEngine.muteLocalVideoStream(true);
                    mRtcEngine.muteLocalAudioStream(true);
                    setupLocalVideo();
                    mWebvClassroom.removeView(videoOwnView);
                    isPlatformExit = false;
                    isOwnExit = false;
                    isOpen = false;
                    showSelf = 0;
                    graffitiViewList.get(Integer.parseInt(curentPage) - 1).refose();
                } else {
                    VideoView tempVideo = videoViewList.get(mWebVoew.getUid());
                    videoViewList.remove(mWebVoew.getUid());
                    mWebvClassroom.removeView(tempVideo);
                    showOther = 0;
                }
            } else if (mWebVoew.getAction().equals("upSeat")) {/*上台*/
                // Going on stage hides the corner preview and sets isPlatformExit, which lets
                // touches through to the courseware.
                if (mWebVoew.getUid() == Conact.loginBeanRtm.getData().getUser_id()) {
                    ivStudent.setImageDrawable(getResources().getDrawable(R.drawable.icon_upseat));
                    mLocalContainer.setVisibility(View.GONE);
                    mLocalContainer.removeView(mLocalView);
                    mWebvClassroom.setClickable(true);
                    mWebvClassroom.setClickable(true);
                    isPlatformExit = true;
                    isOwnExit = true;
                }
            } else if (mWebVoew.getAction().equals("responderResult")) {/*抢答图标*/
                // responderUid is kept for mHandler message 3, which hides the head image after 3
                // s; another student's winner tile must already exist in videoViewList.
                responderUid = mWebVoew.getUid();
                if (mWebVoew.getUid() == Conact.loginBeanRtm.getData().getUser_id()) {/*是我自己*/
                    videoOwnView.isShowHeadImage(true);
                    ShowToast(3000, 2);/*打开抢答*/
                } else {
                    videoViewList.get(mWebVoew.getUid()).isShowHeadImage(true);
                    ShowToast(3000, 3);/*显示同学抢答*/
                }
            } else if (mWebVoew.getAction().equals("studentVideo") || mWebVoew.getAction().equals("randomAsk")) {
               /*判断是否是自己*/
                if (mWebVoew.getAction().equals("randomAsk")) {
                    // Remembered for the session.
                    mRandomQuestions = true;
                }
                // Any user-list entry with the user's uid sets isOwnExit, so it is set whenever
                // the user is in the list.
                List<WebData.DataBean.UserListBean> userListBeans = userInfo.getData().getUser_list();
                if (userListBeans != null && userListBeans.size() > 0) {
                    String strLoginName = "";/*登录人*/
                    String strOhterName = "";/*同学*/
                    for (int i1 = 0; i1 < userListBeans.size(); i1++) {
                        WebData.DataBean.UserListBean u = userListBeans.get(i1);
                        if (Conact.loginBeanRtm.getData().getUser_id() == u.getUid()) {
                            strLoginName = u.getName();
                            isOwnExit = true;
                        }
                        if (mWebVoew.getUid() == u.getUid()) {
                            strOhterName = u.getName();
                        }
                    }
                    /*是否是自己*/
                    boolean isSelf = false;
                    // The message names the user: the corner preview is hidden, the user is put on
                    // stage and camera and microphone are unmuted; the own tile is created once
                    // (showSelf) and moved to the given position unless the action is randomAsk.
                    if (mWebVoew.getUid() == Conact.loginBeanRtm.getData().getUser_id()) {/*学生上下台*/
                        mLocalContainer.setVisibility(View.GONE);
                        mLocalContainer.removeView(mLocalView);
                        isPlatformExit = true;
                        mWebvClassroom.setClickable(true);
                        mWebvClassroom.setClickable(true);
                        isSelf = true;
                    }
                    /*显示自己的视频*/
                    if (isSelf && isOwnExit) {
                        mRtcEngine.muteLocalVideoStream(true);//关闭本地传过来的视
                        mRtcEngine.enableLocalVideo(true);
                        mRtcEngine.enableLocalAudio(true);
                        mRtcEngine.muteLocalVideoStream(false);//恢复本地视频流
                        mRtcEngine.muteLocalAudioStream(false);//恢复本地音频流
                        studnet1 = mWebVoew.getUid();
                        if (isOpen) {/*显示画笔*/
                            graffitiViewList.get(Integer.parseInt(curentPage) - 1).requestFocus();
                            graffitiViewList.get(Integer.parseInt(curentPage) - 1).foruse();
                            isPlatformExit = true;
                            enableRadioGroup(mRgOrientation);
                            enableRadioGroup(mRgCheckLevel);
                        }
                        if (showSelf == 0) {
                            SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
                            videoOwnView.setFrameLayout(surfaceView);
                            videoOwnView.setName(strLoginName);
                            VideoCanvas localVideoCanvas = new VideoCanvas(surfaceView,
                                    VideoCanvas.RENDER_MODE_HIDDEN, 0);

                            mRtcEngine.setupLocalVideo(localVideoCanvas);
                            mWebvClassroom.removeView(videoOwnView);
                            mWebvClassroom.addView(videoOwnView);
                            showSelf = 1;
                        }
                        if (!mWebVoew.getAction().equals("randomAsk")) {
                            // The position is a fraction of the courseware size, e.g. x 0.25 on a
                            // 1200 px wide view puts the tile at 300 px.
                            videoOwnView.animate().setDuration(0).x(mWebvClassroom.getWidth()*mWebVoew.getX()).y(mWebvClassroom.getHeight()*mWebVoew.getY()).start();
                        }
                    } else {
                        // Another student: a tile is created once per uid and moved; randomAsk
                        // only creates it.
                        if (!videoViewList.containsKey(mWebVoew.getUid())) {
                            VideoView tempVideo = new VideoView(MessageipadActivity.this, mWebvClassroom.getWidth() * 2 / 11, mWebvClassroom.getWidth() * 2 / 11);
                            SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
                            tempVideo.setFrameLayout(surfaceView);
                            tempVideo.setName(strOhterName);
                            mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, mWebVoew.getUid()));
                            mWebvClassroom.removeView(tempVideo);
                            mWebvClassroom.addView(tempVideo);
                            showOther = 1;
                            tempVideo.animate().setDuration(0).x(mWebvClassroom.getWidth()*mWebVoew.getX()).y(mWebvClassroom.getHeight()*mWebVoew.getY()).start();
                            videoViewList.put(mWebVoew.getUid(), tempVideo);
                        }
                        if (!mWebVoew.getAction().equals("randomAsk")) {
                            if (videoViewList.get(mWebVoew.getUid()) != null) {
                                videoViewList.get(mWebVoew.getUid()).animate().setDuration(0).x(mWebvClassroom.getWidth()*mWebVoew.getX()).y(mWebvClassroom.getHeight()*mWebVoew.getY()).start();
                            }
                        }
                    }
                }
            } else if (mWebVoew.getAction().equals("sendDiscuss")) {/*发送讨论组*/
                // Incoming chat: the sender's user-list entry supplies the avatar and the
                // classmates-grid bubble, the tutor or teacher bubble is shown, and a MessageBean
                // is appended.
                studnet1 = mWebVoew.getUid();
                MessageBean messageBean = new MessageBean(loginName, message, false);
                List<WebData.DataBean.UserListBean> userListBeans = userInfo.getData().getUser_list();
                if (userListBeans != null && userListBeans.size() > 0) {
                    for (int i1 = 0; i1 < userListBeans.size(); i1++) {
                        WebData.DataBean.UserListBean b = userListBeans.get(i1);
                        if (studnet1 == b.getUid()) {
                            messageBean.setUrl(b.getAvatar());
                            messageBean.setAvatar(b.getAvatar());
                            updateMsg(studnet1, mWebVoew.getImage(), mWebVoew.getMessage());
                        }
                        // Which bubble shows whom flips with isTutor: in tutor mode the tutor's
                        // text goes to the teacher bubble and the teacher's to the tutor bubble.
                        if (!isTutor) {
                            if (studnet1 == userInfo.getData().getTutor_uid()) {
                                //判断是否是私聊
                                llTutorMsg.setVisibility(View.VISIBLE);
                                tutorMsgTime = 0;
                                Glide.with(this).load(mWebVoew.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher)).into(tutorImg);
                                tvTutorMsg.setText(mWebVoew.getMessage());
                            } else if (studnet1 == userInfo.getData().getTeacher_uid()) {
                                llTeaMsg.setVisibility(View.VISIBLE);
                                teaMsgTime = 0;
                                Glide.with(this).load(mWebVoew.getAvatar()).into(teaImg);
                                tvTeaMsg.setText(mWebVoew.getMessage());
                            }
                        } else {
                            if (studnet1 == userInfo.getData().getTutor_uid()) {
                                //判断是否是私聊
                                llTeaMsg.setVisibility(View.VISIBLE);
                                teaMsgTime = 0;
                                Glide.with(this).load(mWebVoew.getAvatar()).into(teaImg);
                                tvTeaMsg.setText(mWebVoew.getMessage());
                            } else if (studnet1 == userInfo.getData().getTeacher_uid()) {
                                llTutorMsg.setVisibility(View.VISIBLE);
                                tutorMsgTime = 0;
                                Glide.with(this).load(mWebVoew.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher)).into(tutorImg);
                                tvTutorMsg.setText(mWebVoew.getMessage());
                            }
                        }
                        if (b.getRole().equals("teacher") && b.getName().equals(mWebVoew.getName())) {
                            messageBean.setUrl(b.getAvatar());
                            messageBean.setAvatar(b.getAvatar());
                        }
                        if (b.getRole().equals("tutor") && b.getName().equals(mWebVoew.getName())) {
                            messageBean.setUrl(b.getAvatar());
                            messageBean.setAvatar(b.getAvatar());
                        }
                    }
                }
                // The avatar carried by the message finally overrides any found in the user list.
                messageBean.setUrl(mWebVoew.getAvatar());
                messageBean.setAvatar(mWebVoew.getAvatar());
                // Reuses the colour of the sender's earlier messages, otherwise picks one at
                // random.
                messageBean.setBackground(getMessageColor(loginName));
                messageBean.setMessage(mWebVoew.getMessage());
                messageBean.setImage(mWebVoew.getImage());
                messageBean.setName(mWebVoew.getName());
                // The text type comes from textType, else type, else "text".
                if (mWebVoew.getTextType() != null) {
                    messageBean.setTextType(mWebVoew.getTextType());
                } else if (mWebVoew.getType() != null) {
                    messageBean.setTextType(mWebVoew.getType());
                } else {
                    messageBean.setTextType("text");
                }
                mMessageBeanList.add(messageBean);
                mMessageAdapter.notifyItemInserted(mMessageBeanList.size() - 1);
                mMessageList.scrollToPosition(mMessageBeanList.size() - 1);


            } else if (mWebVoew.getAction().equals("gameReport")) {/*游戏报告*/
                // Marks a pending report and closes the game page, so the next groupInfo builds
                // the leaderboard.
                gameReport = 1;
                if (gameWebView != null) {
                    gameWebView.loadUrl("");
                    mWebvClassroom.removeView(gameWebView);
                    gameWebView = null;
                }
            } else if (mWebVoew.getAction().equals("groupInfo")) {/*分组信息*/
                groupInfoBeans = mWebVoew.getGroupInfo();
                // With a report pending this groupInfo only closes the red packets and the game
                // and builds the leaderboard once, while DisplayReportlPw is still null.
                if (gameReport == 1) {/*游戏结束*/
                    gameReport = 0;
                    if (popupWindowPackets.isShowing()) {/*关闭红包*/
                        popupWindowPackets.dismiss();
                        timerRedPackets.cancel();
                        timerRedPackets = null;
                    }
                    if (gameWebView != null && gameWebView.isShown()) {
                        mWebvClassroom.removeView(gameWebView);
                    }
                    if (DisplayReportlPw == null) {
                        AddPrintPopupWindow(groupInfoBeans);
                    }
                } else {
                    if (groupInfoBeans != null && groupInfoBeans.size() > 0) {
                        // Post-ready update: like the pre-ready setup, but offline members lose
                        // their tiles, and the padding to 10 is added to the server's team lists
                        // themselves, which updateVs, updateMsg and CloseMsg then walk.
                        mOwnlistNum = 10;
                        if (groupInfoBeans.get(0).getList() != null && groupInfoBeans.get(0).getList().size() > 0) {
                            List<GroupInfoBean.ListBean> listBeans = new ArrayList<>();
                            List<GroupInfoBean.ListBean> listBeansLeft = new ArrayList<>();
                            for (int i1 = 0; i1 < groupInfoBeans.get(0).getList().size(); i1++) {
                                if (groupInfoBeans.get(0).getList().get(i1).getUid() == Conact.loginBeanRtm.getData().getUser_id()) {
                                    mOwnlistNum = 0;
                                } else {
                                    listBeans.add(groupInfoBeans.get(0).getList().get(i1));
                                }
                                if (groupInfoBeans.get(0).getList().get(i1).isOnline()) {/*显示左侧队伍的同学*/
                                    listBeansLeft.add(groupInfoBeans.get(0).getList().get(i1));
                                } else {
                                    if (videoViewList.containsKey(groupInfoBeans.get(0).getList().get(i1).getUid())) {
                                        VideoView videoView = videoViewList.get(groupInfoBeans.get(0).getList().get(i1).getUid());
                                        videoViewList.remove(groupInfoBeans.get(0).getList().get(i1).getUid());
                                        mWebvClassroom.removeView(videoView);
                                    }
                                }
                            }
                            if (groupInfoBeans.get(0).getList().size() < 10) {
                                int num = 10 - groupInfoBeans.get(0).getList().size();
                                for (int i1 = 0; i1 < num; i1++) {
                                    GroupInfoBean.ListBean listBean = new GroupInfoBean.ListBean();
                                    groupInfoBeans.get(0).getList().add(listBean);
                                }
                            }
                            if (mOwnlistNum == 0) {/*我是左侧的学生*/
                                if (listBeans.size() < 9) {
                                    int num = 9 - listBeans.size();
                                    for (int i1 = 0; i1 < num; i1++) {
                                        GroupInfoBean.ListBean listBean = new GroupInfoBean.ListBean();
                                        listBeans.add(listBean);
                                    }
                                }
                                ivTeam.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                                ivTeam1.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                                ivTeam2.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                                for (int i1 = 0; i1 < listBeans.size(); i1++) {
                                    listBeans.get(i1).setTeam(0);
                                }
                                mAdapterFriends.setNewData(listBeans);
                                mAdapterFriends.notifyDataSetChanged();/*右侧宫格是同学信息*/
                                listBeans = new ArrayList<>();
                                listBeans = groupInfoBeans.get(0).getList();
                                for (int i1 = 0; i1 < listBeans.size(); i1++) {
                                    listBeans.get(i1).setTeam(0);
                                }


                                mAdapterOne.setNewData(listBeans);
                                mAdapterOne.notifyDataSetChanged();
                                leftSum = groupInfoBeans.get(0).getScore();
                                mTvRanks1.setText(groupInfoBeans.get(0).getName());


                            } else {
                                ivTeam.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                                ivTeam1.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                                ivTeam2.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                                listBeans = new ArrayList<>();
                                listBeans = groupInfoBeans.get(0).getList();
                                for (int i1 = 0; i1 < listBeans.size(); i1++) {
                                    listBeans.get(i1).setTeam(0);
                                }
                                mAdapterTwo.setNewData(listBeans);
                                mAdapterTwo.notifyDataSetChanged();
                                rightSum = groupInfoBeans.get(0).getScore();
                                mTvRanks2.setText(groupInfoBeans.get(0).getName());
                            }
                        }
                        if (groupInfoBeans.get(0).getList() != null && groupInfoBeans.get(0).getList().size() > 0) {
                            for (int i1 = 0; i1 < groupInfoBeans.get(0).getList().size(); i1++) {
                                if (Conact.loginBeanRtm.getData().getUser_id() == groupInfoBeans.get(0).getList().get(i1).getUid()) {
                                    if (groupInfoBeans.get(0).getList().get(i1).getMedal().size() > 0) {/*显示奖章*/
                                        rewardLayout.setVisibility(View.VISIBLE);
                                        // The user has medals, so a reward can be opened.
                                        isRewardCanShow = true;
                                        List<GroupInfoBean.ListBean.MedalBean> listBeans = new ArrayList<>();
                                        listBeans = groupInfoBeans.get(0).getList().get(i1).getMedal();
                                        int num = 5 - listBeans.size();
                                        for (int i2 = 0; i2 < num; i2++) {
                                            GroupInfoBean.ListBean.MedalBean medalBean = new GroupInfoBean.ListBean.MedalBean();
                                            listBeans.add(medalBean);
                                        }
                                        mAdapterMedal.setNewData(listBeans);
                                        mAdapterMedal.notifyDataSetChanged();
                                    } else {
                                        isRewardCanShow = false;
                                        rewardLayout.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        }
                        if (groupInfoBeans.size() > 1 && groupInfoBeans.get(1).getList() != null && groupInfoBeans.get(1).getList().size() > 0) {
                            for (int i1 = 0; i1 < groupInfoBeans.get(1).getList().size(); i1++) {
                                if (Conact.loginBeanRtm.getData().getUser_id() == groupInfoBeans.get(1).getList().get(i1).getUid()) {
                                    if (groupInfoBeans.get(1).getList().get(i1).getMedal().size() > 0) {/*显示奖章*/
                                        rewardLayout.setVisibility(View.VISIBLE);
                                        isRewardCanShow = true;
                                        List<GroupInfoBean.ListBean.MedalBean> listBeans = new ArrayList<>();
                                        listBeans = groupInfoBeans.get(1).getList().get(i1).getMedal();
                                        int num = 5 - listBeans.size();
                                        for (int i2 = 0; i2 < num; i2++) {
                                            GroupInfoBean.ListBean.MedalBean medalBean = new GroupInfoBean.ListBean.MedalBean();
                                            listBeans.add(medalBean);
                                        }
                                        mAdapterMedal.setNewData(listBeans);
                                        mAdapterMedal.notifyDataSetChanged();
                                    } else {
                                        isRewardCanShow = false;
                                        rewardLayout.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        }
                        if (groupInfoBeans.size() > 1) {/*第二组*/
                            mOwnlistNum = 10;
                            List<GroupInfoBean.ListBean> listBeans = new ArrayList<>();
                            List<GroupInfoBean.ListBean> listBeansLeft = new ArrayList<>();
                            for (int i1 = 0; i1 < groupInfoBeans.get(1).getList().size(); i1++) {
                                if (groupInfoBeans.get(1).getList().get(i1).getUid() == Conact.loginBeanRtm.getData().getUser_id()) {
                                    mOwnlistNum = 1;
                                } else {
                                    listBeans.add(groupInfoBeans.get(1).getList().get(i1));
                                }
                                if (groupInfoBeans.get(1).getList().get(i1).isOnline()) {/*显示右侧队伍的同学*/
                                    listBeansLeft.add(groupInfoBeans.get(1).getList().get(i1));
                                } else {
                                    if (videoViewList.containsKey(groupInfoBeans.get(1).getList().get(i1).getUid())) {
                                        VideoView videoView = videoViewList.get(groupInfoBeans.get(1).getList().get(i1).getUid());
                                        videoViewList.remove(groupInfoBeans.get(1).getList().get(i1).getUid());
                                        mWebvClassroom.removeView(videoView);
                                    }
                                }
                            }
                            if (groupInfoBeans.get(1).getList().size() < 10) {
                                int num = 10 - groupInfoBeans.get(1).getList().size();
                                for (int i1 = 0; i1 < num; i1++) {
                                    GroupInfoBean.ListBean listBean = new GroupInfoBean.ListBean();
                                    groupInfoBeans.get(1).getList().add(listBean);
                                }
                            }
                            if (mOwnlistNum == 1) {/*我是第二组的学生*/
                                if (listBeans.size() < 9) {
                                    int num = 9 - listBeans.size();
                                    for (int i1 = 0; i1 < num; i1++) {
                                        GroupInfoBean.ListBean listBean = new GroupInfoBean.ListBean();
                                        listBeans.add(listBean);
                                    }
                                }
                                ivTeam.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                                ivTeam1.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                                ivTeam2.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                                for (int i1 = 0; i1 < listBeans.size(); i1++) {
                                    listBeans.get(i1).setTeam(1);
                                }
                                mAdapterFriends.setNewData(listBeans);
                                mAdapterFriends.notifyDataSetChanged();/*右侧宫格是同学信息*/
                                listBeans = new ArrayList<>();
                                listBeans = groupInfoBeans.get(1).getList();
                                for (int i1 = 0; i1 < listBeans.size(); i1++) {
                                    listBeans.get(i1).setTeam(1);
                                }


                                mAdapterOne.setNewData(listBeans);
                                mAdapterOne.notifyDataSetChanged();
                                leftSum = groupInfoBeans.get(1).getScore();
                                mTvRanks1.setText(groupInfoBeans.get(1).getName());
                            } else {
                                ivTeam.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                                ivTeam1.setBackground(getResources().getDrawable(R.drawable.drawing_3772ff_bg10));
                                ivTeam2.setBackground(getResources().getDrawable(R.drawable.drawing_e2595a_bg10));
                                listBeans = new ArrayList<>();
                                listBeans = groupInfoBeans.get(1).getList();
                                for (int i1 = 0; i1 < listBeans.size(); i1++) {
                                    listBeans.get(i1).setTeam(1);
                                }
                                mAdapterTwo.setNewData(listBeans);
                                mAdapterTwo.notifyDataSetChanged();
                                rightSum = groupInfoBeans.get(1).getScore();
                                mTvRanks2.setText(groupInfoBeans.get(1).getName());
                            }
                        }
                        // Redraws the bar after both team totals are set.
                        handler.sendEmptyMessageDelayed(0, 0);
                    }
                }
            } else if (mWebVoew.getAction().equals("awardPoint")) {/*奖分*/
                // Adds the point to the member and team totals, shows the team-point banner with
                // the member's name and hides it after 2 s.
                updateVs(mWebVoew.getUid(), mWebVoew.getPoint());
                List<WebData.DataBean.UserListBean> userListBeans = userInfo.getData().getUser_list();
                if (userListBeans != null && userListBeans.size() > 0) {
                    for (int i1 = 0; i1 < userListBeans.size(); i1++) {
                        WebData.DataBean.UserListBean u = userListBeans.get(i1);
                        if (mWebVoew.getUid() == u.getUid()) {
                            mRlUserTeam.setVisibility(View.VISIBLE);

                            mTvUserTeam.setText(u.getName() + "为团队获得1个积分");
                        }
                    }
                }
                // The Timer runs on its own thread, so the banner is hidden through runOnUiThread.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mRlUserTeam.setVisibility(View.GONE);
                                mTvUserTeam.setText("");
                            }
                        });
                    }

                }, 2000);
            } else if (mWebVoew.getAction().equals("coursewarePage")) {/*翻页*/
                // Page turn: the game page and the old page's layer are removed, the courseware is
                // told to show the new page, then the new layer is attached, with the pen enabled
                // when the user is on stage and drawing is allowed. A page without a layer throws
                // inside the try and is only printed.
                if (gameWebView != null && gameWebView.isShown()) {
                    mWebvClassroom.removeView(gameWebView);
                }
                mWebvClassroom.removeView(graffitiViewList.get(Integer.parseInt(curentPage) - 1));
                coursewarebean coursewarebean = new coursewarebean();
                coursewarebean.setData(new coursewarebean.DataBeanX());
                coursewarebean.getData().setData(new coursewarebean.DataBeanX.DataBean());
                coursewarebean.setAction("courseware");
                coursewarebean.setTime(System.currentTimeMillis());
                coursewarebean.setMessageId(System.currentTimeMillis() + "");
                coursewarebean.getData().setCmd(1002);
                coursewarebean.getData().getData().setPage(Integer.valueOf(mWebVoew.getPage()));
                String json = JSONObject.toJSONString(coursewarebean);
                Log.e("ActionEvent",json +"");
                 mWebvClassroom.loadUrl("javascript:Message.receiveMsg('" + json + "')");
                try {
                    curentPage = mWebVoew.getPage();
                    if (isPlatformExit && isOpen) {
                        graffitiViewList.get(Integer.parseInt(curentPage) - 1).foruse();
                        graffitiViewList.get(Integer.parseInt(curentPage) - 1).setPaintColor(Color.parseColor(mPaintColorValue));
                    }
                    mWebvClassroom.addView(graffitiViewList.get(Integer.parseInt(curentPage) - 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (mWebVoew.getAction().equals("courseware")) {/*接收课件*/
                sendJSrtm(message.getText());
            } else if (mWebVoew.getAction().equals("gameStart")) {/*开始游戏*/
                // The game URL is read from the raw message.
                if (!TextUtils.isEmpty(jsonobject.getString("url"))) {
                    newWebView(jsonobject.getString("url"));
                }
            } else if (mWebVoew.getAction().equals("coursewareEvent")) {/*课件事件*/
                // startGame opens the event's URL as a game page; every other event goes to the
                // courseware through sendJSrtm.
                Log.e("ActionEvent",mWebVoew.getEvent().getAction());
                if (mWebVoew.getEvent().getAction().equals("removeClass")) {
                    sendJSrtm(message.getText());
                } else if (mWebVoew.getEvent().getAction().equals("addClass")) {
                    sendJSrtm(message.getText());
                } else if (mWebVoew.getEvent().getAction().equals("startGame")) {
                    if (!TextUtils.isEmpty(mWebVoew.getEvent().getUrl())) {
                        newWebView(mWebVoew.getEvent().getUrl());
                    }
                } else if (mWebVoew.getEvent().getAction().equals("playVideo")) {
                    sendJSrtm(message.getText());
                } else if (mWebVoew.getEvent().getAction().equals("hide")) {
                    sendJSrtm(message.getText());
                } else {
                    sendJSrtm(message.getText());
                }
            } else if (mWebVoew.getAction().equals("gameClose")) {
                /*游戏关闭*/
                if (gameWebView != null) {
                    // The game view is blanked and detached but kept for reuse by newWebView.
                    gameWebView.loadUrl("");
                    mWebvClassroom.removeView(gameWebView);
                }
                // Detaches the leaderboard's content view and drops the popup.
                if (DisplayReportlPw != null && !DisplayReportlPw.isShowing()) {
                    mWebvClassroom.removeView(DisplayReportlPw.getContentView());
                    DisplayReportlPw = null;
                }
                if (popupWindowPackets.isShowing()) {/*关闭红包*/
                    popupWindowPackets.dismiss();
                    timerRedPackets.cancel();
                    timerRedPackets = null;
                }
            } else if (mWebVoew.getAction().equals("giveRed")) {/*游戏红包*/
                // Starts a new rain with a zero sum and takes the leaderboard off the courseware.
                redPackMoneySum = 0;
                showRedPackets(mWebVoew);
                if (DisplayReportlPw != null && !DisplayReportlPw.isShowing()) {
                    mWebvClassroom.removeView(DisplayReportlPw.getContentView());
                }
            } else if (mWebVoew.getAction().equals("appraise")) {/*勋章*/
                // Plays the medal animation when a URL is given, then shows a toast for the first
                // matching member, hides it after 2 s and adds score to that member.
                String medalUrl = mWebVoew.getResourceUrl();
                if (medalUrl != null && !medalUrl.equals("")) {/*播放勋章*/
                    showMedal(medalUrl);
                }
                if (groupInfoBeans == null) {
                    return;
                }
                for (int i1 = 0; i1 < groupInfoBeans.size(); i1++) {
                    if (groupInfoBeans.get(i1).getList() != null && groupInfoBeans.get(i1).getList().size() > 0) {
                        for (int i2 = 0; i2 < groupInfoBeans.get(i1).getList().size(); i2++) {
                            if (mWebVoew.getUid() == groupInfoBeans.get(i1).getList().get(i2).getUid()) {
                                String toast = "恭喜" + groupInfoBeans.get(i1).getList().get(i2).getName() + "获得一枚勋章";
                                tvToast.setText(toast);
                                rlToast.setVisibility(View.VISIBLE);
                                ShowToast(2000, 1);
                                updateVs(mWebVoew.getUid(), score);
                                return;
                            }
                        }
                    }
                }
            } else if (jsonobject.getString("action").equals("responder")) {/*抢答*/
                // Only a student on stage gets the responder button.
                if (isPlatformExit) {/*上台的同学才触发*/
                    userResponder();
                }
            }
        }
    }

    /**
     * Escapes every character except ASCII letters and digits as a backslash, the letter u and
     * four lowercase hex digits, so the text can be placed in a single-quoted JavaScript string.
     * Example: '{' becomes that escape with digits 007b; the output is at most six times the input
     * length.
     */
    private static String toJsStringContent(String text) {
        StringBuilder sb = new StringBuilder(text.length() * 2);
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // Pads short hex codes with zeros to four digits, e.g. a space (hex 20) becomes
                // 0020.
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * Schedules a UI reset: a new thread sleeps mil ms and then sends type to mHandler, whose
     * handler hides or fades the element for that type.
     */
    public void ShowToast(int mil, int type) {
        mRainThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(mil);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(type);
            }
        });
        mRainThread.start();
    }

    /**
     * Sets isFocuse the first time; later calls change nothing.
     */
    private void exit() {
        if (!isFocuse) {
            isFocuse = true;
        }
    }

    /**
     * Sizes the two halves of the team bar by layout weight and picks the matching tug-of-war
     * animations. Zero scores count as 1 for the weights and the larger side is capped at five
     * times the smaller, e.g. 30 against 2 gives weights 30 and 6.
     */
    private void setVsScore() {
        exit();
        int mGifVsWidth = mRlVsProgress.getWidth() / 2;
        int sum = leftSum + rightSum;
        float leftSum_float = leftSum;
        float rightSum_float = rightSum;
        if (leftSum_float == 0) {
            leftSum_float = 1;
        }
        if (rightSum_float == 0) {
            rightSum_float = 1;
        }
        float leftSum_rightSum = leftSum_float / rightSum_float;
        float rightSum_leftSum = rightSum_float / leftSum_float;
        //行数不变，宽度和权重成正比，两侧比例最多为 5
        if (leftSum_rightSum > 5) {
            rightSum_float = leftSum_float / 5;
        } else if (rightSum_leftSum > 5) {
            leftSum_float = rightSum_float / 5;
        }
        Log.e("Sum_float", "" + leftSum_float);
        Log.e("Sum_float", "" + rightSum_float);
        mRlVsLeft.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, leftSum_float));
        mRlVsRight.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, rightSum_float));

        // Equal animations when left is strictly between 45% and 55% of the total, or on a tie
        // including 0 to 0. Example: 6 against 4 is 60%, outside the band, and 6 > 5.4 picks
        // left-high.
        if ((leftSum > sum * 0.45 && leftSum < sum * 0.55) || leftSum == rightSum) {
            Glide.with(this).load(R.drawable.group_left_equal).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsLeft);
            Glide.with(this).load(R.drawable.group_right_equal).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsRight);

        } else {
            //强度变化
            if (leftSum > sum * 0.54) {
                Glide.with(this).load(R.drawable.group_left_high).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsLeft);
                Glide.with(this).load(R.drawable.group_right_low).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsRight);

            } else {
                Glide.with(this).load(R.drawable.group_left_low).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsLeft);
                Glide.with(this).load(R.drawable.group_right_high).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mIvGifVsRight);
            }

        }
        oldLeftSum = leftSum;
        oldRightSum = rightSum;
        // Score label colours swap on whether mOwnlistNum is 0.
        if (mOwnlistNum == 0) {
            mTvRightScore.setBackground(getResources().getDrawable(R.drawable.drawing_f6b900_bg2));
            mTvLeftScore.setBackground(getResources().getDrawable(R.drawable.drawing_ee7db5_bg2));
        } else {
            mTvRightScore.setBackground(getResources().getDrawable(R.drawable.drawing_ee7db5_bg2));
            mTvLeftScore.setBackground(getResources().getDrawable(R.drawable.drawing_f6b900_bg2));
        }

        mTvRightScore.setText(String.valueOf(rightSum));
        mTvLeftScore.setText(String.valueOf(leftSum));
    }

    /**
     * 添加答题器
     */
    private void userResponder() {
        // Lays a responder button over the courseware with a 3 s countdown; a click sends
        // responderSend with the user's id. The overlay is removed after 9 s whether it was used
        // or not.
        AnswerView answerView = new AnswerView(MessageipadActivity.this, mWebvClassroom.getHeight(), mWebvClassroom.getWidth());
        mWebvClassroom.addView(answerView);
        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down, e.g. 1999 ms shows 1; onFinish shows 0.
                long mData = millisUntilFinished / 1000;
                Log.e("millisUntilFinished", "" + millisUntilFinished);
                Log.e("millisUntilFinished", "mData==" + mData);
                answerView.startSeconds(mData);
            }

            @Override
            public void onFinish() {
                answerView.startSeconds(0);
            }
        };
        countDownTimer.start();
        answerView.setAnswer(new AnswerView.answerClick() {
            @Override
            public void answer() {
                RtmMessage message = mRtmClient.createMessage();
                HashMap<String, String> mData = new HashMap<String, String>();
                mData.put("action", "responderSend");
                mData.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                message.setText(JSONObject.toJSONString(mData));
                sendChannelMessage(message);
            }
        });

        // The Timer runs on its own thread, so the removal is posted to the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                this.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebvClassroom.removeView(answerView);
                    }
                });
            }
        }, 9000);//9秒后移除答题器
    }

    /**
     * 把消息里的 event 转给课堂网页
     */
    private void sendJSrtm(String msg) {
        // Passes only the message's "event" value, as a double-quoted JavaScript string made by
        // JSONObject.quote. optString gives an empty string when there is no event, and the page
        // then receives that; parse errors are printed.
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(msg);
            if (jsonObject.optString("event") != null) {
                mWebvClassroom.loadUrl("javascript:Message.receiveMsg(" + org.json.JSONObject.quote(jsonObject.optString("event")) + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens url in the single game WebView, laid over the courseware at full size and created on
     * first use. The current page's drawing layer is detached so it is not drawn over the game,
     * and removeView before addView keeps an attached view from being added twice.
     */
    private void newWebView(String url) {
        if (gameWebView == null) {
            gameWebView = new WebView(MessageipadActivity.this);
        }
        WebSettings settings = gameWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);//开启本地DOM存储
        // Prefers cached resources and goes to the network only for what is missing.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);//调整到适合webview大小
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        settings.setBlockNetworkImage(true);
        gameWebView.setWebChromeClient(new WebChromeClient());
        gameWebView.post(new Runnable() {
            @Override
            public void run() {
                gameWebView.loadUrl(url);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        gameWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On a certificate error the load is cancelled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    gameWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
                handler.cancel(); // SSL 证书有问题时停止加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Unblocks images once the page has loaded.
                settings.setBlockNetworkImage(false);
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }
        });
        // Game pages talk back through JsStartInterface under the same name app.
        gameWebView.addJavascriptInterface(new JsStartInterface(), "app");

        mWebvClassroom.removeView(graffitiViewList.get(Integer.parseInt(curentPage) - 1));
        mWebvClassroom.removeView(gameWebView);
        mWebvClassroom.addView(gameWebView, mWebvClassroom.getWidth(), mWebvClassroom.getHeight());
    }

    /**
     * 游戏总排行榜
     */
    private void AddPrintPopupWindow(List<GroupInfoBean> msg) {
        // Builds the game leaderboard: each team's members sorted by game score, highest first,
        // which reorders the server lists, with team names and scores. The popup is never shown;
        // its content view is added straight into the courseware view, and the close button (wired
        // when team 0 exists) or gameClose removes it.
        DisplayReportView = getLayoutInflater().inflate(R.layout.dialog_print, null);
        DisplayReportlPw = new PopupWindow(DisplayReportView, mWebvClassroom.getWidth(), mWebvClassroom.getHeight());
        TextView txet_name1 = (TextView) DisplayReportView.findViewById(R.id.tv_name1);
        TextView txet_name = (TextView) DisplayReportView.findViewById(R.id.tv_name);
        TextView txet_gameScor1 = (TextView) DisplayReportView.findViewById(R.id.tv_gameScor1);
        TextView txet_gameScor = (TextView) DisplayReportView.findViewById(R.id.tv_gameScor);
        ImageView iv_close = (ImageView) DisplayReportView.findViewById(R.id.iv_close);
        ProgressBar prg1 = DisplayReportView.findViewById(R.id.pb_prg1);
        ProgressBar prg2 = DisplayReportView.findViewById(R.id.pb_prg2);
        if (msg != null && msg.size() > 0) {
            RecyclerView rl_one = (RecyclerView) DisplayReportView.findViewById(R.id.rl_one);
            List<GroupInfoBean.ListBean> ListOne = msg.get(0).getList();
            Collections.sort(msg.get(0).getList(), new Comparator<GroupInfoBean.ListBean>() {
                @Override
                public int compare(GroupInfoBean.ListBean event, GroupInfoBean.ListBean event2) {
                    return event2.getGameScore() - event.getGameScore();
                }
            });
            PrintAdapter printAdapter = new PrintAdapter(MessageipadActivity.this, msg.get(0).getList(), 0);
            rl_one.setLayoutManager(new LinearLayoutManager(MessageipadActivity.this));
            rl_one.setAdapter(printAdapter);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mWebvClassroom.removeView(DisplayReportlPw.getContentView());
                    DisplayReportlPw = null;
                }
            });
            txet_name1.setText(String.valueOf(msg.get(0).getName()));
            txet_gameScor1.setText(String.valueOf(msg.get(0).getGameScore()));
            // The bar maximum is twice the team score, or 100 for a score of 0, e.g. a score of 40
            // gives 80.
            prg1.setMax(msg.get(0).getGameScore() == 0 ? 100 : msg.get(0).getGameScore() * 2);
        }
        if (msg != null && msg.size() > 1) {
            RecyclerView rl_two = (RecyclerView) DisplayReportView.findViewById(R.id.rl_two);
            txet_name.setText(String.valueOf(msg.get(1).getName()));
            txet_gameScor.setText(String.valueOf(msg.get(1).getGameScore()));
            prg2.setMax(msg.get(1).getGameScore() == 0 ? 100 : msg.get(1).getGameScore() * 2);
            Collections.sort(msg.get(1).getList(), new Comparator<GroupInfoBean.ListBean>() {
                @Override
                public int compare(GroupInfoBean.ListBean event, GroupInfoBean.ListBean event2) {
                    return event2.getGameScore() - event.getGameScore();
                }
            });
            PrintAdapter printAdapter = new PrintAdapter(MessageipadActivity.this, msg.get(1).getList() != null ? msg.get(1).getList() : null, 1);
            rl_two.setLayoutManager(new LinearLayoutManager(MessageipadActivity.this));
            rl_two.setAdapter(printAdapter);
        }
        DisplayReportlPw.setBackgroundDrawable(getResources().getDrawable(R.drawable.print_item_fefcdc_17));
        DisplayReportlPw.setOutsideTouchable(true);
        DisplayReportlPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mWebvClassroom.removeView(DisplayReportlPw.getContentView());
                DisplayReportlPw = null;
            }
        });
        mWebvClassroom.removeView(DisplayReportlPw.getContentView());
        mWebvClassroom.addView(DisplayReportlPw.getContentView(), mWebvClassroom.getWidth(), mWebvClassroom.getHeight());
    }
    /**
     * 展示红包许雨
     *
     * @param pointMsg
     */
    private void showRedPackets(final PointMsg pointMsg) {
        // 一个自定义的布局，作为显示的内容
        SendRedMsg();
        // A new popup replaces the field each time, so dismiss calls elsewhere act on the latest
        // rain.
        contentViewPackets = getLayoutInflater().inflate(R.layout.popupwindow_red_packets, null);
        // 创建弹框
        popupWindowPackets = new PopupWindow(contentViewPackets, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowPackets.setWidth(getResources().getDisplayMetrics().widthPixels);
        popupWindowPackets.setHeight(getResources().getDisplayMetrics().heightPixels);
        final RedPacketsLayout redPacketsLayout = (RedPacketsLayout) contentViewPackets.findViewById(R.id.packets_layout);
        popupWindowPackets.setOutsideTouchable(true);
        redPacketsLayout.post(new Runnable() {
            @Override
            public void run() {
                // The rain starts after the layout pass, once the layout has a size.
                redPacketsLayout.startRain();

            }
        });
        redPacketsLayout.setOnClickRedPacket(new RedPacketsLayout.onClickRedPacket() {
            @Override
            public void onClickRedPacket() {
                // Each tap is worth 1 or 2: nextInt(3) gives 0, 1 or 2 and 0 is raised to 1, so 1
                // comes up two times in three.
                int mRedPackMoneyOne = new Random().nextInt(3);
                if (mRedPackMoneyOne == 0) {
                    mRedPackMoneyOne++;
                }
                redPackMoneySum = redPackMoneySum + mRedPackMoneyOne;
                int MaxValue;
                // The limit arrives as text and is cut at the decimal point, e.g. "10.5" gives 10.
                // Once the running sum passes it the rain ends on that tap and nothing is awarded;
                // with limit 3, taps worth 2 and 2 give sums 2 (awarded) and 4 (ends).
                if (pointMsg.getMax().contains(".")) {
                    MaxValue = Integer.parseInt(pointMsg.getMax().substring(0, pointMsg.getMax().indexOf(".")));
                } else {
                    MaxValue = Integer.parseInt(pointMsg.getMax());
                }
                Log.e("MaxValue", "" + MaxValue);
                if (redPackMoneySum > MaxValue) {/*金额大于limit*/
                    redPacketsLayout.stopRain();
                    popupWindowPackets.dismiss();
                    timerRedPackets.cancel();
                    timerRedPackets = null;
                    SendEndRedMsg();
                } else {
                    openRedPackets(pointMsg, mRedPackMoneyOne);
                }
            }
        });
        AutoSizeCompat.cancelAdapt(getResources());

        // Shown below the red-packet anchor with the system bars hidden.
        popupWindowPackets.showAsDropDown(mRlRedpacket);
        //设置三键不可见
        popupWindowPackets.getContentView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

//设置具有获取焦点的能力
        popupWindowPackets.setFocusable(true);
//刷新布局
        popupWindowPackets.update();


        //到时后pop关闭
        timerRedPackets = new Timer();

        // Ends the rain after getTime() seconds; the TimerTask runs off the main thread, so
        // stopping and dismissing are posted.
        timerRedPackets.schedule(new TimerTask() {
            @Override
            public void run() {
                this.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        redPacketsLayout.stopRain();
                        popupWindowPackets.dismiss();
                        SendEndRedMsg();
                    }
                });
            }
        }, pointMsg.getTime() * 1000L);
    }

    /**
     * Tells the channel a red-envelope plugin started: action classroomPlugin, command 996, type
     * 1, label red-envelope.
     */
    private void SendRedMsg() {//搞红包雨
        final RtmMessage message = mRtmClient.createMessage();
        redbean redbean = new redbean();
        redbean.setData(new redbean.DataBeanX());
        redbean.getData().setData(new redbean.DataBeanX.DataBean());
        redbean.setAction("classroomPlugin");
        redbean.setTime(System.currentTimeMillis());
        redbean.setMessageId(System.currentTimeMillis() + "");
        redbean.getData().setCmd(996);
        redbean.getData().setType(1);
        redbean.getData().getData().setLabel("red-envelope");
        message.setText(JSONObject.toJSONString(redbean));
        sendChannelMessage(message);
    }

    /**
     * Tells the channel the user's rain ended: action classroomPluginMsg, command 900, type 1,
     * with the user's uuid.
     */
    private void SendEndRedMsg() {
        final RtmMessage message = mRtmClient.createMessage();
        redbean redbean = new redbean();
        redbean.setData(new redbean.DataBeanX());
        redbean.getData().setData(new redbean.DataBeanX.DataBean());
        redbean.setAction("classroomPluginMsg");
        redbean.setTime(System.currentTimeMillis());
        redbean.setMessageId(System.currentTimeMillis() + "");
        redbean.getData().setCmd(900);
        redbean.getData().setType(1);
        redbean.getData().setUserUuid(Conact.loginBeanRtm.getData().getUser_uuid());
        redbean.getData().getData().setLabel("red-envelope");
        message.setText(JSONObject.toJSONString(redbean));
        sendChannelMessage(message);
    }

    /**
     * Flies a reward image from view to the reward list over 500 ms, using window coordinates of
     * both.
     */
    public void startAnim(View view) {
        int[] startLocation = new int[2];//一个整型数组，用来存储按钮的在屏幕的X、Y坐标
        int[] endLocation = new int[2];//一个整型数组，用来存储按钮的在屏幕的X、Y坐标
        view.getLocationInWindow(startLocation);//获取添加按钮在窗口的坐标location值
        rlcReward.getLocationInWindow(endLocation);//获取添加按钮在窗口的坐标location值
//创建了一个imageview，用来显示奖励图片
        RewardImg = new ImageView(this);
        RewardImg.setImageResource(R.drawable.reward_1);
        mAniManager.setTime(500);
        mAniManager.setAnim(this, RewardImg, startLocation, endLocation);
        mAniManager.setOnAnimListener(new AniManager.AnimListener() {

            @Override
            public void setAnimBegin(AniManager Anim) {

            }

            @Override
            public void setAnimEnd(AniManager Anim) {


            }
        });
    }

    /**
     * Shows a looping Lottie animation loaded from MedalUrl and hides its container after 3 s;
     * load failures are only printed.
     */
    private void showMedal(String MedalUrl) {
        LinearLayout ll_Lottie_animation = (findViewById(R.id.ll_Lottie_animation));
        ll_Lottie_animation.setVisibility(View.VISIBLE);
        LottieAnimationView animationView_click = findViewById(R.id.animation_view_click);
        animationView_click.setAnimationFromUrl(MedalUrl);
        animationView_click.loop(true);
        animationView_click.setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable result) {
                result.printStackTrace();
            }
        });
        animationView_click.playAnimation();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                this.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ll_Lottie_animation.setVisibility(View.GONE);
                    }
                });
            }
        }, 3000);//3秒后结束
    }

    /**
     * Awards num points: adds them to uid in the team totals, shows the amount in a full-screen
     * popup for 1 s, and reports a gameScore message with the user's id. showRedPackets passes 1
     * or 2; a 0 would be shown and sent as 1.
     */
    private void openRedPackets(PointMsg parse,int num) {

        updateVs(parse.getUid(),num);
        View contentView = getLayoutInflater().inflate(R.layout.open_red_packets,null);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置宽
        popupWindow.setWidth(getResources().getDisplayMetrics().widthPixels);
        //设置高
        popupWindow.setHeight(getResources().getDisplayMetrics().heightPixels);
        popupWindow.setOutsideTouchable(true);

        AutoSizeCompat.cancelAdapt(getResources());
        popupWindow.showAsDropDown(mRlRedpacket.getRootView(),0,0);

        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // 设置系统UI元素的可见性
        popupWindow.getContentView().setSystemUiVisibility(flags);
        popupWindow.setFocusable(true);
        popupWindow.update();

        TextView tv_integral = contentView.findViewById(R.id.tv_integral);

        tv_integral.setText(String.valueOf(num==0?1:num));

        new Timer().schedule(new TimerTask() {

            @Override
            public void run() {

                cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                    }
                });

            }

        }, 1000);

        RtmMessage rtmMessage = mRtmClient.createMessage();
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("action", "gameScore");
        jsonObj.put("score", num==0?1:num);
        jsonObj.put("uid",Conact.loginBeanRtm.getData().getUser_id());
        Log.e("ActionEvent_jsonObj","jsonStr==="+jsonObj.toJSONString());
        rtmMessage.setText(jsonObj.toJSONString());
        sendChannelMessage(rtmMessage);
    }

    /**
     * Adds num to the member with uid and to leftSum or rightSum: team 0's points go left when
     * mOwnlistNum is 0 and right otherwise, team 1's the reverse. Only totals change; the bar is
     * redrawn when handler message 0 runs, which the groupInfo branches post.
     */
    private void updateVs(int uid,int num) {
        if (groupInfoBeans != null && groupInfoBeans.get(0).getList() != null && groupInfoBeans.get(0).getList().size() > 0) {

            for (int i = 0; i < groupInfoBeans.get(0).getList().size(); i++) {

                GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(0).getList().get(i);
                if (uid == friendsBean.getUid()) {
                    friendsBean.setPoint(friendsBean.getPoint()+num);
                    if (mOwnlistNum == 0) {
                        mAdapterOne.notifyItemChanged(i, friendsBean);
                        mAdapterOne.notifyDataSetChanged();
                        leftSum += num;
                    } else {
                        mAdapterTwo.notifyItemChanged(i, friendsBean);
                        mAdapterTwo.notifyDataSetChanged();
                        rightSum += num;
                    }
                }
            }
        }
        if(groupInfoBeans!=null && groupInfoBeans.size()>1 && groupInfoBeans.get(1).getList().size() > 0) {
            for (int i = 0; i < groupInfoBeans.get(1).getList().size(); i++) {
                GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(1).getList().get(i);

                if (uid == friendsBean.getUid()) {
                    friendsBean.setPoint(friendsBean.getPoint()+num);
                    if (mOwnlistNum == 0) {
                        mAdapterTwo.notifyItemChanged(i, friendsBean);
                        mAdapterTwo.notifyDataSetChanged();
                        rightSum += num;
                    } else {
                        mAdapterOne.notifyItemChanged(i, friendsBean);
                        mAdapterOne.notifyDataSetChanged();
                        leftSum += num;
                    }
                }
            }
        }

    }

    /**
     * Puts a text or image bubble on member uid in the user's team list (team 0 when mOwnlistNum
     * is 0, otherwise team 1) and resets that index's friendTime counter so the focus timer closes
     * it about two to three seconds later. The index is the position in the server list, which
     * CloseMsg reuses.
     */
    private void updateMsg(int uid, String image, String message) {
        if (mOwnlistNum == 0) {
            if (groupInfoBeans != null && groupInfoBeans.get(0).getList() != null && groupInfoBeans.get(0).getList().size() > 0) {

                for (int i = 0; i < groupInfoBeans.get(0).getList().size(); i++) {
                    GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(0).getList().get(i);
                    if (uid == friendsBean.getUid()) {
                        initFriendTime(i);
                        friendsBean.setImage(image);
                        friendsBean.setMessage(message);
                        friendsBean.setIsMsgType(true);
                        friendsBean.setTeam(0);
                        mAdapterFriends.notifyItemChanged(i, friendsBean);
                        mAdapterFriends.notifyDataSetChanged();
                    }
                }
            }



        } else {

            if (groupInfoBeans != null && groupInfoBeans.get(1).getList() != null && groupInfoBeans.get(1).getList().size() > 0) {

                for (int i = 0; i < groupInfoBeans.get(1).getList().size(); i++) {
                    GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(1).getList().get(i);
                    if (uid == friendsBean.getUid()) {
                        initFriendTime(i);
                        friendsBean.setImage(image);
                        friendsBean.setMessage(message);
                        friendsBean.setTeam(1);
                        friendsBean.setIsMsgType(true);
                        mAdapterFriends.notifyItemChanged(i, friendsBean);
                        mAdapterFriends.notifyDataSetChanged();
                    }
                }
            }



        }
    }


    private void initFriendTime(int i) {
        friendTime[i]=0;
    }

    /**
     * Reuses the colour of an earlier message from the same account, otherwise picks a random one
     * from MessageUtil's palette.
     */
    private int getMessageColor(String account) {
        for (int i = 0; i < mMessageBeanList.size(); i++) {
            if (account.equals(mMessageBeanList.get(i).getAccount())) {
                return mMessageBeanList.get(i).getBackground();
            }
        }

        return MessageUtil.COLOR_ARRAY[MessageUtil.RANDOM.nextInt(MessageUtil.COLOR_ARRAY.length)];
    }

    final void refreshChannelTitle() {
        String titleFormat = getString(R.string.channel_title);
        String title = String.format(titleFormat, mChannelName, mChannelMemberCount);
    }

    /**
     * Posts to the main thread, so RTM and upload callbacks can call it from any thread.
     */
    final void showToast(String text) {
        runOnUiThread(() ->
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        );
    }


    /**
     * Shows the end-of-class report as a full-screen popup: team points and rank, focus line
     * chart, appraisal radar chart loaded over HTTP, medals and a five-box rating. Right after
     * showing it the method logs out of RTM, leaves RTC, stops polling and clears cached messages;
     * closing the popup or tapping exit finishes the activity.
     */
    private void showCourseReport() {
        ivExit.setVisibility(View.VISIBLE);
        View contentView = getLayoutInflater().inflate(R.layout.activity_course_report, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(getResources().getDisplayMetrics().widthPixels);
        //设置高
        popupWindow.setHeight(getResources().getDisplayMetrics().heightPixels);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        int pFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // 设置系统UI元素的可见性
        popupWindow.getContentView().setSystemUiVisibility(pFlags);
        popupWindow.setFocusable(true);
        popupWindow.update();


        List<GroupInfoBean> loc = new ArrayList<>();
        int tagScore = 0;
        // Finds the team containing the user; if both match, team 1 wins. tagScore becomes the
        // user's own points.
        if (groupInfoBeans != null && groupInfoBeans.get(0).getList() != null && groupInfoBeans.get(0).getList().size() > 0) {
            for (int i = 0; i < groupInfoBeans.get(0).getList().size(); i++) {
                GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(0).getList().get(i);
                if (Conact.loginBeanRtm.getData().getUser_id()  == friendsBean.getUid()) {
                    loc.clear();
                    loc.add(groupInfoBeans.get(0));
                    tagScore = friendsBean.getPoint();
                }
            }
        }
        if(groupInfoBeans!=null && groupInfoBeans.size()>1 && groupInfoBeans.get(1).getList().size() > 0) {
            for (int i = 0; i < groupInfoBeans.get(1).getList().size(); i++) {
                GroupInfoBean.ListBean friendsBean = groupInfoBeans.get(1).getList().get(i);

                if (Conact.loginBeanRtm.getData().getUser_id()  == friendsBean.getUid()) {
                    loc.clear();
                    loc.add(groupInfoBeans.get(1));
                    tagScore = friendsBean.getPoint();
                }
            }
        }


        RadarChart mRadarChart = contentView.findViewById(R.id.red_chart);
        LineChart mLineChart = contentView.findViewById(R.id.line_chart);
        TextView tv_num = contentView.findViewById(R.id.tv_num);//获赞数
        TextView tv_class_integral = contentView.findViewById(R.id.tv_class_integral);//课程积分
        TextView tv_point = contentView.findViewById(R.id.tv_point);//排名
        TextView mReportET = contentView.findViewById(R.id.et_evaluation);
        CheckBox cb_one = contentView.findViewById(R.id.cb_one);
        CheckBox cb_two = contentView.findViewById(R.id.cb_two);
        CheckBox cb_three = contentView.findViewById(R.id.cb_three);
        CheckBox cb_fore = contentView.findViewById(R.id.cb_fore);
        CheckBox cb_five = contentView.findViewById(R.id.cb_five);
        TextView tv_exit = contentView.findViewById(R.id.tv_exit);
        NestedScrollView nt_scroll = contentView.findViewById(R.id.nt_scroll);

        mReportET.clearFocus();
        mReportET.requestFocus();
        // Starts the two chained appraisal requests; the radar chart and praise text fill in when
        // they return.
        getAppraiseList(mRadarChart,tv_num);
        initLineChart(mLineChart);
        tv_point.setFocusableInTouchMode(true);
        tv_point.setFocusable(true);
        tv_point.requestFocus();

        // The five boxes act as a star rating: checking a box checks the one below it, chaining
        // down to the first, so checking the fifth checks all five and leaves click_num at 1.
        // Unchecking a box whose number is below click_num clears the boxes above it.
        cb_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (click_num > 1 && !isChecked){
                    cb_fore.setChecked(false);
                    cb_five.setChecked(false);
                    cb_three.setChecked(false);
                    cb_two.setChecked(false);
                } else {
                    click_num = 1;
                }
            }
        });
        cb_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (click_num > 2 && !isChecked){
                    cb_fore.setChecked(false);
                    cb_five.setChecked(false);
                    cb_three.setChecked(false);
                } else {
                    click_num = 2;
                    cb_one.setChecked(isChecked);
                }
            }
        });
        cb_three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (click_num > 3 && !isChecked){
                    cb_fore.setChecked(false);
                    cb_five.setChecked(false);
                } else {
                    click_num = 3;
                    cb_two.setChecked(isChecked);
                }
            }
        });
        cb_fore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (click_num > 4 && !isChecked){
                    cb_five.setChecked(false);
                } else {
                    click_num = 4;
                    cb_three.setChecked(isChecked);
                }
            }
        });
        cb_five.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    click_num = 5;
                    cb_fore.setChecked(true);
                }
            }
        });
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRtmClient.logout(null);
                mRtcEngine.leaveChannel();
                MessageUtil.cleanMessageListBeanList();

                finish();
            }
        });


        RecyclerView recyclerView_medal = contentView.findViewById(R.id.rcv_medal);
        contentView.findViewById(R.id.imgbt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tv_class_integral.setText(""+tagScore);
        List<GroupInfoBean.ListBean.MedalBean> medal_list = new ArrayList<>();
        // Medals come from the team's first list entry as it stands now, before the sorts below,
        // keeping only entries with a URL.
        if (loc.size()>0 && loc.get(0)!=null && loc.get(0).getList()!=null && loc.get(0).getList().get(0)!=null){
            for (int k=0;k<loc.get(0).getList().get(0).getMedal().size();k++){
                if (loc.get(0).getList().get(0).getMedal().get(k).getUrl()!=null && !"".equals(loc.get(0).getList().get(0).getMedal().get(k).getUrl())){
                    medal_list.add(loc.get(0).getList().get(0).getMedal().get(k));
                }
            }
        }else {
            medal_list = new ArrayList<>();
        }

        MedalAdapter medalAdapter = new MedalAdapter(this,medal_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4); //定义一行显示4个
        recyclerView_medal.setLayoutManager(gridLayoutManager);
        recyclerView_medal.setAdapter(medalAdapter);
        AutoSizeCompat.cancelAdapt(getResources());

        popupWindow.showAtLocation(ivExit, Gravity.TOP,0,0);

        // Dismissing the report leaves and finishes like the exit button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mRtmClient.logout(null);
                mRtcEngine.leaveChannel();
                MessageUtil.cleanMessageListBeanList();

                finish();
            }
        });


        // Sorted by points, highest first; on N and above a second sort does the same again.
        if (loc.size()>0 && loc.get(0)!=null){
            Collections.sort(loc.get(0).getList(), new Comparator<GroupInfoBean.ListBean>() {
                @Override
                public int compare(GroupInfoBean.ListBean r1, GroupInfoBean.ListBean r2) {
                    return (r2.getPoint()-r1.getPoint());
                }
            });
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && loc.size()>0 && loc.get(0)!=null) {
            // 按积分降序排序
            loc.get(0).getList().sort(Comparator.comparingInt((GroupInfoBean.ListBean p) -> p.getPoint()).reversed());
        }
        // Dense ranking: equal points share a rank and the next distinct score gets the next
        // number, e.g. points 9, 9, 7 give ranks 1, 1, 2; the user's rank is written when their
        // uid is reached.
        int lastKey = -1;
        int idx = 0;

        if (loc.size()>0 && loc.get(0)!=null) {
            for (int i=0;i< loc.get(0).getList().size();i++) {
                GroupInfoBean.ListBean playerScore = loc.get(0).getList().get(i);
                if (lastKey != playerScore.getPoint()) {
                    idx++;
                    lastKey = playerScore.getPoint();
                }

                if (Conact.loginBeanRtm.getData().getUser_id()  == playerScore.getUid()) {
                    tv_point.setText(String.valueOf(idx));
                }
            }
        }
        hideBottomUIMenu();
        nt_scroll.smoothScrollTo(0,20);
        if (gameWebView!=null){
            gameWebView.loadUrl("");
            mWebvClassroom.removeView(gameWebView);
            gameWebView=null;
        }


        // Leaves both services at once while the report stays on screen.
        mRtmClient.logout(null);
        mRtcEngine.leaveChannel();
        if (scheduledExecutorService!=null){
            scheduledExecutorService.shutdownNow();
        }
        MessageUtil.cleanMessageListBeanList();

    }

    /**
     * description:雷达图
     */
    private void initRedarChart(RadarChart radarChart) {
        /*设置背景颜色*/

        radarChart.setBackgroundColor(Color.TRANSPARENT);
        /*去掉描述*/
        radarChart.getDescription().setEnabled(false);
        /*设置图内网格的线条宽度*/

        radarChart.setWebLineWidth(1f);
        /*设置图内网格的线条颜色*/
        radarChart.setWebColor(Color.LTGRAY);
        /*设置图内网格的线条宽度*/
        radarChart.setWebLineWidthInner(1f);
        /*设置图内网格的线条颜色*/
        radarChart.setWebColorInner(Color.LTGRAY);
        /*设置图内网格的线条透明度*/
        radarChart.setWebAlpha(100);
        // One radar point per appraisal in UserAppraise; the axis maximum mul starts at 80 and is
        // raised to the largest count, e.g. counts 50 and 120 give 120. mul is a field and is
        // never lowered.
        radarChart.setRotationEnabled(false);
        /*雷达图设置数据*/
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        int listCount = 0;
        try {
            // A null UserAppraise throws here and leaves listCount 0, giving an empty chart.
            listCount = UserAppraise.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < listCount; i++) {
            float val = UserAppraise.get(i).getCount();
            if (val > mul) {
                mul = UserAppraise.get(i).getCount();
            }
            entries1.add(new RadarEntry(val));
        }
        RadarDataSet radarDataSet = new RadarDataSet(entries1, "");
        radarDataSet.setColor(Color.rgb(70, 165, 177));
        radarDataSet.setFillColor(Color.rgb(70, 165, 177));
        radarDataSet.setValueTextColor((Color.rgb(70, 165, 177)));
        radarDataSet.setDrawFilled(true);
        radarDataSet.setFillAlpha(180);
        radarDataSet.setLineWidth(2f);
        radarDataSet.setDrawHighlightCircleEnabled(true);
        radarDataSet.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(radarDataSet);
        RadarData radarData = new RadarData(sets);

        /**
         * description:数值的字体大小*/

        radarData.setValueTextSize(8f);
        /*标记数值是否显示*/
        radarData.setDrawValues(true);
        radarChart.setData(radarData);
        radarChart.invalidate();
        XAxis xAxis = radarChart.getXAxis();
        /**description:文字大小
         */
        xAxis.setTextSize(2f);
        /**
         * description:文字偏移*/

        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    if (UserAppraise != null) {
                        // Axis labels cycle through appraisal names by index modulo the list size.
                        return "" + UserAppraise.get((int) value % UserAppraise.size()).getName();
                    } else {
                        return "";
                    }
                } catch (Exception e) {

                }
                return "";
            }
        });
        /*描述标签文字颜色*/
        xAxis.setTextColor(Color.rgb(160, 83, 20));
        /*Y轴设置**/

        YAxis yAxis = radarChart.getYAxis();

        try {
            // One label per appraisal; a null list falls back to 0 labels.
            yAxis.setLabelCount(UserAppraise.size(), false);
        } catch (Exception e) {
            yAxis.setLabelCount(0, false);
            e.printStackTrace();
        }
        yAxis.setTextSize(2f);
        /*标记最小值*/
        yAxis.setAxisMinimum(0f);
        /*标注最大值*/
        yAxis.setAxisMaximum(mul);
        /**设置是否显示Y轴数值标签*/
        yAxis.setDrawLabels(false);

        /*说明标签设置***/

        /**
         * description: 设置图例
         */
        Legend legend = radarChart.getLegend();
        /*设置图例形状*/
        legend.setForm(Legend.LegendForm.NONE);
        /*设置图例在图的顶部*/
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        /**
         * description: 设置图例水平居中
         */

        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        /**
         * description: 设置显示方向(HORIZONTAL水平显示, VERTICAL垂直显示)
         */
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        /**(标签是否包含在图内)
         * description:
         */

        legend.setDrawInside(true);

        /**
         * description: 设置图例项之间的水平间距
         */
        legend.setXEntrySpace(7f);
        /**
         * description:设置图例项之间的垂直间距
         */
        legend.setYEntrySpace(5f);
        /**
         * description:设置文字的颜色
         */
        legend.setTextColor(Color.WHITE);
    }

    /*************************************折线设置*********************************************/
    /**
     * description:折线图
     *
     * @param lineChart
     */
    private void initLineChart(LineChart lineChart) {
        // Plots classStatusList (values 0, 1 or 2, one per point) against its index on a 0 to 3
        // axis; with no list the chart is styled and left empty.
        lineChart.getDescription().setEnabled(false);

        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        // set an alternative background color
        lineChart.setPinchZoom(true);
        lineChart.setBackgroundColor(Color.TRANSPARENT);

        lineChart.animateX(1500);

        // get the legend
        Legend legend = lineChart.getLegend();

        // modify the legend ...
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.WHITE);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

//        xAxis
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setGridColor(Color.WHITE);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

//leftAxis (yAxis)
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setAxisMaximum(3);
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawGridLines(false);

        List<Entry> values = new ArrayList<>();
        if (classStatusList == null) {
            return;
        }
        for (int i = 0; i < classStatusList.size(); i++) {
            float val = (float) classStatusList.get(i);
            values.add(new Entry(i, val));
        }

        LineDataSet set1;

        // Reuses an existing dataset when the chart already has data, otherwise creates one. A new
        // LineDataSet starts in LINEAR mode, so the toggle below sets HORIZONTAL_BEZIER.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "我的专注度");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(4f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);

            // create a data object with the data sets
            set1.setMode(set1.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER ? LineDataSet.Mode.LINEAR : LineDataSet.Mode.HORIZONTAL_BEZIER);
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);

            // set data
            lineChart.setData(data);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers pauses JavaScript timers of every WebView in the process, including the game
        // view, until onResume resumes them.
        mWebvClassroom.onPause();
        mWebvClassroom.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebvClassroom.resumeTimers();
        mWebvClassroom.onResume();
        // Returning to the screen can bring the system bars back.
        hideBottomUIMenu();
    }

    protected void hideInput() {
        // Hides the keyboard of whatever window token the decor view has.
        InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);        //隐藏软键盘
        View v = getWindow().peekDecorView();
        if (null != v) {
            systemService.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(@NonNull Activity activity) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = null;
            // The input method service is fetched only from Android M on; earlier versions leave
            // the keyboard as is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void showInput(EditText messageTextEdit) {
        messageTextEdit.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(messageTextEdit, InputMethodManager.SHOW_IMPLICIT);                                          //弹出软键盘
    }

    /**
     * Watches the visible window height: the first layout stores a baseline, a drop of more than
     * 200 px counts as the keyboard opening and a rise of more than 200 px as closing, e.g. 1536
     * to 1100 px is a 436 px drop. The first opening hides the keyboard once (isShowed).
     */
    public void SoftKeyBoardListener(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // 获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                Log.d("visibleHeight", visibleHeight + "");
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //如果两次高度一致，则不处理
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                //如果高度减少超过200，则判定为键盘从隐藏到显示
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    Log.e("visibleHeight_显示", (rootViewVisibleHeight - visibleHeight) + "");
                    rootViewVisibleHeight = visibleHeight;
                    if (!isShowed) {
                        isShowed = true;
                        hideInput();
                    }
                    return;

                }
                //如果高度增加超过200，则判定为键盘从显示到隐藏
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    Log.e("visibleHeight_隐藏", (visibleHeight - rootViewVisibleHeight) + "");
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    /**
     * 接口请求包含所有科目的信息分数等信息
     */
    private void getAppraiseList(final RadarChart charts, final TextView tv_num) {
        // First of two chained requests: the report URL gives appraisal totals for AppraiseList,
        // then getAppraiseUser fetches the user's counts. The second request runs only after the
        // first returns data, because its merge loop reads AppraiseList.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("room_id", Constant.ROOM_ID)
                .add("token", Conact.loginBeanRtm.getData().getToken())
                .build();
        Request request = new Request.Builder().url(Constant.GET_SCHEDULE_REPORT)
                .post(formBody)//传递请求体
                .build();
        //3 将Request封装为Call对象
        Call call = okHttpClient.newCall(request);
        //4 执行Call
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("UserAppraise", e + "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //获取响应体的内容
                String json = response.body().string();
                Log.e("UserAppraise", json + "");
                Gson gson = new Gson();
                ScheduleData scheduleData = gson.fromJson(json, ScheduleData.class);
                if (scheduleData == null || scheduleData.getData().getAppraise_data() == null) {
                    return;
                }
                AppraiseList = scheduleData.getData().getAppraise_data();
                getAppraiseUser(charts, tv_num);
            }
        });
    }

    /**
     * 接口请求包含所有科目的信息分数等信息
     */
    private void getAppraiseUser(final RadarChart charts, final TextView tv_num) {
        // Appends each appraisal total to the name of the matching user entry, e.g. "A" with a
        // total of 3 becomes "A+3", builds a name:count text, and draws the radar on the main
        // thread. Each text line is built before its entry is renamed, so it keeps the plain name.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("token", Conact.loginBeanRtm.getData().getToken())
                .build();
        //创建请求对象
        Request request = new Request.Builder().url(Constant.GET_SCHEDULE_USER)
                .post(formBody)//传递请求体
                .build();
        //3 将Request封装为Call对象
        Call call = okHttpClient.newCall(request);
        //4 执行Call
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("UserAppraise", e + "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //获取响应体的内容
                String json = response.body().string();
                Log.d("UserAppraise", json + "");
                Gson gson = new Gson();
                ScheduleData scheduleData = gson.fromJson(json, ScheduleData.class);
                if (scheduleData == null || scheduleData.getData().getList() == null) {
                    return;
                }
                UserAppraise = scheduleData.getData().getList();
                String desc = "";
                for (int i = 0; i < UserAppraise.size(); i++) {
                    desc = desc + UserAppraise.get(i).getName() + ":" +
                            UserAppraise.get(i).getCount() + "\n";
                    for (int j = 0; j < AppraiseList.size(); j++) {
                        if (UserAppraise.get(i).getAppraise_id() ==
                                AppraiseList.get(j).getAppraise_id()) {
                            UserAppraise.get(i).setName(UserAppraise.get(i).getName() + "+" + AppraiseList.get(j).getAppraise_count());
                        }
                    }
                }
                String finalDesc = desc;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_num.setText(finalDesc);
                        initRedarChart(charts);
                        // Runs twice in a row on the same data.
                        initRedarChart(charts);
                    }
                });
            }
        });
    }

    private void initInputTextMsgDialog(View anchorView, boolean realCall, MultiItemEntity item, int position) {
        // dismissInputDialog always leaves the field null, so a new dialog and listener are built
        // on every open.
        dismissInputDialog();
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);

            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // Text sends go through sendMsg and show in the own bubble.
                    sendMsg(msg);
                    updateMsg(Conact.loginBeanRtm.getData().getUser_id(), "", msg);
                    ownMsgTime = 0;
                    llOwnMsg.setVisibility(View.VISIBLE);
                    ownImg.setVisibility(View.GONE);
                    tvOwnMsg.setVisibility(View.VISIBLE);
                    tvOwnMsg.setText(msg);
                }

                @Override
                public void onEmotionSend(String msg) {
                    //创建消息实例
                    RtmMessage message = mRtmClient.createMessage();
                    message.setText(msg);
                    // Emotion sends carry an image URL as msg.
                    final MessageBean messageBean = new MessageBean(mUserId, message, true);
                    messageBean.setMessage("");
                    messageBean.setName(Conact.loginBeanRtm.getData().getName());
                    messageBean.setUrl(userUrl);
                    messageBean.setAvatar(userUrl);
                    messageBean.setTextType("image");
                    messageBean.setImage(msg);
                    mMessageBeanList.add(messageBean);
                    mMessageAdapter.notifyItemInserted(mMessageBeanList.size() - 1);
                    mMessageList.scrollToPosition(mMessageBeanList.size() - 1);
                    if (mIsPeerToPeerMode) {
                        sendPeerMessage(message);
                    } else {
                        //创建消息哈希表
                        HashMap map = new HashMap();
                        map.put("action", "sendDiscuss");
                        map.put("message", "");
                        map.put("avatar", userUrl);
                        map.put("name", Conact.loginBeanRtm.getData().getName());
                        map.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                        map.put("textType", "image");
                        map.put("image", msg);
                        message.setText(JSONObject.toJSONString(map));
                        sendChannelMessage(message);
                    }
                    // Image bubble: updateMsg gets the URL as image with empty text, and the own
                    // bubble shows the image instead of text.
                    updateMsg(Conact.loginBeanRtm.getData().getUser_id(), msg, "");
                    llOwnMsg.setVisibility(View.VISIBLE);
                    ownMsgTime = 0;
                    ownImg.setVisibility(View.VISIBLE);
                    tvOwnMsg.setVisibility(View.GONE);
                    Glide.with(MessageipadActivity.this).load(msg).into(ownImg);
                }

                @Override
                public void dismiss() {

                }


            });
        }

        showInputTextMsgDialog();
    }

    /**
     * Adds the text to the local chat and sends it; in channel mode the wire form is a sendDiscuss
     * JSON with textType "text" and an empty image, which judgeData's sendDiscuss branch reads on
     * receipt.
     */
    private void sendMsg(String msg) {
        //创建消息实例
        RtmMessage message = mRtmClient.createMessage();
        message.setText(msg);

        final MessageBean messageBean = new MessageBean(mUserId, message, true);
        messageBean.setMessage(msg);
        messageBean.setName(Conact.loginBeanRtm.getData().getName());
        messageBean.setUrl(userUrl);
        messageBean.setTextType("text");
        messageBean.setAvatar(userUrl);
        messageBean.setImage("");
        mMessageBeanList.add(messageBean);
        mMessageAdapter.notifyItemInserted(mMessageBeanList.size() - 1);
        mMessageList.scrollToPosition(mMessageBeanList.size() - 1);
        if (mIsPeerToPeerMode) {
            sendPeerMessage(message);
        } else {
            //创建消息哈希表
            HashMap map = new HashMap();
            map.put("action", "sendDiscuss");
            map.put("message", msg);
            map.put("avatar", userUrl);
            map.put("name", Conact.loginBeanRtm.getData().getName());
            map.put("uid", String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
            map.put("textType", "text");
            map.put("image", "");
            message.setText(JSONObject.toJSONString(map));
            sendChannelMessage(message);
        }

    }

    /**
     * 显示输入框
     */

    private void showInputTextMsgDialog() {
        // Screen-size adaptation is switched off before the dialog shows.
        AutoSizeCompat.cancelAdapt(getResources());
        inputTextMsgDialog.show();
    }

    /**
     * 隐藏输入框
     */
    private void dismissInputDialog() {
        // Dismisses the dialog if showing, cancels it and drops the reference.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    /**
     * Uploads the focus digits with the token and class schedule id from shared preferences and
     * start_focus_at. Any HTTP response, whatever its body, clears focusDates; on a network
     * failure the digits are kept and go out with the next upload a minute later.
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

        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("e", "e = " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                focusDates = "";
                Log.d("添加专注度数据", "添加专注度数据 = " + body);
            }
        });
    }

    private void zoomImageFromThumb(View zoomitem, String url) {
        // Cancels a running zoom so two animations never drive ivShow at once.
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
        // startBounds is made relative to activityMain by subtracting its global offset.
        activityMain.getGlobalVisibleRect(finalBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);


        // The end spot is offset by (100, 460) when 11/20 of the courseware height is under 480,
        // else by (100, 12/20 of the height); height 800 gives 440, so 460 is used, and height
        // 1000 gives 600.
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
            // With the 0f factor deltaWidth is minus half the start width, so both edges meet at
            // the centre, e.g. left 0 and right 100 become 50 and 50; the scale from 0 animates
            // the growth instead.
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            // 对起始边界进行垂直调整
            float deltaHeight = (finalBounds.height() * 0f - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }
        ivShow.setVisibility(View.VISIBLE);

        // 开始在缩小的版本显示缩略图
        ivShow.setPivotX(0f);
        // Scaling from the top-left corner keeps the X and Y animations aligned with the view's
        // position.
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
            // Reverse animation back to the start point at scale 0; ivShow is hidden when it ends
            // or is cancelled.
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

        ivCaclemedel.setOnClickListener(view -> {
            // Same reverse animation on the medal close button, which the focus timer also clicks
            // two ticks after isShowReward is set.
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
        // Back asks for confirmation through exitCurrent instead of closing at once.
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
            // Text messages go to judgeData on the main thread in arrival order.
            runOnUiThread(() -> {
                final String userId = fromMember.getUserId();
                outerActivity().judgeData(message,fromMember);

            });
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {
            runOnUiThread(() -> {

                // Image messages carry a JSON text: sendDiscuss adds the image to the chat, and
                // studentVideo shows that student's video in fl_show_stedent at the given position
                // with render mode 1.
                String text = rtmImageMessage.getText().trim();
                TextMsg textMsg = new Gson().fromJson(text, TextMsg.class);
                if (textMsg.getAction().equals("sendDiscuss")) {
                    final String userId = rtmChannelMember.getUserId();
                    Log.i(TAG, "onMessageReceived account = " + userId + " msg = " + rtmImageMessage);
                    MessageBean messageBean = new MessageBean(userId, rtmImageMessage, false);
                    messageBean.setBackground(outerActivity().getMessageColor(userId));
                    outerActivity().mMessageBeanList.add(messageBean);
                    outerActivity().mMessageAdapter.notifyItemInserted(outerActivity().mMessageBeanList.size() - 1);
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
            });
        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {
            runOnUiThread(() -> {
                // Member count changes are applied on the main thread.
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
            // Reconnecting shows a toast; an aborted connection shows a toast, sets result 1 and
            // closes the screen.
            runOnUiThread(() -> {
                switch (state) {
                    case RtmStatusCode.ConnectionState.CONNECTION_STATE_RECONNECTING:
                        outerActivity().showToast(getString(R.string.reconnecting));
                        break;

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
                // Peer messages are handled only from mPeerId.
                if (peerId.equals(mPeerId)) {
                    String text = rtmMessage.getText().trim();
                    TextMsg textMsg = new Gson().fromJson(text, TextMsg.class);
                    if (textMsg.getAction().equals("sendDiscuss")) {
                        MessageBean bean = new MessageBean(peerId, rtmMessage, false);
                        bean.setBackground(outerActivity().getMessageColor(peerId));
                        outerActivity().mMessageBeanList.add(bean);
                        outerActivity().mMessageAdapter.notifyItemInserted(outerActivity().mMessageBeanList.size() - 1);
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
                // Images from other peers are stored through MessageUtil under their sender.
                if (peerId.equals(mPeerId)) {
                    MessageBean bean = new MessageBean(peerId, rtmImageMessage, false);
                    bean.setBackground(outerActivity().getMessageColor(peerId));
                    outerActivity().mMessageBeanList.add(bean);
                    outerActivity().mMessageAdapter.notifyItemInserted(outerActivity().mMessageBeanList.size() - 1);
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
         * Bridge for the courseware page; JavaScript bridge calls run on a WebView background
         * thread. coursewareEvent and courseware are relayed to the channel, and coursewareReady
         * sets isReady and builds one drawing layer per page. A message that is not JSON throws
         * JSONException back to the page.
         */
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void postMessage(String message) throws JSONException {
            org.json.JSONObject object = new org.json.JSONObject(message);
            Log.e(TAG, "ActionEvent:" + message);
            Log.e(TAG, "ActionEvent:" + object.optString("action"));
            if (!TextUtils.isEmpty(object.optString("action"))) {
                if (object.optString("action").equals("coursewareEvent")) {
                    RtmMessage message1 = mRtmClient.createMessage();
                    message1.setText(message);
                    sendChannelMessage(message1);
                } else if (object.optString("action").equals("coursewareReady")) {
                    // isReady opens judgeData to every action; it is set right before the layers
                    // are built.
                    isReady = true;
                    // A missing totalPage gives 0 through optInt, so no layers are built; a
                    // missing data object throws.
                    int data = object.optJSONObject("data").optJSONObject("data").optInt("totalPage");
                    addView(data);
                }
                // Checked separately from the branches above, so courseware messages are relayed
                // too.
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
        /**
         * Bridge for game and question pages, tested in order: a type-4 plugin message gets the
         * user uuid added and is relayed; volume start and stop toggle isNoiseOpen; any other
         * action with a non-empty score is sent as gameScore, which also catches a
         * classroomGameMsg carrying a score; classroomGameMsg and JsBridgeRequest produce fixed
         * messages.
         */
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void postMessage(String message) throws JSONException {
            org.json.JSONObject object = new org.json.JSONObject(message);
            Log.e("ActionEvent_jsonObj", "" + message);
            // getJSONObject throws when a classroomPluginMsg has no data object, ending the call
            // with an exception.
            if ("classroomPluginMsg".equals(object.optString("action")) &&
                    "4".equals(object.getJSONObject("data").getString("type"))) {

                RtmMessage message1 = mRtmClient.createMessage();
                object.getJSONObject("data").getJSONObject("data").
                        put("uuid", Conact.loginBeanRtm.getData().getUser_uuid());
                String jsonStr1 = object.toString();
                Log.e("ActionEvent_jsonObj", "jsonStr===" + jsonStr1);
                message1.setText(jsonStr1);
                sendChannelMessage(message1);

            } else if (object.optString("action").equals("startListenVolumeChange")) {
                // getNoiseLevel returns at once while the thread started in onCreate runs, so the
                // switch works through isNoiseOpen alone.
                isNoiseOpen = true;
                getNoiseLevel(isNoiseOpen);
            } else if (object.optString("action").equals("stopListenVolumeChange")) {
                isNoiseOpen = false;
                getNoiseLevel(isNoiseOpen);
            }else if (!TextUtils.isEmpty(object.optString("action"))&&!TextUtils.isEmpty(object.optString("score"))) {
                // The score is forwarded as the text the page sent, with the user's id.
                RtmMessage message1 = mRtmClient.createMessage();
                String score=object.optString("score");
                HashMap map = new HashMap<String, String>();
                map.put("action","gameScore");
                map.put("score",score);
                map.put("uid",String.valueOf(Conact.loginBeanRtm.getData().getUser_id()));
                message1.setText(JSON.toJSONString(map));
                sendChannelMessage(message1);
            }else if (object.optString("action").equals("classroomGameMsg")){
                // Fixed classroomGameMsg reply with command 900 and the user's uuid.
                RtmMessage message1 = mRtmClient.createMessage();
                gamebean gamebean = new gamebean();
                gamebean.setData(new gamebean.DataBean());
                gamebean.setAction("classroomGameMsg");
                gamebean.setTime(System.currentTimeMillis());
                gamebean.setMessageId(System.currentTimeMillis()+"");
                gamebean.getData().setCmd(900);
                gamebean.getData().setUserUuid(Conact.loginBeanRtm.getData().getUser_uuid());
                message1.setText(JSON.toJSONString(gamebean));
                sendChannelMessage(message1);
            }else if(object.optString("action").equals("JsBridgeRequest")){
                // Answers a bridge request with gameReady, command 999 and the user's uuid.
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
}
