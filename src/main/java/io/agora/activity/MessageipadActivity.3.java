package io.agora.activity;
import android.app.Activity;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.google.gson.Gson;
import io.agora.adapter.FriendsipadAdapter;
import io.agora.ex.AudioVideoPreProcessing;
import io.agora.model.Conact;
import io.agora.model.GroupInfoBean;
import io.agora.model.LoginBean;
import io.agora.model.WebData;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.R;
import io.agora.rtmtutorial.R2;
import io.agora.rtmtutorial.StubStreamingClient;
import io.agora.utils.Constant;
import io.agora.utils.OkHttpClientUtil;
import io.agora.utils.SoundPoolUtil;
import io.agora.view.GraffitiView;
import io.agora.view.VideoView;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Pad classroom screen that ties RTM channel messages, RTC audio/video, a courseware WebView with
 * per-page graffiti views, and microphone noise sampling together. Network callbacks arrive off
 * the UI thread and are posted back before touching views or the engine.
 */
public class MessageipadActivity extends Activity implements CancelAdapt, IDetectStrategyCallback {
    final String TAG = MessageipadActivity.class.getSimpleName();
    private RtmClient mRtmClient;
    private String url = "https://courseware.example/courseware2.html";
    private int paintSizeValue = 2;
    private String mPaintColorValue = "#FF0000";
    @BindView(R2.id.mWebv_classroom)
    WebView mWebvClassroom;
    @BindView(R2.id.rg_orientation)
    RadioGroup mRgOrientation;
    @BindView(R2.id.rg_check_level)
    RadioGroup mRgCheckLevel;
    private WebData userInfo = new WebData();
    private List<GroupInfoBean> groupInfoBeans;
    private FriendsipadAdapter mAdapterFriends;
    private String[] paintColor = {"#F55C54", "#7C76F7", "#FF8002", "#2DC21B", "#1A8BFE", "#F7D158", "#F55C54"};// 颜色值
    private RtcEngine mRtcEngine;
    private SurfaceView mLocalView;
    private FrameLayout mLocalContainer;
    private FrameLayout mRemotecontainer;
    private SurfaceView mRemoteView;
    private VideoView videoOwnView;
    private VideoView videoOtherView;
    /**
     * Static, so it is shared by every instance of this activity. It is indexed by page:
     * curentPage "3" maps to index 2.
     */
    private static List<GraffitiView> graffitiViewList;
    SoundPoolUtil SPoolUtil;
    private String SPEAKER_ROOM_ID = "";
    private boolean mProcessRuning = false;
    @BindView(R2.id.tv_studnet)
    TextView mTvStudnet;
    protected String SpeakToken;
    ScheduledExecutorService scheduledExecutorService;
    boolean isTutor = false;
    @BindView(R2.id.message_edittiext)
    TextView mMessageEdittiext;
    private AudioVideoPreProcessing mPreProcessing = new AudioVideoPreProcessing();
    /**
     * CloseMsg uses this to pick a group. 0 selects group 0; any other value, including this
     * default of 10, selects group 1.
     */
    int mOwnlistNum = 10;



