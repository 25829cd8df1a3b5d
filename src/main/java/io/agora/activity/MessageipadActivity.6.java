package io.agora.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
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
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import io.agora.adapter.FriendsipadAdapter;
import io.agora.adapter.MedalipadVsAdapter;
import io.agora.adapter.MessageAdapter;
import io.agora.adapter.PrintipadVsAdapter;
import io.agora.adapter.PrintipadVsRedAdapter;
import io.agora.bean.coursewarebean;
import io.agora.model.Conact;
import io.agora.model.GroupInfoBean;
import io.agora.model.HistoryModel;
import io.agora.model.MessageBean;
import io.agora.model.PointMsg;
import io.agora.model.WebData;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.R;
import io.agora.utils.Constant;
import io.agora.view.GraffitiView;
import io.agora.view.VideoView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import me.jessyan.autosize.internal.CancelAdapt;

public class MessageipadActivity extends Activity implements CancelAdapt, IDetectStrategyCallback {

    private static List<GraffitiView> graffitiViewList;
    private static Map<Integer, VideoView> videoViewList;
    final String TAG = MessageipadActivity.class.getSimpleName();

    // 远端视频容器
    private FrameLayout mRemotecontainer;

    ScheduledExecutorService scheduledExecutorService;
    // 本地Agora Engine
    private RtcEngine mRtcEngine;
    // 远端显示窗口
    private SurfaceView mRemoteView;
    private FrameLayout mLocalContainer;
    private VideoView videoOwnView;
    private SurfaceView mLocalView;
    @BindView(1437)
    RelativeLayout rlError;

    @BindView(1459)
    RelativeLayout mRlUserTeam;
    @BindView(1569)
    TextView mTvUserTeam;
    @BindView(1580)
    WebView mWebvClassroom;
    @BindView(1355)
    LinearLayout llTutorMsg;
    @BindView(1354)
    LinearLayout llTeaMsg;
    @BindView(1526)
    ImageView tutorImg;
    @BindView(1568)
    TextView tvTutorMsg;
    @BindView(1515)
    ImageView teaImg;
    @BindView(1565)
    TextView tvTeaMsg;
    @BindView(1457)
    RelativeLayout rlToast;
    @BindView(1567)
    TextView tvToast;
    @BindView(1556)
    TextView mTvRanks1;
    @BindView(1557)
    TextView mTvRanks2;
    @BindView(1314)
    ImageView ivStudent;
    @BindView(1315)
    ImageView ivTeacher;
    @BindView(1367)
    TextView mMessageEdittiext;
    @BindView(1485)
    TextView selectionChatBtn;
    @BindView(1368)
    RecyclerView mMessageList;
    @BindView(1426)
    RelativeLayout rewardLayout;
    @BindView(1316)
    TextView ivTeam;
    @BindView(1317)
    ImageView ivTeam1;
    @BindView(1318)
    ImageView ivTeam2;
    @BindView(1427)
    RadioGroup mRgCheckLevel;
    @BindView(1428)
    RadioGroup mRgOrientation;
    Timer timerRedPackets;
    List<MessageBean> mMessageBeanList = new ArrayList<>();
    private String mPaintColorValue = "#FF0000";
    private WebView gameWebView;
    private PopupWindow popupWindowPackets;
    private PopupWindow DisplayReportlPw;
    private WebData userInfo = new WebData();
    private int responderUid = 1;
    boolean isTutor = false;
    boolean isTrigger = false;
    boolean isRewardCanShow = false;
    int tutorMsgTime = 0;
    int teaMsgTime = 0;
    int mOwnlistNum = 10;
    int i = 0;
    private boolean isUpRemoteVideo = true;
    private int studnet1 = 0;
    //判断自己的视频
    private int showSelf = 0;
    private int showOther = 0;
    private int gameReport = 0;
    private String curentPage = "1";
    //判断自己是否在台上
    private boolean isOwnExit = false;
    //判断是否有抽视频条件
    private boolean mRandomQuestions = false;
    //判断是否持有画笔
    private boolean isOpen = false;
    private boolean isReady = false;
    //实时更新的信息
    private List<GroupInfoBean> groupInfoBeans;
    private int leftSum = 0;
    private int rightSum = 0;
    //判断是否能拿画笔
    private boolean isPlatformExit = false;
    private int score = 0;
    private int redPackMoneySum = 0;
    // Agora RTM 客户端
    private RtmClient mRtmClient;
    private RtmChannel mRtmChannel_stu;
    private RtmChannel mRtmChannel_tea;
    private RtmChannel mRtmChannel;
    private PrintipadVsAdapter mAdapterOne;
    private PrintipadVsRedAdapter mAdapterTwo;
    MedalipadVsAdapter mAdapterMedal;
    private FriendsipadAdapter mAdapterFriends;
    ///消息适配器
    MessageAdapter mMessageAdapter;
    List<Integer> classStatusList;

