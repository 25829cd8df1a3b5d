/*
 * Shows one class task for the user and lets them open its resources. The detail is fetched by the
 * uuid from the launching intent and fills the title, duration, introduction, target, up to six
 * reward labels, the cover image, a horizontal resource list, a status label and the main action
 * button. A second request loads the user's appraisal counts and draws them as a radar chart.
 * initData sets up the chart, list and refresh callbacks and starts both requests, and onResume
 * fetches the detail again. At most one detail subscription is kept, and it is disposed before
 * each new request and in onDestroy.
 */
package com.victor.student.main.activity.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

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
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.activity.tree.MyPdfActivity;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.appraisebean;
import com.victor.student.main.beans.taskdeatilbean;
import com.victor.student.main.myvideoview.AGVideoActivity;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.utils.TimesUtils;
import com.victor.student.main.view.RadarMarkerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class MissionDetailActivity extends AbstractBaseActivity {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.tv_states)
    TextView tvStates;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_desc)
    TextView tvTitleDesc;
    @BindView(R.id.tv_introduce_desc)
    TextView tvIntroduceDesc;
    @BindView(R.id.tv_target_desc)
    TextView tvTargetDesc;
    @BindView(R.id.tv_reward1)
    TextView tvReward1;
    @BindView(R.id.tv_reward2)
    TextView tvReward2;
    @BindView(R.id.tv_reward3)
    TextView tvReward3;
    @BindView(R.id.tv_reward4)
    TextView tvReward4;
    @BindView(R.id.tv_reward5)
    TextView tvReward5;
    @BindView(R.id.tv_reward6)
    TextView tvReward6;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshHorizontal refreshLayout;
    @BindView(R.id.tv_learn)
    TextView tvLearn;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.ll_done)
    LinearLayout llDone;
    @BindView(R.id.ll_tabLayout)
    LinearLayout llTabLayout;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.charts)
    RadarChart charts;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_relook)
    TextView tvRelook;
    /**
     * Built in initData with the list from initNewData(), which is empty while mResponse is null.
     * init refreshes it with the resource list of the latest response.
     */
    private BaseRecyclerAdapter<taskdeatilbean.DataBean.TaskResourceDataBean> mAdapter;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Read from the intent in initData. It is sent with every detail request and passed on to the
     * upload and result screens.
     */
    String user_class_task_uuid;
    // 用户任务详情
    taskdeatilbean mResponse = null;
    /**
     * Rebuilt on every successful detail response. It holds a copy of the resource list with PDF
     * entries removed, and with any entry removed whose previous entry is a PDF.
     */
    taskdeatilbean mResponse_pdf = null;
    /**
     * Handle for the one detail request in flight, so it can be disposed before a new request or
     * on destroy.
     */
    private Disposable mDetailDisposable;
    private List<String> videourlList = new ArrayList<>();
    private List<String> videonameList = new ArrayList<>();
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_target)
    TextView tvTarget;


    /**
     * Passing 0, 0 turns off the exit animation, so the screen closes without a transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_missiondetail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // Binds the annotated view fields and click handlers to this activity's layout. Bound
        // views are null until this runs.
        ButterKnife.bind(this);


    }


    /**
     * Reset in init, then recomputed over the resources that have a non-empty URL. isAllChecked
     * stays true only if each of them has user_resource_status 2, and it chooses between "去学习" and
     * "去提交".
     */
    boolean isAllChecked = true;
    /**
     * Becomes true if any resource with a URL has user_resource_status 2, and it chooses between
     * "进行中" and "未开始".
     */
    boolean isSimpleChecked = false;

    /**
     * Order matters here: the chart is built before appraisal data exists and is rebuilt when the
     * data arrives. The adapter is created from an empty list and refilled by init. The task uuid
     * must be read from the intent before getClassTaskDetail sends it.
     */
    @Override
    protected void initData() {
        initCharts();
        getUserAppraise(PrefUtils.getString("user_token", "", this));
        scrollView.scrollTo(1, 1);
        scrollView.scrollTo(1, 1);

        // Looks up the tapped position in mResponse's resource list, which is the same list the
        // adapter was refreshed with. Rest items (type 0) do nothing. A URL containing "pdf" opens
        // the PDF screen with the URL and the resource's user uuid. Otherwise a type 1 item opens
        // the video screen with the whole response as Gson JSON and the tapped index as startNum.
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps only take effect when Constant.isFastClick() returns true.
                if (Constant.isFastClick()) {
                    GbLog.e("点击" + position);
                    if (mResponse.getData().getTask_resource_data().get(position).getType() == 0) {
                        GbLog.e("点击" + position);
                        return;
                    }
                    if (mResponse.getData().getTask_resource_data().get(position).getUrl() != null && mResponse.getData().getTask_resource_data().get(position).getUrl().contains("pdf")) {
                        startActivity(new Intent(MissionDetailActivity.this, MyPdfActivity.class).putExtra("pdfUrl", mResponse.getData().getTask_resource_data().get(position).getUrl())
                                .putExtra("class_task_resource_user_uuid", mResponse.getData().getTask_resource_data().get(position).getClass_task_resource_user_uuid()));
                    } else {
                        if (mResponse.getData().getTask_resource_data().get(position).getType() == 1) {
                            Intent intent = new Intent(MissionDetailActivity.this, AGVideoActivity.class);
                            intent.putExtra("response", new Gson().toJson(mResponse)).putExtra("startNum", position);
                            startActivity(intent);
                        }

                    }
                }
            }
        };


        // Each item renders in one of two ways. A rest item (type 0) hides the thumbnail block and
        // the status label and shows only a rest tile. Any other item shows its thumbnail, name
        // and a coloured status label.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<taskdeatilbean.DataBean.TaskResourceDataBean>(initNewData(), R.layout.item_mission, itemClickListener) {

            @Override
            protected void onBindViewHolder(final SmartViewHolder holder, final taskdeatilbean.DataBean.TaskResourceDataBean data, int position) {
                holder.visible(R.id.linearLayout);
                if (data.getType() == 0) {
                    holder.gone(R.id.linearLayout);
                    holder.gone(R.id.tv_type);
                    holder.visible(R.id.tv_relax);
                    // A rest of 30 is shown as three lines: "休息", "30", "秒".
                    holder.text(R.id.tv_relax, "休息\n" + data.getDuration() + "\n秒");
                } else {
                    holder.visible(R.id.linearLayout);
                    holder.visible(R.id.tv_type);
                    holder.gone(R.id.tv_relax);


                    ImageView imageView = holder.itemView.findViewById(R.id.iv_class);
                    // The thumbnail is loaded from the resource URL with
                    // Constant.loadVideoScreenshot at time 1L. An empty URL leaves the ImageView
                    // as it was.
                    if (!StringUtils.isNullOrEmpty(data.getUrl())) {
                        // 首帧预览图
                        Constant.loadVideoScreenshot(holder.itemView.getContext(), data.getUrl(), imageView, 1L);

                    }

                    holder.text(R.id.tv_name, "" + data.getName());
                    // The status label is chosen in order. If tvLearn shows "已过期" (set by init for
                    // an expired task), every item shows that text in grey. Otherwise the
                    // resource's own status text is used, or the task's status text when the
                    // resource's is empty. Text containing "已完成" is green, text containing "进行中"
                    // is yellow, and anything else is grey.
                    if (tvLearn.getText().toString().contains("已过期")) {
                        holder.text(R.id.tv_type, "已过期");
                        holder.textColorId(R.id.tv_type, R.color.color_777777);
                    } else if (StringUtils.isNullOrEmpty(data.getUser_resource_status_text())) {
                        holder.text(R.id.tv_type, mResponse.getData().getStatus_text());
                        if (mResponse.getData().getStatus_text().contains("已完成")) {
                            holder.textColorId(R.id.tv_type, R.color.Color_39b430);
                        } else if (mResponse.getData().getStatus_text().contains("进行中")) {
                            holder.textColorId(R.id.tv_type, R.color.color_f9e82a);
                        } else {
                            holder.textColorId(R.id.tv_type, R.color.color_777777);
                        }
                    } else {
                        holder.text(R.id.tv_type, data.getUser_resource_status_text());
                        if (data.getUser_resource_status_text().contains("已完成")) {
                            holder.textColorId(R.id.tv_type, R.color.Color_39b430);
                        } else if (data.getUser_resource_status_text().contains("进行中")) {
                            holder.textColorId(R.id.tv_type, R.color.color_f9e82a);
                        } else {
                            holder.textColorId(R.id.tv_type, R.color.color_777777);
                        }
                    }

                    holder.image(R.id.iv_done, R.drawable.shape_2583ff_360dp);
                }


            }


        });


        // Neither callback loads data. Each one only closes its indicator after 1500 ms, so
        // pulling either edge of the horizontal list shows a brief animation.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Any scroll or nested scroll of the list is halted before the load-more indicator
                // is closed.
                recyclerView.stopScroll();
                recyclerView.stopNestedScroll();
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                    }
                }, 1500);
            }
        });


        // Read only after the adapter and listeners are set up, and just before the request that
        // needs it.
        user_class_task_uuid = getIntent().getStringExtra("user_class_task_uuid");
        getClassTaskDetail();
    }

    /**
     * Null until getUserAppraise succeeds. The chart code wraps every access in try/catch, so a
     * null value yields an empty chart with no labels.
     */
    appraisebean UserAppraise;

    /**
     * Runs from initData and again after the appraisal response is stored. Each run replaces the
     * chart data and replays the 1400 ms animation.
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

        MarkerView mv = new RadarMarkerView(this, R.layout.radar_markerview);
        mv.setChartView(charts); // For bounds control
        charts.setMarker(mv); // Set the marker to the chart

        // Must run before setAxisMaximum(mul) below, because setData raises mul to the largest
        // count.
        setData();

        charts.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);

        XAxis xAxis = charts.getXAxis();
        xAxis.setTextSize(2f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        // Maps each radar axis index to the name of the appraisal item. The modulo keeps the index
        // in range: value 7 with 5 items gives index 2. A null list, or any exception such as a
        // null UserAppraise, gives an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                try {
                    if (UserAppraise.getData().getList() != null) {
                        return UserAppraise.getData().getList().get((int) value % UserAppraise.getData().getList().size()).getName();
                    } else {
                        return "";
                    }
                } catch (Exception e) {
                    return "";
                }

            }
        });

        xAxis.setTextColor(Color.rgb(160, 83, 20));
        YAxis yAxis = charts.getYAxis();
        // One label per appraisal item. If UserAppraise or its list is null, the exception sets
        // the count to 0.
        try {
            yAxis.setLabelCount(UserAppraise.getData().getList().size(), false);
        } catch (Exception e) {

            yAxis.setLabelCount(0, false);
            e.printStackTrace();
        }

        yAxis.setTextSize(2f);
        yAxis.setAxisMinimum(0f);

        // mul starts at 80 and is only ever raised, so the axis top is the larger of 80 and every
        // count seen so far. For counts 30, 95 and 60 the top is 95; for 30 and 60 it stays 80.
        yAxis.setAxisMaximum(mul);
        yAxis.setDrawLabels(false);

        Legend l = charts.getLegend();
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
     * Upper bound of the radar's Y axis. It is a field that is never reset, so it keeps the
     * largest count seen across rebuilds.
     */
    float mul = 80;

    /**
     * Builds a single filled data set with one RadarEntry per appraisal item, in list order, and
     * installs it on the chart. While building, it raises mul to the largest count.
     */
    private void setData() {

        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        int size = 0;
        // If UserAppraise, its data or its list is null, size stays 0 and the chart receives an
        // empty data set.
        try {
            size = UserAppraise.getData().getList().size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < size; i++) {
            float count = UserAppraise.getData().getList().get(i).getCount();
            if (mul < count) {
                mul = count;
            }
            entries1.add(new RadarEntry(count));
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

        charts.setData(data);
        charts.invalidate();
    }

    /**
     * The request runs on the IO scheduler and the result arrives on the main thread. On success
     * the result is stored and the chart is rebuilt. A failed or empty result is only logged, and
     * the chart keeps its earlier data.
     */
    private void getUserAppraise(String token) {
        Apimanager.getInstance().getApiService()
                .getAppraise(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<appraisebean, Throwable>() {
                    @Override
                    public void accept(appraisebean appraisebean, Throwable throwable) throws Exception {
                        if (throwable == null && appraisebean != null && appraisebean.getData() != null) {
                            GbLog.e("======获得个人一级素养统计:" + new Gson().toJson(appraisebean));
                            UserAppraise = appraisebean;
                            initCharts();
                            initCharts();
                        } else {

                            GbLog.e("======获得个人一级素养统计:" + null);
                        }
                    }
                });
    }

    /**
     * 解析数据
     */
    private void getClassTaskDetail() {
        // The token comes from preferences and falls back to an empty string when none is saved.
        String token = PrefUtils.getString("user_token", "", this);
        // Disposing the previous subscription means at most one detail request can deliver a
        // result, so an older response cannot overwrite a newer one.
        if (mDetailDisposable != null) {
            mDetailDisposable.dispose();
        }
        mDetailDisposable = Apimanager.getInstance().getApiService()
                .getClassTaskDetail(token, user_class_task_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<taskdeatilbean, Throwable>() {
                    @Override
                    public void accept(final taskdeatilbean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null) {
                            GbLog.e(TAG, "获取用户任务详情= " + new Gson().toJson(response));
                            mResponse = response;
                            // Example of the filtered copy: for URLs a.mp4, b.pdf, c.mp4, d.mp4 it
                            // keeps a.mp4 (index 0, not a PDF). It drops b.pdf (a PDF) and drops
                            // c.mp4 (its previous entry is a PDF), then keeps d.mp4, giving
                            // [a.mp4, d.mp4]. A null or empty URL counts as "" and so as a
                            // non-PDF.
                            mResponse_pdf = new taskdeatilbean();
                            List<taskdeatilbean.DataBean.TaskResourceDataBean> arrayList_resource = new ArrayList<>();
                            mResponse_pdf.setData(new taskdeatilbean.DataBean());
                            mResponse_pdf.getData().setTask_resource_data(arrayList_resource);
                            for (int i = 0; i < response.getData().getTask_resource_data().size(); i++) {
                                if (!(StringUtils.isNullOrEmpty(response.getData().getTask_resource_data().get(i).getUrl()) ? "" : response.getData().getTask_resource_data().get(i).getUrl()).contains("pdf")) {
                                    if (i > 0) {
                                        if (!(StringUtils.isNullOrEmpty(response.getData().getTask_resource_data().get(i - 1).getUrl()) ? "" : response.getData().getTask_resource_data().get(i - 1).getUrl()).contains("pdf")) {
                                            mResponse_pdf.getData().getTask_resource_data().add(response.getData().getTask_resource_data().get(i));

                                        }
                                    } else {
                                        mResponse_pdf.getData().getTask_resource_data().add(response.getData().getTask_resource_data().get(i));
                                    }
                                }

                            }

                            mResponse = response;

                            // mResponse is already set at this point, so the adapter refresh
                            // inside init picks up this response's list.
                            init(mResponse);
                        } else {

                            GbLog.e("======获取用户任务详情:" + null);
                        }
                    }
                });
    }


    /**
     * Fills the header texts and reward labels, refreshes the list, loads the cover, then sets
     * tvLearn, tvStatus, tvStates and llDone from the task status. Runs for every successful
     * detail response, including each resume.
     */
    private void init(taskdeatilbean data) {
        isAllChecked = true;
        isSimpleChecked = false;
        tvTitle.setText(data.getData().getTask_name());
        // The duration is divided by 60 before "分钟" is added, so 600 shows as "10分钟".
        tvTitleDesc.setText(data.getData().getDuration() / 60 + "分钟");
        tvIntroduceDesc.setText(data.getData().getIntroduction());
        tvTargetDesc.setText(data.getData().getTarget());


        for (int i = 0; i < data.getData().getTask_resource_data().size(); i++) {
            if (!StringUtils.isNullOrEmpty(data.getData().getTask_resource_data().get(i).getUrl())) {
            }
        }
        // Each of the six reward slots reads its own index of the appraise list. A missing index
        // or null reward data throws, and the catch hides that slot. With two rewards, slots 3 to
        // 6 are hidden. A failure in the first lookup hides slots 1 and 2.
        try {
            tvReward1.setText(data.getData().getReward_data().getAppraise().get(0).getAppraise_index_name() + "+" + data.getData().getReward_data().getAppraise().get(0).getNumber());
        } catch (Exception e) {
            tvReward1.setVisibility(View.GONE);
            tvReward2.setVisibility(View.GONE);
            e.printStackTrace();
        }
        try {
            tvReward2.setText(data.getData().getReward_data().getAppraise().get(1).getAppraise_index_name() + "+" + data.getData().getReward_data().getAppraise().get(1).getNumber());
        } catch (Exception e) {
            tvReward2.setVisibility(View.GONE);
            e.printStackTrace();
        }
        try {
            tvReward3.setText(data.getData().getReward_data().getAppraise().get(2).getAppraise_index_name() + "+" + data.getData().getReward_data().getAppraise().get(2).getNumber());
        } catch (Exception e) {
            tvReward3.setVisibility(View.GONE);
            e.printStackTrace();
        }
        try {
            tvReward4.setText(data.getData().getReward_data().getAppraise().get(3).getAppraise_index_name() + "+" + data.getData().getReward_data().getAppraise().get(3).getNumber());
        } catch (Exception e) {
            tvReward4.setVisibility(View.GONE);
            e.printStackTrace();
        }
        try {
            tvReward5.setText(data.getData().getReward_data().getAppraise().get(4).getAppraise_index_name() + "+" + data.getData().getReward_data().getAppraise().get(4).getNumber());
        } catch (Exception e) {
            tvReward5.setVisibility(View.GONE);
            e.printStackTrace();
        }
        try {
            tvReward6.setText(data.getData().getReward_data().getAppraise().get(5).getAppraise_index_name() + "+" + data.getData().getReward_data().getAppraise().get(5).getNumber());
        } catch (Exception e) {
            tvReward6.setVisibility(View.GONE);
            e.printStackTrace();
        }
        // initNewData reads mResponse rather than the data parameter. The two are the same object
        // because the only caller passes mResponse.
        mAdapter.refresh(initNewData());

        tvStates.setVisibility(View.GONE);// 隐藏状态

        // Loads the cover URL into the banner with Glide, and shows the banner drawable if the
        // load fails.
        Glide.with(this).load(data.getData().getCover_url()).error(R.drawable.banner).into(banner);

        // Example: resources with URLs and statuses 2, 2, 1 give isAllChecked false and
        // isSimpleChecked true. The button then shows "去学习" and the status shows "进行中". If no
        // resource has a URL, the values stay true and false, giving "去提交" with "未开始".
        for (int i = 0; i < data.getData().getTask_resource_data().size(); i++) {
            if (!StringUtils.isNullOrEmpty(data.getData().getTask_resource_data().get(i).getUrl())) {
                isAllChecked = isAllChecked && data.getData().getTask_resource_data().get(i).getUser_resource_status() == 2;
                isSimpleChecked = isSimpleChecked || data.getData().getTask_resource_data().get(i).getUser_resource_status() == 2;
            }
        }
        try {
            // For status 0, TimesUtils.compare2 on the end time decides between expired and open.
            // When it returns true, the button is disabled and both labels read "已过期". Status 1
            // shows "已完成" when is_check is 0 and "待验收" otherwise. Any other status shows "已完成". A
            // ParseException from compare2 skips the whole status block, and the labels keep their
            // previous values.
            if (data.getData().getStatus() == 0) {

                if (TimesUtils.compare2(data.getData().getEnd_at_text())) {
                    tvLearn.setText("已过期");
                    tvStatus.setText("已过期");
                    tvStatus.setTextColor(getResources().getColor(R.color.Color_505050));
                    tvLearn.setEnabled(false);
                    tvLearn.setBackground(getResources().getDrawable(R.drawable.stoke_9a9a9a_360dp));
                } else {
                    if (!isAllChecked)
                        tvLearn.setText("去学习");
                    else tvLearn.setText("去提交");
                    tvLearn.setEnabled(true);
                    tvLearn.setVisibility(View.VISIBLE);
                    llDone.setVisibility(View.GONE);
                    tvStates.setVisibility(View.GONE);// 隐藏状态
                    if (isSimpleChecked) {
                        tvStatus.setText("进行中");
                        tvStatus.setTextColor(getResources().getColor(R.color.color_ffb339));
                    } else {
                        tvStatus.setText("未开始");
                        tvStatus.setTextColor(getResources().getColor(R.color.color_ff4a4a));

                    }
                }

            } else if (data.getData().getStatus() == 1) {
                if (data.getData().getIs_check() == 0) {
                    tvLearn.setText("已完成");
                    tvLearn.setVisibility(View.GONE);
                    llDone.setVisibility(View.VISIBLE);
                    tvStates.setText("已完成");
                    tvStatus.setText("已完成");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_60c643));
                    tvStates.setBackground(getResources().getDrawable(R.drawable.stroke_left_ff9630));
                } else {
                    tvLearn.setText("已完成");
                    tvLearn.setVisibility(View.GONE);
                    tvStates.setText("待验收");
                    tvStatus.setText("待验收");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_ffb339));
                    llDone.setVisibility(View.VISIBLE);
                    tvStates.setBackground(getResources().getDrawable(R.drawable.stroke_left_4d6eff));
                }

            } else {
                tvLearn.setText("已完成");
                tvLearn.setVisibility(View.GONE);
                tvStates.setText("已完成");
                llDone.setVisibility(View.VISIBLE);
                tvStatus.setText("已完成");
                tvStatus.setTextColor(getResources().getColor(R.color.color_60c643));
                tvStates.setBackground(getResources().getDrawable(R.drawable.stroke_left_ff9630));

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Gives the adapter a fixed-size empty list while no response has arrived. Afterwards it
     * returns the response's own resource list object.
     */
    @NonNull
    private Collection<taskdeatilbean.DataBean.TaskResourceDataBean> initNewData() {
        if (mResponse == null) {
            return Arrays.asList(new taskdeatilbean.DataBean.TaskResourceDataBean[0]);
        }
        return mResponse.getData().getTask_resource_data();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Disposing first stops a pending detail response from reaching views of a destroyed activity.
     * The appraisal request is not held in a field and is not disposed here.
     */
    @Override
    protected void onDestroy() {
        if (mDetailDisposable != null) {
            mDetailDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Fetches the task again each time the screen resumes, so status changes made on the PDF,
     * video or upload screens are shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getClassTaskDetail();
    }

    /**
     * The toolbar arrow behaves exactly like the system back button.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * All three buttons go through the same isFastClick gate. None of them checks mResponse for
     * null, so it must already be set when they are tapped.
     */
    @OnClick({R.id.tv_learn, R.id.tv_search, R.id.tv_relook})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_learn:
                if (Constant.isFastClick()) {
                    try {
                        // When the button reads "去学习", the first resource opens like a list tap: a
                        // PDF opens the PDF screen, and a type 1 resource opens the video screen
                        // at index 0. Any other text, such as "去提交", opens MissionUpload for this
                        // task. An empty list, a null URL or a null response throws, the catch
                        // swallows it, and nothing opens.
                        if (tvLearn.getText().toString().equals("去学习")) {
                            if (mResponse.getData().getTask_resource_data().get(0).getUrl().contains("pdf")) {
                                startActivity(new Intent(MissionDetailActivity.this, MyPdfActivity.class).putExtra("pdfUrl", mResponse.getData().getTask_resource_data().get(0).getUrl())
                                        .putExtra("class_task_resource_user_uuid", mResponse.getData().getTask_resource_data().get(0).getClass_task_resource_user_uuid()));
                            } else {
                                if (mResponse.getData().getTask_resource_data().get(0).getType() == 1) {
                                    intent = new Intent(this, AGVideoActivity.class);
                                    intent.putExtra("response", new Gson().toJson(mResponse)).putExtra("startNum", 0);
                                    startActivity(intent);
                                }
                            }
                        } else {
                            startActivity(new Intent(MissionDetailActivity.this, MissionUpload.class)
                                    .putExtra("user_class_task_uuid", user_class_task_uuid));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.tv_search:
                if (Constant.isFastClick()) {
                    // The result screen receives the task uuid under the key
                    // user_class_task_check_uuid, together with the task introduction as desc.
                    intent = new Intent(this, CourseResultDetail.class);
                    intent.putExtra("user_class_task_check_uuid", user_class_task_uuid).putExtra("desc", mResponse.getData().getIntroduction());
                    startActivity(intent);
                }

                break;
            case R.id.tv_relook:
                if (Constant.isFastClick()) {
                    // Reopens the first resource with the same PDF, video or nothing rule as a
                    // list tap. An empty list does nothing, and a null URL is not treated as "pdf".
                    if (mResponse.getData().getTask_resource_data().isEmpty()) {
                        break;
                    }
                    if (mResponse.getData().getTask_resource_data().get(0).getUrl() != null && mResponse.getData().getTask_resource_data().get(0).getUrl().contains("pdf")) {
                        startActivity(new Intent(MissionDetailActivity.this, MyPdfActivity.class).putExtra("pdfUrl", mResponse.getData().getTask_resource_data().get(0).getUrl())
                                .putExtra("class_task_resource_user_uuid", mResponse.getData().getTask_resource_data().get(0).getClass_task_resource_user_uuid()));
                    } else {
                        if (mResponse.getData().getTask_resource_data().get(0).getType() == 1) {
                            intent = new Intent(this, AGVideoActivity.class);
                            intent.putExtra("response", new Gson().toJson(mResponse)).putExtra("startNum", 0);
                            startActivity(intent);
                        }

                    }
                }
                break;


        }


    }
}