    /**
     * 关闭消息
     */
    private void CloseMsg(int position) {
        // Position must be a valid index into the chosen group's list. The team is reset to match
        // that group, 0 or 1.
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
        // A new single-thread scheduler is made on every call, and nothing shown shuts it down.
        // The task runs on that pool thread, not the UI thread.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        // Fires at once, then every 10 seconds. It needs mRtmClient and Conact.loginBeanRtm to be
        // set before the first run.
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Log.d("mHistorymessage", "getHistory");
                RtmMessage rtmMessage = mRtmClient.createMessage();
                Map<String, String> mHistory = new HashMap<String, String>();
                mHistory.put("action", "roomGetHistory");
                // initNet overwrites this user_id with the room's uid, so requests sent before the
                // room info arrives may carry the login id.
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
        // Message 110 reaches the handler 500 ms later, on the handler's thread.
        handler.sendEmptyMessageDelayed(110, 500);
    }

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
                // The field i is never reset. Only every fifth frame (5, 10, 15, …) is handed to
                // the handler as message 1, with width in arg1 and height in arg2.
                i++;
                if (i % 5 == 0) {
                    Message msg = new Message();
                    msg.what = 1;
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
     * 获取噪音值
     */
    AudioRecord mAudioRecord;
    boolean isGetVoiceRun;
    static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(8000,
            AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);

    public void getNoiseLevel(boolean isGetVoiceRun) {
        // The parameter shadows the field. This checks the field, so a capture that is already
        // running is never started twice.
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
        // The loop below runs only while the field stays true. Passing false starts a thread that
        // stops and releases the recorder at once.
        this.isGetVoiceRun = isGetVoiceRun;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mAudioRecord.startRecording();
                    short[] buffer = new short[BUFFER_SIZE];
                    while (MessageipadActivity.this.isGetVoiceRun) {
                        //r是实际读取的数据长度，一般而言r会小于buffersize
                        int r = mAudioRecord.read(buffer, 0, BUFFER_SIZE);
                        long v = 0;
                        // 将 buffer 内容取出，进行平方和运算
                        for (int i = 0; i < buffer.length; i++) {
                            // Each square of a 16-bit sample is at most 2^30 and fits in an int.
                            // The running sum is kept in a long so many samples can be added.
                            v += buffer[i] * buffer[i];
                        }
                        // When noise reporting is off, samples are still read but thrown away,
                        // which keeps the recorder draining.
                        if (isNoiseOpen) {
                            // 平方和除以数据长度，得到音量大小
                            double mean = v / (double) r;
                            double volume = Math.log10(mean);
                            //把0.3到0.8之间的值映射到0到1
                            double amplitudeEMA = (volume / 10);
                            double x;
                            if (amplitudeEMA < 0.3)
                                x = 0;
                            else if (amplitudeEMA > 0.8)
                                x = 1;
                            else x = ((amplitudeEMA - 0.3) * 2d);
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = x;
                            handler.sendMessage(msg);
                            Log.d(TAG, "分贝值:" + x);

                        }
                    }
                    // The recorder is released and nulled here, so the next call builds a fresh
                    // one.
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


    int mHeight = 0;
    int i = 0;
    boolean isNoiseOpen = false;
    private boolean isUpRemoteVideo = true;
    private String curentPage = "1";
    private boolean isOpen = false;
    private boolean isPlatformExit = false;

    private void initLister() {
        final View content = findViewById(android.R.id.content);
        //布局变化监听（未注册）
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // After the first layout, this compares against the first recorded height. Any
                // later change, such as the keyboard showing, hides the navigation bar again.
                if (content.getHeight() != mHeight) {//height is ur root view's height

                    hideBottomUIMenu();
                    if (mHeight == 0) {
                        //第一次初始化，mHeight一定要记录
                        mHeight = content.getHeight();
                    }
                }
            }
        };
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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else {
            //隐藏导航栏，沉浸式粘性模式
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    //设置是否可以点击
    private void initRadioGroup() {
        disableRadioGroup(mRgOrientation);
        disableRadioGroup(mRgCheckLevel);

    }

    // 禁掉RadioGroup内所有的RadioButton
    public void disableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    // 启用RadioGroup内所有的RadioButton
    public void enableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(true);
        }
    }

