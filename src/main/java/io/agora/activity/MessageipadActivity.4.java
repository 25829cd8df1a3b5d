package io.agora.activity;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.alibaba.fastjson.JSONObject;
import com.baidu.aip.face.stat.Ast;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.IDetectStrategy;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import io.agora.activity.utils.DensityUtil;
import io.agora.adapter.FriendsipadAdapter;
import io.agora.adapter.FriendsipadLineAdapter;
import io.agora.adapter.MedalipadVsAdapter;
import io.agora.adapter.MessageAdapter;
import io.agora.adapter.PrintipadVsAdapter;
import io.agora.adapter.PrintipadVsRedAdapter;
import io.agora.model.Conact;
import io.agora.model.GroupInfoBean;
import io.agora.model.MessageBean;
import io.agora.model.MessageListBean;
import io.agora.model.PointData;
import io.agora.model.WebData;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.AGApplication;
import io.agora.rtmtutorial.ChatManager;
import io.agora.rtmtutorial.R;
import io.agora.utils.Constant;
import io.agora.utils.ImageUtil;
import io.agora.utils.MessageUtil;
import io.agora.utils.SoundPoolUtil;
import io.agora.view.GraffitiView;
import io.agora.view.VideoView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.jessyan.autosize.internal.CancelAdapt;

public class MessageipadActivity extends Activity implements CancelAdapt, IDetectStrategyCallback {

    private static List<GraffitiView> graffitiViewList;
    private static Map<Integer, VideoView> videoViewList;

    List<MessageBean> mMessageBeanList = new ArrayList<>();
    boolean mIsPeerToPeerMode = true;
    String mUserId = "";
    private String mPeerId = "";
    private String mChannelName = "";
    private ChatManager mChatManager;
    private RtmClient mRtmClient;
    private RtmClientListener mClientListener;
    int mChannelMemberCount = 1;

    AlertDialog mGoneDialog;

    Animation mShowBottomAction;
    Animation mHiddenBottomAction;
    Animation mShowTopAction;
    Animation mHiddenTopAction;

    int maxVolume;
    int VolumeNum;
    SoundPoolUtil SPoolUtil;

    private WebView gameWebView;

    private FriendsipadAdapter mAdapterFriends;
    private FriendsipadLineAdapter mAdapterFriendsLine;
    MedalipadVsAdapter mAdapterMedal;
    private PrintipadVsAdapter mAdapterOne;
    private PrintipadVsRedAdapter mAdapterTwo;
    ImageView mBigImage;
    MessageAdapter mMessageAdapter;

    @BindView(1299)
    ImageView mIvGifVsLeft;
    @BindView(1300)
    ImageView mIvGifVsRight;
    @BindView(1368)
    RecyclerView mMessageList;
    @BindView(1467)
    RecyclerView mRlcRankOne;
    @BindView(1468)
    RecyclerView mRlcRankTwo;
    @BindView(1580)
    WebView mWebvClassroom;
    @BindView(1465)
    RecyclerView rlcFriends;
    @BindView(1466)
    RecyclerView rlcFriendsLine;
    @BindView(1469)
    RecyclerView rlcReward;

    private String url = "https://file.courseware.example/courseware2.html";

    private int paintSizeValue = 2;
    private String mPaintColorValue = "#FF0000";

    private WebData userInfo = new WebData();

    String focusDates = "";
    int[] arr1 = new int[10];
    int i = 0;

    private boolean isUpRemoteVideo = true;//是否进来更新移动视频

    //人脸监测
    protected IDetectStrategy mIDetectStrategy;
    String lastStatus = "";
    int a = 0;

    private String curentPage = "1";
    private boolean isPlatformExit = false;

    private void initWebSetting(WebData vo) {

        WebSettings webSettings = mWebvClassroom.getSettings();
        webSettings.setJavaScriptEnabled(true);    //支持js
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);   //优先加载渲染网页
        webSettings.setAppCacheEnabled(true); //开启缓存机制
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        webSettings.setBlockNetworkImage(true); //堵塞加载网络图片

