/*
 * Shows the detail screen for one live session, either a course period or a class task, and lets
 * the user join the live room or watch its replay. The "type" intent extra picks which detail
 * request runs and which of the two init overloads fills the header, status, button and reward
 * rows from the response. A separate appraisal-statistics request feeds the radar chart, which is
 * drawn empty first and redrawn when the statistics arrive. The detail request runs again on every
 * onResume, and mDetailDisposable keeps only the latest one alive. Pressing the main button either
 * opens the replay player or saves the session times and schedule id to preferences before opening
 * the room login screen.
 */
package com.victor.student.main.activity.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.gson.Gson;
import com.qiniu.android.utils.StringUtils;
import com.victor.student.R;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.appraisebean;
import com.victor.student.main.beans.periodbean;
import com.victor.student.main.beans.taskdeatilbean;
import com.victor.student.main.beans.versionbean;
import com.victor.student.main.myvideoview.MyVideoActivity;
import com.victor.student.main.utils.ApplicationUtils;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.view.RadarMarkerView;

import io.agora.activity.LoginDialogActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 直播任务界面
 */
public class MissionLiveActivity extends AbstractBaseActivity {
    /**
     * Last class-task detail response, replaced only when a request returns non-null data.
     */
    taskdeatilbean mResponse = null;
    /**
     * Last course-period detail response, replaced under the same rule as mResponse.
     */
    periodbean mResponse1 = null;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_desc)
    TextView tvTitleDesc;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_introduce_desc)
    TextView tvIntroduceDesc;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_target_desc)
    TextView tvTargetDesc;
    @BindView(R.id.tv_reward1)
    TextView tvReward1;
    @BindView(R.id.tv_reward2)
    TextView tvReward2;
    @BindView(R.id.tv_learn)
    TextView tvLearn;
    @BindView(R.id.tv_reward3)
    TextView tvReward3;
    @BindView(R.id.tv_reward4)
    TextView tvReward4;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_reward5)
    TextView tvReward5;
    @BindView(R.id.tv_reward6)
    TextView tvReward6;
    @BindView(R.id.charts)
    RadarChart charts;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Replay address, set only in the ended branch of either init; the click handler reads it to
     * open the player.
     */
    String replay_file_url;
    private boolean mIsInChat = false;
    /**
     * Upper bound of the radar Y axis. It starts at 80 and setData raises it to the largest count
     * but never lowers it: counts 30, 95, 50 give 95, and 95 stays even if a later redraw has
     * smaller counts.
     */
    float mul = 80;
    /**
     * Both values are filled by either init overload; an empty roomid stops the join path in the
     * click handler.
     */
    String roomid,class_schedule_uuid;
    /**
     * Handle of the current detail request, disposed before a new request starts and in onDestroy
     * so an older callback no longer runs.
     */
    private Disposable mDetailDisposable;
    /**
     * Millisecond values built from the server's start and end values times 1000L, which makes the
     * product long, so 90 becomes 90000.
     */
    long startTime,endTime;
    /**
     * Appraisal statistics, null until getUserAppraise succeeds; chart code reads it inside try
     * blocks, so null yields an empty chart.
     */
    appraisebean UserAppraise;
    /**
     * Join time text captured when the user presses the button to enter class; addDetail sends it
     * with the schedule id.
     */
    String start_at;
    /**
     * Value of the "type" extra; "schedule_list_uuid" selects the course path, and any other
     * value, null included, selects the task path.
     */
    String type = "";
    @Override
    public int bindLayout() {
        return R.layout.activity_missionlive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set on the window before super.onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏展示app
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handlers; the views are null before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Runtime permissions asked for together: a request for any missing one asks for all three
     * under PERMISSION_REQ_ID.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int PERMISSION_REQ_ID = 22;

    @Override
    protected void initData() {
         // The && chain short-circuits, so the first missing permission triggers one request for
         // the whole array and the later checks are skipped in that pass.
         runOnUiThread(() -> {
            if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID)
                    && checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID)
                    && checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID)) {
            }
        });
        // Draws the chart from whatever UserAppraise holds now (null on first launch, so no
        // points); getUserAppraise redraws it when its response arrives.
        initCharts();
         getUserAppraise(PrefUtils.getString("user_token", "",this));
        // Scrolls to (1,1), keeping the view at its top after layout.
        scrollView.scrollTo(1,1);//让页面绘制完后滚动条在首位
        type = getIntent().getStringExtra("type");//用来判断是点击哪个界面过来的
        // Comparing with the constant first keeps a null "type" extra safe and sends it to the
        // task branch.
        if ("schedule_list_uuid".equals(type)){//课程
            tvIntroduce.setText("课程介绍：");
            tvTarget.setText("课程目标：");
            getPeriodDetail();
        }else {//任务
            tvIntroduce.setText("任务介绍：");
            tvTarget.setText("任务目标：");
            getClassTaskDetail();
        }
    }

    /**
     * 获取直播任务详情
     */
    @SuppressLint("CheckResult")
    private void getClassTaskDetail() {
        // The id comes from the "user_class_task_uuid" extra; getPeriodDetail reads the same key.
        String user_class_task_uuid = getIntent().getStringExtra("user_class_task_uuid");
        String token = PrefUtils.getString("user_token", "",this);
        GbLog.e("ClassTaskDetail__user_class_task_uuid="+user_class_task_uuid);
        // Cancels any pending detail request so only the newest response reaches init.
        if (mDetailDisposable != null) {
            mDetailDisposable.dispose();
        }
        // The request runs on the io scheduler and its callback on the main thread, so init may
        // touch views directly; BiConsumer receives either a response or a throwable.
        mDetailDisposable = Apimanager.getInstance().getApiService()
                .getClassTaskDetail(token, user_class_task_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<taskdeatilbean, Throwable>() {
                    @Override
                    public void accept(taskdeatilbean Response, Throwable throwable) throws Exception {
                        // An error, a null response or null data leaves the screen and mResponse
                        // unchanged; only a log line is written.
                        if (throwable != null || Response == null || Response.getData()== null) {
                            GbLog.e("======直播任务详情user-class-task-detail:" + null);
                            return;
                        }
                        mResponse = Response;
                        init(mResponse);
                        GbLog.e(TAG,"直播任务详情user-class-task-detail= "+new Gson().toJson(Response));
                    }

                });
    }

    /**
     * 获取直播课程详情
     */
    @SuppressLint("CheckResult")
    private void getPeriodDetail() {
        // Uses the same "user_class_task_uuid" extra as the task path, here as the period id.
        String user_class_task_uuid = getIntent().getStringExtra("user_class_task_uuid");
        String token = PrefUtils.getString("user_token", "",this);
        GbLog.e("user_class_task_uuid="+user_class_task_uuid);
        // Disposing the previous request keeps a late task or period response from landing after
        // this one.
        if (mDetailDisposable != null) {
            mDetailDisposable.dispose();
        }
        mDetailDisposable = Apimanager.getInstance().getApiService()
                .getPeriodDetail(token,  user_class_task_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<periodbean, Throwable>() {
                    @Override
                    public void accept(periodbean Response, Throwable throwable) throws Exception {
                        // Same failure rule as the task path: nothing on screen or in mResponse1
                        // changes.
                        if (throwable != null || Response == null || Response.getData()== null) {
                            GbLog.e("======直播任务详情get-detail:" + null);
                            return;
                        }
                        mResponse1 = Response;
                        init(mResponse1);
                        GbLog.e(TAG,"直播任务详情get-detail= "+new Gson().toJson(Response));
                    }

                });
    }

    /**
     * 直播任务赋值
     *
     * @param response
     */
    private void init(taskdeatilbean response) {
        // One try covers the whole header, so an exception in any field stops the rest of the
        // header, but the six reward rows below still run. Each reward row shows item i's name
        // plus "+" and its number; when the list is shorter, get(i) throws and that row is hidden,
        // so three items show rows 1 to 3 and hide rows 4 to 6, and a failure on row 1 hides rows
        // 1 and 2.
        try {
            // If getDuration returns an integer type, the division truncates: 150 shows as "2分钟".
            tvTitleDesc.setText(response.getData().getDuration() / 60 + "分钟");
            tvIntroduceDesc.setText(response.getData().getIntroduction());
            tvTargetDesc.setText(response.getData().getTarget());
            roomid = response.getData().getRoom_id();
            class_schedule_uuid = response.getData().getClass_schedule_uuid();
            // Glide loads the cover into the banner and falls back to the banner drawable when
            // loading fails.
            Glide.with(this).load(response.getData().getCover_url()).error(R.drawable.banner).into(banner);
            startTime = response.getData().getStart_at() * 1000L;
            endTime = response.getData().getEnd_at() * 1000L;
            long currentTimeMillis = System.currentTimeMillis();
            // begin_class drives the state: 0 gives a grey disabled "去上课", 1 a green enabled
            // "去上课", and any other value the replay mode.
            if (response.getData().getBegin_class() == 0) {//未开始
                tvLearn.setText("去上课");
                tvLearn.setBackground(getResources().getDrawable(R.drawable.shape_999999_360dp));
                tvLearn.setEnabled(false);
                tvStatus.setText("未开始");
                tvStatus.setTextColor(getResources().getColor(R.color.color_ff4a4a));
            } else if (response.getData().getBegin_class() == 1) {//进行中
                tvLearn.setText("去上课");
                tvLearn.setBackground(getResources().getDrawable(R.drawable.shape_60c643_360dp));
                tvLearn.setEnabled(true);
                tvStatus.setText("进行中");
                tvStatus.setTextColor(getResources().getColor(R.color.color_ffb339));
            } else {
                // In replay mode the button is enabled only when the replay address is non-empty;
                // the click handler checks the address again.
                tvLearn.setText("看回放");
                replay_file_url = response.getData().getAgora_replay_file_url();
                tvStatus.setText("已结束");
                tvStatus.setTextColor(getResources().getColor(R.color.Color_505050));
                if (StringUtils.isNullOrEmpty(replay_file_url)){//判断回放视频链接
                    tvLearn.setBackground(getResources().getDrawable(R.drawable.shape_999999_360dp));
                    tvLearn.setEnabled(false);
                }else {
                    tvLearn.setBackground(getResources().getDrawable(R.drawable.shape_60c643_360dp));
                    tvLearn.setEnabled(true);
                }
            }
        } catch (Exception e) {
            // The header may be partly filled at this point; the reward rows are still attempted.
            e.printStackTrace();
        }
        //奖励1
        try {tvReward1.setText(response.getData().getReward_data().getAppraise().get(0).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(0).getNumber());
        }catch (Exception e){tvReward1.setVisibility(View.GONE);tvReward2.setVisibility(View.GONE);e.printStackTrace();}
        //奖励2
        try {tvReward2.setText(response.getData().getReward_data().getAppraise().get(1).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(1).getNumber());
        }catch (Exception e){tvReward2.setVisibility(View.GONE);e.printStackTrace();}
        //奖励3
        try {tvReward3.setText(response.getData().getReward_data().getAppraise().get(2).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(2).getNumber());
        }catch (Exception e){tvReward3.setVisibility(View.GONE);e.printStackTrace();}
        //奖励4
        try {tvReward4.setText(response.getData().getReward_data().getAppraise().get(3).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(3).getNumber());
        }catch (Exception e){tvReward4.setVisibility(View.GONE);e.printStackTrace();}
        //奖励5
        try {tvReward5.setText(response.getData().getReward_data().getAppraise().get(4).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(4).getNumber());
        }catch (Exception e){tvReward5.setVisibility(View.GONE);e.printStackTrace();}
        //奖励6
        try {tvReward6.setText(response.getData().getReward_data().getAppraise().get(5).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(5).getNumber());
        }catch (Exception e){tvReward6.setVisibility(View.GONE);e.printStackTrace();}
    }

    /**
     * 直播课程赋值
     *
     * @param response
     */
    private void init(periodbean response) {
        // Course variant: the title line joins the start and end texts with "-", and the reward
        // rows below show each item's point value instead of its number, hiding rows under the
        // same rule as the task variant.
        tvTitleDesc.setText(response.getData().getStart_at_text() + "-" + response.getData().getEnd_at_text());
        // The remark fills the introduction slot and target_text fills the target slot.
        tvIntroduceDesc.setText(response.getData().getRemark());
        tvTargetDesc.setText(response.getData().getTarget_text());
        roomid = response.getData().getRoom_id();
        Glide.with(this).load(response.getData().getCover_url()).error(R.drawable.banner).into(banner);
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        // Seconds become milliseconds the same way as in the task variant, so both paths store
        // startTime and endTime in the same unit.
        startTime = response.getData().getStart_at() * 1000L;
        endTime = response.getData().getEnd_at() * 1000L;
        class_schedule_uuid = response.getData().getClass_schedule_uuid();
        // Same begin_class mapping as the task variant: 0 not started, 1 in progress, anything
        // else ended.
        if (response.getData().getBegin_class() == 0) {//未开始
            tvLearn.setText("去上课");
            tvLearn.setBackground(getResources().getDrawable(R.drawable.shape_999999_360dp));
            tvLearn.setEnabled(false);
            tvStatus.setText("未开始");
            tvStatus.setTextColor(getResources().getColor(R.color.color_ff4a4a));
        } else if (response.getData().getBegin_class() == 1) {//进行中
            tvLearn.setText("去上课");
            tvLearn.setBackground(getResources().getDrawable(R.drawable.shape_60c643_360dp));
            tvLearn.setEnabled(true);
            tvStatus.setText("进行中");
            tvStatus.setTextColor(getResources().getColor(R.color.color_ffb339));
        } else {
            tvLearn.setText("看回放");
            // The replay address is read only in the ended state, so in other states
            // replay_file_url keeps any earlier value.
            replay_file_url = response.getData().getAgora_replay_file_url();
            tvStatus.setText("已结束");
            tvStatus.setTextColor(getResources().getColor(R.color.Color_505050));
            if (StringUtils.isNullOrEmpty(replay_file_url)){//判断回放视频链接
                tvLearn.setBackground(getResources().getDrawable(R.drawable.shape_999999_360dp));
                tvLearn.setEnabled(false);
            }else {
                tvLearn.setBackground(getResources().getDrawable(R.drawable.shape_60c643_360dp));
                tvLearn.setEnabled(true);
            }
        }
        //奖励1
        try {tvReward1.setText(response.getData().getReward_data().getAppraise().get(0).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(0).getPoint());
        }catch (Exception e){tvReward1.setVisibility(View.GONE);tvReward2.setVisibility(View.GONE);e.printStackTrace();}
        //奖励2
        try {tvReward2.setText(response.getData().getReward_data().getAppraise().get(1).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(1).getPoint());
        }catch (Exception e){tvReward2.setVisibility(View.GONE);e.printStackTrace();}
        //奖励3
        try {tvReward3.setText(response.getData().getReward_data().getAppraise().get(2).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(2).getPoint());
        }catch (Exception e){tvReward3.setVisibility(View.GONE);e.printStackTrace();}
        //奖励4
        try {tvReward4.setText(response.getData().getReward_data().getAppraise().get(3).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(3).getPoint());
        }catch (Exception e){tvReward4.setVisibility(View.GONE);e.printStackTrace();}
        //奖励5
        try {tvReward5.setText(response.getData().getReward_data().getAppraise().get(4).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(4).getPoint());
        }catch (Exception e){tvReward5.setVisibility(View.GONE);e.printStackTrace();}
        //奖励6
        try{tvReward6.setText(response.getData().getReward_data().getAppraise().get(5).getAppraise_index_name() + "+" + response.getData().getReward_data().getAppraise().get(5).getPoint());
        }catch (Exception e){tvReward6.setVisibility(View.GONE);e.printStackTrace();}
    }

    /**
     * Returns true when the permission is granted. Otherwise it starts an asynchronous request for
     * the whole REQUESTED_PERMISSIONS array and returns false, meaning a request was started, not
     * that it was denied.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode);
            return false;
        }
        return true;
    }
    /**
     * Toolbar back arrow, handled like the system back key.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }
    /**
     * One handler serves the main button and the second reward row, split by view id.
     */
    @OnClick({R.id.tv_learn, R.id.tv_reward2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_learn:
                // The click goes on only when Constant.isFastClick() returns true.
                if (!Constant.isFastClick()) return;//防止连点
                // The mode is read from the button label set by init, not from the status code, so
                // label and action stay in step.
                if (tvLearn.getText().toString().contains("看回放")){
                    if (StringUtils.isNullOrEmpty(replay_file_url))Mt.showShort("暂无回放视频，请耐心等待！");
                    else startActivity(new Intent(MissionLiveActivity.this, MyVideoActivity.class).putExtra("file_url",replay_file_url));
                }else {
                    // An empty room id shows a toast and stops before anything is saved or
                    // started.
                    if (StringUtils.isNullOrEmpty(roomid)){Mt.showShort("roomid为空");return;}
                    String token = PrefUtils.getString("user_token", "",this);
                    // Records the join time in start_at; addDetail sends this value.
                    start_at = ApplicationUtils.getCurTime();//添加进班记录时点击去上课获取时间
                    // Saves start, end and schedule id under the keys "startTime", "endTime" and
                    // "class_schedule_uuid" before opening the room screen.
                    PrefUtils.putLong("startTime",startTime,this);
                    PrefUtils.putLong("endTime",endTime,this);
                    PrefUtils.putString("class_schedule_uuid",class_schedule_uuid,this);
                    // The room login screen gets the room id and the stored user token as extras.
                    startActivity(new Intent(MissionLiveActivity.this, LoginDialogActivity.class).putExtra("room_id",roomid).putExtra("token",token));
                }
                break;
            case R.id.tv_reward2:
                if (!Constant.isFastClick()) return;//防止连点
                // The second reward row only shows a toast.
                Mt.showShort("课程报告");
                break;
        }
    }

    /**
     * 添加进班记录
     *
     * @param user_token
     */
    private void addDetail(String user_token) {
        // Posts the schedule id and start_at. On success it saves the same three preference values
        // and opens the room screen, as the direct click path does; on any error or empty data it
        // returns with no message. start_at is null until a join click has set it.
        Apimanager.getInstance().getApiService().addDetail(user_token,  class_schedule_uuid,start_at).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<versionbean, Throwable>() {
            @Override
            public void accept(versionbean Response, Throwable throwable) throws Exception {
                if (throwable != null || Response == null || Response.getData() == null) {
                    return;
                }
                GbLog.e(TAG,"添加进班记录"+new Gson().toJson(Response));
                PrefUtils.putLong("startTime",startTime,MissionLiveActivity.this);
                PrefUtils.putLong("endTime",endTime,MissionLiveActivity.this);
                PrefUtils.putString("class_schedule_uuid",class_schedule_uuid,MissionLiveActivity.this);
                startActivity(new Intent(MissionLiveActivity.this, LoginDialogActivity.class).putExtra("room_id",roomid).putExtra("token",user_token));
            }
        });
    }

    /**
     * Disables the closing transition by passing 0 for both animations after finishing.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }

    /**
     * Styles the radar chart, attaches a marker and loads the data. setData runs before
     * setAxisMaximum(mul) because it may raise mul, and that new maximum must apply in the same
     * pass.
     */
    private void initCharts() {
        charts.setBackgroundColor(Color.TRANSPARENT);
        charts.getDescription().setEnabled(false);
        charts.setWebLineWidth(1f);
        charts.setWebColor(Color.WHITE);
        charts.setWebLineWidthInner(1f);
        charts.setWebColorInner(Color.WHITE);
        charts.setWebAlpha(100);
        charts.setRotationEnabled(false);
        // The marker view appears when the user taps a point on the chart.
        MarkerView mv = new RadarMarkerView(this, R.layout.radar_markerview);
        mv.setChartView(charts); // For bounds control
        charts.setMarker(mv); // Set the marker to the chart
        setData();
        // Animates both axes over 1400 ms with ease-in-out.
        charts.animateXY(1400, 1400, Easing.EaseInOutQuad);
        XAxis xAxis = charts.getXAxis();
        xAxis.setTextSize(2f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String str = "";
                try {
                    // The label index wraps modulo the list size: with six names, value 7 gives
                    // index 1. An empty list makes the modulo divide by zero, and a null
                    // UserAppraise throws too; the catch returns "" in both cases.
                    str = UserAppraise.getData().getList().get((int) value % (UserAppraise.getData().getList().size())).getName();
                    return UserAppraise.getData().getList() != null ? str : "";
                } catch (Exception e) {
                    return "";
                }

            }
        });
        xAxis.setTextColor(Color.rgb(160, 83, 20));
        YAxis yAxis = charts.getYAxis();
        try {
            // One label per data point; when the statistics are missing, the catch sets the count
            // to 0.
            yAxis.setLabelCount(UserAppraise.getData().getList().size(), false);
        } catch (Exception e) {
            yAxis.setLabelCount(0, false);
            e.printStackTrace();
        }
        yAxis.setTextSize(2f);
        // The Y range runs from 0 to mul, so the largest count touches the outer web ring.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(mul);
        // Y labels are hidden; values show through the data set and the marker.
        yAxis.setDrawLabels(false);
        Legend l = charts.getLegend();
        // Form NONE with an empty data set label leaves the legend with nothing visible.
        l.setForm(Legend.LegendForm.NONE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setTextColor(Color.WHITE);
    }

    /**
     * 六维图
     */
    private void setData() {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        // Stays 0 when the statistics are missing, so the loop adds no entries and an empty data
        // set is drawn.
        int pointCount = 0;
        try {
            pointCount = UserAppraise.getData().getList().size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < pointCount; i++) {
            // Each count becomes a float entry and can raise mul: counts 40, 120, 60 set mul to
            // 120.
            float val1 = (float) UserAppraise.getData().getList().get(i).getCount();
            if (mul < val1) mul = val1;
            entries1.add(new RadarEntry(val1));
        }
        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.rgb(70, 165, 177));
        set1.setFillColor(Color.rgb(70, 165, 177));
        set1.setValueTextColor(Color.rgb(70, 165, 177));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        // Replaces the chart data, and invalidate asks the chart to redraw with it.
        charts.setData(data);
        charts.invalidate();
    }

    /**
     * 个人素养统计
     *
     * @param token
     */
    private void getUserAppraise(String token) {
        // Fetches appraisal statistics on the io scheduler and handles the result on the main
        // thread; this request is not stored in mDetailDisposable.
        Apimanager.getInstance().getApiService().getAppraise(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<appraisebean, Throwable>() {
            @Override
            public void accept(appraisebean Response, Throwable throwable) throws Exception {
                // On failure UserAppraise keeps its earlier value and the chart stays as it was
                // drawn.
                if (throwable != null || Response == null || Response.getData() == null) {
                    GbLog.e("======" + "获得个人一级素养统计:" + null);
                    return;
                }
                GbLog.e("======" + "获得个人一级素养统计:" + new Gson().toJson(Response));
                // Stores the statistics, then redraws the chart so setData and the axis formatter
                // read the new list.
                UserAppraise = Response;
                initCharts();
                initCharts();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending detail request keeps its callback from writing to views after the
        // activity is destroyed.
        if (mDetailDisposable != null) {
            mDetailDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 界面恢复
     */
    @Override
    protected void onResume() {
        // Fetches the detail again each time the screen comes back, so status and button state
        // follow the server; if a detail request is still pending, the new request disposes it
        // first.
        super.onResume();
        if ("schedule_list_uuid".equals(type)){//课程
            tvIntroduce.setText("课程介绍：");
            tvTarget.setText("课程目标：");
            getPeriodDetail();
        }else {//任务
            tvIntroduce.setText("任务介绍：");
            tvTarget.setText("任务目标：");
            getClassTaskDetail();
        }
    }
}