    //点击事件
    private void initRadView() {
        mRgOrientation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                //紫色
                if (viewId == R.id.rb_purple) {
                    // paintColor[0] and paintColor[6] hold the same value. Red uses index 0.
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

                // Runs for every checked change, so the current page's pen color is set again even
                // when a level button was picked. curentPage must parse as a number of 1 or more.
                graffitiViewList.get(Integer.parseInt(curentPage) - 1).setPaintColor(Color.parseColor(mPaintColorValue));
            }
        });
        findViewById(R.id.bt_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Undo is applied locally first. The "back" message then tells the other side
                // which page canvas to undo, for example "courseware-canvas-2".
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
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                if (viewId == R.id.rb_level_one) {
                    SPoolUtil.play(1);
                    paintSizeValue = 2;
                    // Unlike the other group, here the sizes 2, 4 and 6 are applied straight to
                    // the current page's view.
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
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("room_id", Constant.ROOM_ID)
                .add("token", Conact.loginBeanRtm.getData().getToken())
                .build();
        Request request = new Request.Builder().url(Constant.GET_ROOM_INFO).post(requestBody).build();
        // onFailure is empty, so a failed request leaves the RTC engine and WebView uninitialized.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                Log.d("responseStr", responseStr + "");
                WebData webData = new Gson().fromJson(responseStr, WebData.class);
                // getSpeakToken runs only when a user list is present. initRtc is posted even when
                // webData is null or has no list.
                if (webData != null) {
                    if (webData.getData().getUser_list() != null) {
                        userInfo = webData;
                        Conact.loginBeanRtm.getData().setUser_id(userInfo.getData().getUid());
                        SPEAKER_ROOM_ID = userInfo.getData().getSpeaker_room_id();
                        //获取连麦的Token
                        getSpeakToken(Conact.loginBeanRtm.getData().getToken(), SPEAKER_ROOM_ID);

                    }
                }

                // OkHttp calls back on a worker thread. Posting to the WebView moves initRtc onto
                // the UI thread.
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
                // SpeakToken keeps its old value, possibly null, unless the reply message matches
                // exactly. Since the call is async, readers may see it before it is set.
                if (loginBean != null && loginBean.getMessage().equals("操作成功")) {
                    //保存连麦token
                    SpeakToken = loginBean.getData().getToken();
                }
            }
        });
    }

    //初始化声网引擎并加入频道，只执行一次
    private void initRtc(WebData webData) {
        // isTutor is used as a run-once flag. A second call returns before a second engine is
        // created.
        if (!isTutor) {
            isTutor = true;
        } else {
            return;
        }
        try {
            //首先通过.create()方法获取RtcEngine实例
            mRtcEngine = RtcEngine.create(getApplicationContext(), Conact.loginBeanRtc.getData().getApp_id(), mRtcEventHandler);
            //默认角色为观众
            int role = getIntent().getIntExtra(
                    "key_client_role", io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
            //是否为主播
            boolean backupMode = false;
            if (role == io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER) {
                backupMode = true;
            }
            //设置客户端角色
            mRtcEngine.setClientRole(role);

            if (backupMode) {
                mRtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);
            }

        } catch (Exception e) {
            // Rethrown unchecked, so an engine creation failure ends the activity with the stack
            // trace in the message.
            throw new RuntimeException("Agora初始化失败了，检查一下是哪儿出错了\n" + Log.getStackTraceString(e));
        }
        //初始化本地ui窗口
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupLocalVideo();
            }
        });
        //加入频道
        mRtcEngine.joinChannel(Conact.loginBeanRtc.getData().getToken(), Conact.loginBeanRtc.getData().getChannel(), "null", Integer.parseInt(Conact.loginBean.getData().getUid()));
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
        // Keeps this SurfaceView drawn above other surfaces in the window, such as the remote
        // video.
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
        // The side length is 2/11 of the WebView width, so 1100 px gives 200 px. Before layout the
        // width is 0, which makes the views 0-sized.
        videoOwnView = new VideoView(MessageipadActivity.this, mWebvClassroom.getWidth() * 2 / 11, mWebvClassroom.getWidth() * 2 / 11);
        videoOtherView = new VideoView(MessageipadActivity.this, mWebvClassroom.getWidth() * 2 / 11, mWebvClassroom.getWidth() * 2 / 11);
        mWebvClassroom.setClickable(false);
        mWebvClassroom.setClickable(false);
        mTvStudnet.setText(Conact.loginBeanRtm.getData().getName());
    }

}
