/*
 * Shows one day's task cards. The date arrives in the launching Intent, getTrain fetches the home
 * list on an IO thread, and the callback on the main thread picks the week entry whose date
 * matches and replaces mResponse with its tasks. initUI then fills the progress bar and day labels
 * and calls initAdapter, which pads mResponse with empty cells, draws each card by task kind, and
 * sends taps to a detail screen after a blur. mDisposables ties the request to the activity's
 * lifetime, and a true "ActionCenterRefresh" flag in PrefUtils makes onResume reload the same day.
 */
package com.victor.student.main.activity.act;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiniu.android.utils.StringUtils;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.MyGridAdapter;
import com.victor.student.main.activity.blurbehind.BlurBehind;
import com.victor.student.main.activity.blurbehind.OnBlurCompleteListener;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.homebean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ActionCenterActivity extends AbstractBaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.grid_action)
    GridView gridAction;
    @BindView(R.id.pb_health)
    ProgressBar pbHealth;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_action_history)
    LinearLayout llActionHistory;
    @BindView(R.id.ll_check_action)
    LinearLayout llCheckAction;

    /**
     * Tasks of the selected day. getTrain replaces this list with the server's list, then
     * initAdapter appends filler items to it, so its size can exceed the real task count.
     */
    ArrayList<homebean.DataBean.ListBeanX.WeekDataBean.ListBean> mResponse = new ArrayList<>();

    private BaseAdapter mAdapter;
    /**
     * Day requested through the "date" extra; both the server lookup and the tvDay label use it.
     */
    String mDate;
    /**
     * Holds every request subscription so onDestroy can cancel any that are still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fullscreen is requested before super.onCreate so the window flags are in place from the
        // start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate because it looks up the annotated views in the
        // window, so the layout must already be there.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mDate = getIntent().getStringExtra("date");
        // The refresh flag is reset before loading, so a value left from earlier does not cause
        // onResume to fetch the same data again.
        PrefUtils.putBoolean("ActionCenterRefresh", false, this);
        getTrain(mDate);
    }

    /**
     * Pads mResponse to whole grid rows, builds the adapter and registers the scroll and
     * item-click listeners. Each refresh calls it again with a fresh list, so the padding starts
     * over.
     */
    private void initAdapter() {
        //用空白格子补齐网格
        if (mResponse.size() < 8) {
            more.setVisibility(View.GONE);
            int count = 8 - mResponse.size();
            for (int j = 0; j < count; j++) {
                homebean.DataBean.ListBeanX.WeekDataBean.ListBean listBean = new homebean.DataBean.ListBeanX.WeekDataBean.ListBean();
                // Action type 3 marks a blank filler; both bindView and the click listener check
                // for it.
                listBean.setActionType(3);
                mResponse.add(listBean);
            }
        } else {
            //不是4的倍数
            if (!(mResponse.size() % 4 == 0)) {
                more.setVisibility(View.VISIBLE);
                // Rounds up to the next multiple of 4. For example, 10 tasks give (10/4+1)*4 = 12,
                // so 2 fillers are added. A count of 8 or more that is already a multiple of 4
                // adds nothing and leaves the more indicator as it was.
                int count = ((mResponse.size() / 4 + 1) * 4) - mResponse.size();
                for (int j = 0; j < count; j++) {
                    homebean.DataBean.ListBeanX.WeekDataBean.ListBean listBean = new homebean.DataBean.ListBeanX.WeekDataBean.ListBean();
                    listBean.setActionType(3);
                    mResponse.add(listBean);
                }
            }
        }

        mAdapter = new MyGridAdapter<homebean.DataBean.ListBeanX.WeekDataBean.ListBean>(mResponse, R.layout.item_action) {
            @Override
            public void bindView(ViewHolder holder, homebean.DataBean.ListBeanX.WeekDataBean.ListBean obj) {
                TextView tvType = holder.getItemView().findViewById(R.id.tv_type);
                ImageView tvTitleDesc = holder.getItemView().findViewById(R.id.tv_title_desc);
                LinearLayout llDone = holder.getItemView().findViewById(R.id.ll_done);
                LinearLayout llLayout = holder.getItemView().findViewById(R.id.ll_layout);
                ImageView ivEmpty = holder.getItemView().findViewById(R.id.iv_empty);
                TextView tvName = holder.getItemView().findViewById(R.id.tv_name);
                TextView tvDesc = holder.getItemView().findViewById(R.id.tv_desc);
                // Every visibility and colour is reset first, so each branch below only has to
                // change what differs for its kind of card.
                llLayout.setVisibility(View.VISIBLE);
                tvType.setVisibility(View.VISIBLE);
                ivEmpty.setVisibility(View.GONE);
                llDone.setVisibility(View.GONE);
                tvName.setTextColor(getResources().getColor(R.color.Color_505050));
                tvDesc.setTextColor(getResources().getColor(R.color.Color_505050));

                // The card image is loaded for every cell, fillers included, and the placeholder
                // is shown until it arrives.
                Glide.with(ActionCenterActivity.this)
                        .load(obj.getCard_img_url())
                        .placeholder(R.drawable.action_holder)
                        .into(tvTitleDesc);

                // The branch order matches the click routing below: a filler first, then an own
                // task (assignment uuid present), then a live-class slot (no user class task
                // uuid), then a class task.
                if (obj.getActionType() == 3) {
                    llLayout.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                    tvType.setVisibility(View.GONE);
                } else if (!StringUtils.isNullOrEmpty(obj.getAssignment_user_uuid())) {
                    tvType.setText("自主");
                    tvType.setBackground(getResources().getDrawable(R.drawable.stroke_own_68ca75));
                    holder.setText(R.id.tv_name, obj.getName());
                    holder.setText(R.id.tv_desc, obj.getTarget() + "");
                    holder.setText(R.id.tv_title, "截止时间:" + obj.getEnd_at_text());
                    if (obj.getStatus() == 1) {
                        llDone.setVisibility(View.VISIBLE);
                        tvName.setTextColor(getResources().getColor(R.color.color_999999));
                        tvDesc.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        llDone.setVisibility(View.GONE);
                    }
                } else if (StringUtils.isNullOrEmpty(obj.getUser_class_task_uuid())) {
                    tvType.setText("直播");
                    tvType.setBackground(getResources().getDrawable(R.drawable.stroke_main_ff9857));
                    llDone.setVisibility(View.GONE);
                    llDone.setVisibility(View.GONE);
                    if (StringUtils.isNullOrEmpty(obj.getCourseware_name())) {
                        holder.setText(R.id.tv_name, "直播课");
                    } else {
                        holder.setText(R.id.tv_name, obj.getCourseware_name());
                    }

                    if (StringUtils.isNullOrEmpty(obj.getRemark())) {
                        holder.setText(R.id.tv_desc, "");
                    } else {
                        holder.setText(R.id.tv_desc, obj.getRemark() + "");
                    }
                    // Keeps only what follows the last dash plus two more characters of each time
                    // text. For example, "k-12 10:00" has its last dash at index 1, so
                    // substring(4) gives "10:00".
                    holder.setText(R.id.tv_title, "上课时间:" + obj.getStart_at_text().substring(obj.getStart_at_text().lastIndexOf("-") + 3) + "-" + obj.getEnd_at_text().substring(obj.getEnd_at_text().lastIndexOf("-") + 3));
                } else {
                    // Attribute 1 marks a class task as live, and those cards never show the done
                    // badge. Other class tasks are labelled by task_type, where 1 is the main line
                    // and anything else is the copy kind.
                    if (obj.getAttribute() == 1) {
                        tvType.setText("直播");
                        tvType.setBackground(getResources().getDrawable(R.drawable.stroke_main_ff9857));
                        llDone.setVisibility(View.GONE);
                    } else {
                        if (obj.getTask_type() == 1) {
                            tvType.setText("主线");
                            tvType.setBackground(getResources().getDrawable(R.drawable.stroke_main_ff9898));
                        } else {
                            tvType.setText("副本");
                            tvType.setBackground(getResources().getDrawable(R.drawable.stroke_copy_98baff));
                        }
                        // A class task counts as done when its status is 1 or 2, while an own task
                        // counts as done only at status 1.
                        if (obj.getStatus() == 2 || obj.getStatus() == 1) {
                            llDone.setVisibility(View.VISIBLE);
                            tvName.setTextColor(getResources().getColor(R.color.color_999999));
                            tvDesc.setTextColor(getResources().getColor(R.color.color_999999));
                        } else {
                            llDone.setVisibility(View.GONE);
                        }
                    }

                    if (StringUtils.isNullOrEmpty(obj.getTask_name())) {
                        holder.setText(R.id.tv_name, "直播课");
                    } else {
                        holder.setText(R.id.tv_name, obj.getTask_name());
                    }

                    if (StringUtils.isNullOrEmpty(obj.getIntroduction())) {
                        holder.setText(R.id.tv_desc, "");
                    } else {
                        holder.setText(R.id.tv_desc, obj.getIntroduction() + "");
                    }
                    // Integer division drops any remainder, so a duration of 150 shows as 2.
                    holder.setText(R.id.tv_title, "时长:" + obj.getDuration() / 60 + "分钟");
                }
            }
        };
        gridAction.setAdapter(mAdapter);

        gridAction.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The more indicator is hidden once scrolling stops with the last cell visible,
                // and it stays hidden for the rest of this screen.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    more.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        gridAction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The click proceeds only when Constant.isFastClick() returns true, and filler
                // cells are ignored.
                if (Constant.isFastClick()) {
                    if (mResponse.get(position).getActionType() != 3) {
                        //启动模糊之前调用
                        BlurBehind.getInstance().execute(ActionCenterActivity.this, new OnBlurCompleteListener() {
                            @Override
                            public void onBlurComplete() {
                                // The card image in the tapped cell is paired with the
                                // transition_card name, so the target screen can animate the same
                                // card.
                                Pair<View, String> p1 = Pair.create(view.findViewById(R.id.iv_holder), getString(R.string.transition_card));
                                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(ActionCenterActivity.this, p1);
                                //自主任务
                                if (!StringUtils.isNullOrEmpty(mResponse.get(position).getAssignment_user_uuid())) {
                                    if (mResponse.get(position).getStatus() == 1) {//任务完成
                                        startActivity(new Intent(ActionCenterActivity.this, MissionOwnDetail.class)
                                                        .putExtra("status", mResponse.get(position).getStatus())
                                                        .putExtra("assignment_user_uuid", mResponse.get(position).getAssignment_user_uuid())
                                                ,
                                                options.toBundle());
                                    } else {
                                        startActivity(new Intent(ActionCenterActivity.this, MissionOwnUpload.class)
                                                        .putExtra("status", mResponse.get(position).getStatus())
                                                        .putExtra("assignment_user_uuid", mResponse.get(position).getAssignment_user_uuid())
                                                ,
                                                options.toBundle());
                                    }
                                } else if (StringUtils.isNullOrEmpty(mResponse.get(position).getUser_class_task_uuid())) {
                                    // For a live-class slot, the schedule list uuid is sent under
                                    // the "user_class_task_uuid" key, and the "type" extra tells
                                    // the live screen which kind of id it received.
                                    startActivity(new Intent(ActionCenterActivity.this, MissionLiveActivity.class)
                                                    .putExtra("type", "schedule_list_uuid")
                                                    .putExtra("user_class_task_uuid", mResponse.get(position).getClass_schedule_list_uuid())
                                            , options.toBundle());
                                } else if (mResponse.get(position).getAttribute() == 1) {
                                    startActivity(new Intent(ActionCenterActivity.this, MissionLiveActivity.class)
                                                    .putExtra("type", "class_task_uuid")
                                                    .putExtra("user_class_task_uuid", mResponse.get(position).getUser_class_task_uuid())
                                            , options.toBundle());
                                }  else {
                                    // Every other class task opens the task detail screen, keyed
                                    // by its user class task uuid.
                                    startActivity(new Intent(ActionCenterActivity.this, MissionDetailActivity.class)
                                                    .putExtra("user_class_task_uuid", mResponse.get(position).getUser_class_task_uuid())
                                            , options.toBundle());
                                }
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * Reads the stored token and user uuid, where a missing value becomes an empty string. It
     * requests the home list for the given date and updates the screen only when a matching day is
     * found.
     */
    private void getTrain(String date) {
        String token = PrefUtils.getString("user_token", "", this);
        String uuid = PrefUtils.getString("user_uuid", "", this);
        // The request runs on an IO thread and the result is handled on the main thread, where the
        // views may be touched. Its disposable joins mDisposables so onDestroy can cancel it.
        mDisposables.add(Apimanager.getInstance().getApiService()
                .getHomeList(token, uuid, date)
                .subscribeOn(Schedulers.io())  // 请求数据
                .observeOn(AndroidSchedulers.mainThread()) //处理数据
                .subscribe(new BiConsumer<homebean, Throwable>() {
                    @Override
                    public void accept(homebean reponse, Throwable throwable) throws Exception {
                        // The BiConsumer receives either a response or an error. A failure, a null
                        // response or missing data only logs; a non-zero code is silently ignored.
                        if (throwable == null && reponse != null && reponse.getData() != null) {
                            GbLog.e(TAG, "批量获取首页周数据= " + new Gson().toJson(reponse));
                            if (reponse.getCode() == 0) {
                                for (int i = 0; i < reponse.getData().getList().size(); i++) {
                                    if (reponse.getData().getList().get(i).getWeek_data().size() > 0) {
                                        for (int i1 = 0; i1 < reponse.getData().getList().get(i).getWeek_data().size(); i1++) {
                                            // Scans every list's week entries for the first one
                                            // whose date equals mDate. If no entry matches,
                                            // nothing on screen changes.
                                            if (mDate.equals(reponse.getData().getList().get(i).getWeek_data().get(i1).getDate())) {
                                                // The day's task list replaces mResponse itself, so
                                                // the padding that initAdapter adds goes into this
                                                // list.
                                                mResponse = (ArrayList<homebean.DataBean.ListBeanX.WeekDataBean.ListBean>) reponse.getData().getList().get(i).getWeek_data().get(i1).getList();
                                                initUI(reponse.getData().getList().get(i).getWeek_data().get(i1).getCompleted_task_num(),
                                                        reponse.getData().getList().get(i).getWeek_data().get(i1).getNum(),
                                                        reponse.getData().getList().get(i).getWeek_data().get(i1).getWeek()
                                                );
                                                // The search stops at the first match, so only one
                                                // day is ever shown.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            GbLog.e("======批量获取首页周数据:" + null);
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests, so a late response cannot reach views of a finished activity.
        mDisposables.dispose();
        super.onDestroy();
    }

    private void initUI(int completed, int num, String week) {
        tvProgress.setText(completed + "/" + num);
        // The bar's maximum is the day's task count, so with 3 of 8 done it is 3/8 full and the
        // label reads "3/8".
        pbHealth.setMax(num);
        pbHealth.setProgress(completed);
        tvWeek.setText(week);
        tvDay.setText(mDate);
        // The grid is built only after the counts and labels are set, and each reload rebuilds it
        // from the new mResponse.
        initAdapter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_new_actioncenter;
    }

    @OnClick({R.id.toolbar_back, R.id.ll_action_history, R.id.ll_check_action})
    public void onViewClicked(View view) {
        // Each button acts only when Constant.isFastClick() returns true: back finishes the
        // screen, and the two panels open the history and check screens.
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (Constant.isFastClick()) {
                    finish();
                }
                break;
            case R.id.ll_action_history:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, NewMissionOwnList.class));
                }
                break;
            case R.id.ll_check_action:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, ActionCheckActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是否数据改变
        if (PrefUtils.getBoolean("ActionCenterRefresh", false, this)) {
            PrefUtils.putBoolean("ActionCenterRefresh", false, this);
            getTrain(mDate);
        }
    }
}