        mWebvClassroom.setWebChromeClient(new WebChromeClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebvClassroom.setWebContentsDebuggingEnabled(true);
        }
        mWebvClassroom.post(new Runnable() {
            @Override
            public void run() {
                mWebvClassroom.loadUrl(vo.getData().getCourseware_url()==null?url:vo.getData().getCourseware_url());
            }
        });

        //允许混合内容加载
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebvClassroom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !isPlatformExit;
            }
        });
        mWebvClassroom.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webSettings.setBlockNetworkImage(false);
                boolean bo = webSettings.getLoadsImagesAutomatically();
                if (!bo) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });
        mWebvClassroom.setWebChromeClient(new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
        });
        mWebvClassroom.addJavascriptInterface(new JSInterface(), "app");
        if (userInfo == null||userInfo.getData()==null||userInfo.getData().getUser_list()==null){
            return;
        }
        List<WebData.DataBean.UserListBean> userlist=userInfo.getData().getUser_list();
        if (userlist!=null&&userlist.size()>0){
            for (int i=0;i<userlist.size();i++){
                WebData.DataBean.UserListBean bean=userlist.get(i);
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
            a = 0;
        }
        // 记录检测的结果状态码
        switch (status) {
            //检测通过
            case OK:
                if (mIDetectStrategy != null) {
                    mIDetectStrategy = null;
                }
                arr1[a] = 1;
                a++;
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
        graffitiViewList = new ArrayList<>();
        for (int i = 0; i < sum; i++) {
            GraffitiView  graffitiView = new GraffitiView(this, mWebvClassroom.getWidth(), mWebvClassroom.getHeight());
            graffitiView.refose();

            List<List<String>> lists = new ArrayList<>();
            graffitiView.setSavePoint(new GraffitiView.savePoint() {
                @Override
                public void savePoint(float x, float y) {
                    List list = new ArrayList<String>();
                    list.add(String.valueOf(x / mWebvClassroom.getWidth()));
                    list.add(String.valueOf(y / mWebvClassroom.getHeight()));
                    lists.add(list);
                }
            });
            graffitiView.setDownPoint(new GraffitiView.downPoint() {
                @Override
                public void downPoint() {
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
                        lists.clear();
                    }
                }
            });


            graffitiViewList.add(graffitiView);
        }
        GetHistoryMsg();
    }


    private void init() {

        mShowBottomAction = AnimationUtils.loadAnimation(this, R.anim.out_toptobottom);
        mHiddenBottomAction = AnimationUtils.loadAnimation(this, R.anim.in_bottomtotop);
        mShowTopAction = AnimationUtils.loadAnimation(this, R.anim.in_toptobottom);
        mHiddenTopAction = AnimationUtils.loadAnimation(this, R.anim.out_bottomtotop);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        VolumeNum = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        videoViewList = new HashMap<>();

        mGoneDialog = new AlertDialog.Builder(this).create();
        mGoneDialog.setCanceledOnTouchOutside(false);

        SPoolUtil = SoundPoolUtil.getInstance(this);

        //设置当前权限为移动视频（ture）
        isUpRemoteVideo = true;

        //奖励数据
        List<GroupInfoBean.ListBean.MedalBean> listBeans = new ArrayList<>();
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

        mChatManager = AGApplication.the().getChatManager();
        mRtmClient = mChatManager.getRtmClient();
        mClientListener = new MyRtmClientListener();
        mChatManager.registerListener(mClientListener);
        Intent intent = getIntent();
        mIsPeerToPeerMode = false;
        mUserId = intent.getStringExtra("userId");
        String mChannelNanme = "";
        try {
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

        mBigImage = (ImageView) findViewById(R.id.big_image);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitCurrent();
            }
        });
        contentViewPackets = getLayoutInflater().inflate(R.layout.popupwindow_red_packets,
                null);
        popupWindowPackets = new PopupWindow(contentViewPackets, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    private PopupWindow popupWindowPackets;
    private View contentViewPackets;
    private String userUrl="";
}