    protected String SpeakToken;/*语音token*/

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
        if(!isReady&& jsonobject.getString("action").equals("groupInfo")){
            mOwnlistNum = 10;
            mWebVoew = gson.fromJson(message.getText(), PointMsg.class);
            groupInfoBeans = mWebVoew.getGroupInfo();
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
                    handler.sendEmptyMessageDelayed(0, 0);
                }
            }
        }
        if(!isReady){
            return ;
        }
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
                            }
                        });
                        initLocalMedal();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            /*回放*/
            if (historyModel.getMessage() != null && historyModel.getMessage().getPageCurrent() > 0) {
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
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if(jsonobject.getString("action").equals("startClass")){
            rlError.setVisibility(View.GONE);
        }else if(jsonobject.getString("action").equals("classroomPlugin")){
            /*互动平台*/
            if("4".equals(jsonobject.getJSONObject("data").getString("type"))){
                newWebView(Constant.QuestionUrl + jsonobject.getJSONObject("data").getJSONObject("data").getString("paperUuid")
                        +"&token="+Conact.loginBeanRtm.getData().getToken());
            }

        }else if(jsonobject.getString("action").equals("triggerForbidChat")){
            /*是否禁言*/
            if (1 == jsonobject.getIntValue("trigger")) {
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
            graffitiViewList.get(Integer.parseInt(curentPage) - 1).clean();
        }else if(jsonobject.getString("action").equals("canvas") &&
                jsonobject.getString("type").equals("back")){
            graffitiViewList.get(Integer.parseInt(curentPage) - 1).undo();
        }else if (jsonobject.getString("action").equals("courseware")) {
            mWebvClassroom.loadUrl("javascript:Message.receiveMsg('" + toJsStringContent(message.getText()) + "')");
        } else if (jsonobject.getString("action").equals("classroomGame")) {
            if(jsonobject.getJSONObject("data").getJSONObject("data").getBoolean("needToken")){
                newWebView(Constant.GameUrl + jsonobject.getJSONObject("data").getJSONObject("data").getString("id")
                        +"&token="+Conact.loginBeanRtm.getData().getToken());
            }else{
                newWebView(Constant.GameUrl + jsonobject.getJSONObject("data").getJSONObject("data").getString("id"));
            }
        }else if (jsonobject.getString("action").equals("classroomPluginMsg")) {
            Log.e("ActionEvent.Token",jsonobject.getString("action"));
        }else {
            mWebVoew = gson.fromJson(message.getText(), PointMsg.class);
            Log.e("ActionEvent.getAction",mWebVoew.getAction());
            //画板点
            if (mWebVoew.getAction().equals("canvas")) {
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
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (gameWebView != null) {
                        gameWebView.loadUrl("");
                        mWebvClassroom.removeView(gameWebView);
                        gameWebView = null;
                    }
                    for (int j = 0; j < mWebVoew.getAnalysis().size(); j++) {
                        if (mWebVoew.getAnalysis().get(j).getUidX() == Conact.loginBeanRtm.getData().getUser_id()) {
                            classStatusList = mWebVoew.getAnalysis().get(j).getClassStatusList();
                        }
                    }
                    showCourseReport();
                }
            } else if (mWebVoew.getAction().equals("canvasDraw")) {/*判断画笔的条件*/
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
                    mRandomQuestions = true;
                }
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
                            videoOwnView.animate().setDuration(0).x(mWebvClassroom.getWidth()*mWebVoew.getX()).y(mWebvClassroom.getHeight()*mWebVoew.getY()).start();
                        }
                    } else {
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
                messageBean.setUrl(mWebVoew.getAvatar());
                messageBean.setAvatar(mWebVoew.getAvatar());
                messageBean.setBackground(getMessageColor(loginName));
                messageBean.setMessage(mWebVoew.getMessage());
                messageBean.setImage(mWebVoew.getImage());
                messageBean.setName(mWebVoew.getName());
                if (mWebVoew.getTextType() != null) {
                    messageBean.setTextType(mWebVoew.getTextType());
                } else if (mWebVoew.getType() != null) {
                    messageBean.setTextType(mWebVoew.getType());
                } else {
                    messageBean.setTextType("text");
                }
                mMessageBeanList.add(messageBean);
                mMessageAdapter.notifyItemRangeChanged(mMessageBeanList.size(), 1);
                mMessageList.scrollToPosition(mMessageBeanList.size() - 1);


            } else if (mWebVoew.getAction().equals("gameReport")) {/*游戏报告*/
                gameReport = 1;
                if (gameWebView != null) {
                    gameWebView.loadUrl("");
                    mWebvClassroom.removeView(gameWebView);
                    gameWebView = null;
                }
            } else if (mWebVoew.getAction().equals("groupInfo")) {/*分组信息*/
                groupInfoBeans = mWebVoew.getGroupInfo();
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
                        handler.sendEmptyMessageDelayed(0, 0);
                    }
                }
            } else if (mWebVoew.getAction().equals("awardPoint")) {/*奖分*/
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
                if (!TextUtils.isEmpty(jsonobject.getString("url"))) {
                    newWebView(jsonobject.getString("url"));
                }
            } else if (mWebVoew.getAction().equals("coursewareEvent")) {/*课件事件*/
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
                    gameWebView.loadUrl("");
                    mWebvClassroom.removeView(gameWebView);
                }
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
                redPackMoneySum = 0;
                showRedPackets(mWebVoew);
                if (DisplayReportlPw != null && !DisplayReportlPw.isShowing()) {
                    mWebvClassroom.removeView(DisplayReportlPw.getContentView());
                }
            } else if (mWebVoew.getAction().equals("appraise")) {/*勋章*/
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
                if (isPlatformExit) {/*上台的同学才触发*/
                    userResponder();
                }
            }
        }
    }

    private static String toJsStringContent(String text) {
        StringBuilder sb = new StringBuilder(text.length() * 2);
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }
}
