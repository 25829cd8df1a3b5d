/*
 * Shows a user's assignment list with a filter popup, pull-to-refresh and blurred transitions to a
 * detail or upload screen. The current filter lives in mType. For 2 it fetches one list, keeps
 * items with status 1 and is_audit 1, then fetches a second list and appends all of its items. For
 * other values a single getAccomplish call is filtered the same way, and the popup's last entry
 * runs only the second request. Each successful response replaces mResponse, refreshes the adapter
 * and toggles the empty view, and tapping a row opens a screen chosen by that row's status.
 */
package com.victor.student.main.activity.act;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.activity.blurbehind.BlurBehind;
import com.victor.student.main.activity.blurbehind.OnBlurCompleteListener;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.assignmentbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class NewMissionOwnList extends AbstractBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.spinner_class)
    ImageView spinnerClass;
    @BindView(R.id.sp_time)
    LinearLayout spTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.item_empty)
    LinearLayout itemEmpty;
    @BindView(R.id.ll_tabLayout)
    LinearLayout llTabLayout;


    /**
     * The item click handler and the refresh callbacks all go through this field; it is assigned
     * once in initData.
     */
    private BaseRecyclerAdapter<assignmentbean.DataBean.ListBean> mAdapter;
    /**
     * Rows currently shown and indexed by position when a row is tapped; each successful fetch
     * swaps in a list rather than editing this one.
     */
    List<assignmentbean.DataBean.ListBean> mResponse = new ArrayList<>();
    /**
     * Staging list for the two-request path: the first response in getAssignmentList fills it with
     * filtered items, and getAssignmentListPassed appends to it before it becomes mResponse.
     */
    List<assignmentbean.DataBean.ListBean> mPending = new ArrayList<>();
    int act_type;
    int type;
    /**
     * Current filter, 2 by default; the popup sets 0, 1, 2 or 3, and getAssignmentList branches on
     * it, passing it as the last argument of getAccomplish whenever it is not 2.
     */
    int mType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //全屏显示
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views and routes clicks on toolbar_back
        // and sp_time to onViewClicked; every use of recyclerView, refreshLayout and the other
        // bound fields relies on this having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Handles row taps; the position it receives indexes mResponse, the list the adapter was
        // last refreshed from.
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing happens unless Constant.isFastClick() returns true; the same check
                // guards the toolbar and filter clicks.
                if (Constant.isFastClick()){
                    // The next screen starts only once BlurBehind reports completion, so the row
                    // view and position are used inside that callback, and mResponse is read at
                    // that moment rather than at the tap.
                    BlurBehind.getInstance().execute(NewMissionOwnList.this, new OnBlurCompleteListener() {
                        @Override
                        public void onBlurComplete() {
                            // Pairs the row's iv_holder image with the transition_card name for
                            // the shared-element animation.
                            Pair ImageViewPair =  Pair.create(view.findViewById(R.id.iv_holder),getString(R.string.transition_card));
                            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(NewMissionOwnList.this, ImageViewPair);
                            // Status 2 rows open MissionOwnUpload and every other status opens
                            // MissionOwnDetail; both receive the row's status and
                            // assignment_user_uuid as extras.
                            if (mResponse.get(position).getStatus() == 2){
                                startActivity(new Intent(NewMissionOwnList.this, MissionOwnUpload.class)
                                        .putExtra("status",mResponse.get(position).getStatus())
                                        .putExtra("assignment_user_uuid",mResponse.get(position).getAssignment_user_uuid()),
                                        activityOptions.toBundle());
                            }else {
                                startActivity(new Intent(NewMissionOwnList.this, MissionOwnDetail.class)
                                        .putExtra("status",mResponse.get(position).getStatus())
                                        .putExtra("assignment_user_uuid",mResponse.get(position).getAssignment_user_uuid())
                                        , activityOptions.toBundle());
                            }
                        }
                    });
                }


            }
        };

        // Each row uses item_check_own and passes taps to listener; the data given here is
        // replaced by the refresh calls that follow.
        BaseRecyclerAdapter<assignmentbean.DataBean.ListBean> adapter = new BaseRecyclerAdapter<assignmentbean.DataBean.ListBean>(initNewData(),R.layout.item_check_own, listener) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, assignmentbean.DataBean.ListBean model, int position) {
                holder.text(R.id.tv_name,model.getName());
                TextView tVTitle = holder.itemView.findViewById(R.id.tv_type);
                // Status 2 takes precedence over is_accomplish; otherwise is_accomplish 1 or 0
                // picks the label and background, and any other value leaves tv_type as the
                // recycled row last set it.
                if (model.getStatus() == 2){
                    holder.text(R.id.tv_type,"已过期");
                    tVTitle.setBackground(getResources().getDrawable(R.drawable.shape_ff9287_360dp));
                }else{
                    if (model.getIs_accomplish() == 1){
                        holder.text(R.id.tv_type,"已兑现");
                        tVTitle.setBackground(getResources().getDrawable(R.drawable.shape_ba84f9_360dp));
                    }else if (model.getIs_accomplish() == 0){
                        holder.text(R.id.tv_type,"未兑现");
                        tVTitle.setBackground(getResources().getDrawable(R.drawable.shape_87dfff_360dp));
                    }
                }
                // String concatenation turns these values into text whatever their type, and a
                // null reference becomes the text null instead of throwing.
                holder.text(R.id.tv_desc,model.getTarget()+"");
                holder.text(R.id.tv_title,""+ model.getComplete_at_text());
                holder.text(R.id.tv_title_desc,"查看");
            }
        };
        mAdapter = adapter;
        recyclerView.setAdapter(mAdapter);//绑定适配器
        // Shows whatever mResponse holds before the first fetch, which is an empty list when the
        // activity is first created.
        mAdapter.refresh(initNewData());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the fetch for the current mType, and the response
                // callbacks end the refresh animation.
                getAssignmentList();

            }
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                //加载更多
                recyclerView.stopScroll();//停止RecyclerView的滚动
                recyclerView.stopNestedScroll();//停止RecyclerView及其子视图的所有嵌套滚动
                // No further data is requested here; the load-more indicator is only closed after
                // 1500 ms.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                    }
                }, 1500);
            }
        });
        // Initial fetch, using the default mType of 2.
        getAssignmentList();

    }

    /**
     * Never returns null, so refresh always gets a collection; the fallback is a fixed-size empty
     * list.
     */
    private Collection<assignmentbean.DataBean.ListBean> initNewData() {
        if (mResponse == null) {
            return  Arrays.asList();
        } else {
            return mResponse;
        }
    }

    /**
     * 获取自主任务列表
     */
    private void getAssignmentList() {
        String user_token = PrefUtils.getString("user_token", "", this);
        String user_uuid = PrefUtils.getString("user_uuid", "", this);
        // Example for mType 2: if the first list has five items and two of them have status 1 and
        // is_audit 1, mPending holds those two, and if the second request then returns three
        // items, five rows are shown.
        if (mType == 2){
            // subscribeOn runs the request on the io scheduler and observeOn delivers the result
            // on the main thread, where views may be touched; the BiConsumer receives either the
            // response or the error.
            Apimanager.getInstance().getApiService().getAssignmentList(user_token,user_uuid,2).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BiConsumer<assignmentbean, Throwable>() {
                        @Override
                        public void accept(assignmentbean assignmentbean, Throwable throwable) throws Exception {
                            // A failed request, a null body or missing data all end any running
                            // refresh as failed and leave the shown list as it was.
                            if (throwable == null && assignmentbean != null && assignmentbean.getData() != null) {
                                GbLog.e(TAG,"获取自主任务列表= " + new Gson().toJson(assignmentbean));
                                if (assignmentbean.getCode() == 0) {
                                    mPending = new ArrayList<>();
                                    for (int i = 0 ; i < assignmentbean.getData().getList().size() ; i++){
                                       if (assignmentbean.getData().getList().get(i).getStatus() == 1 && assignmentbean.getData().getList().get(i).getIs_audit() == 1){
                                           mPending.add(assignmentbean.getData().getList().get(i));
                                       }
                                    }
                                    // The adapter refresh and empty view are left to the second
                                    // request, because it appends to the list built just above.
                                    // Resetting mPending must happen before this call.
                                    getAssignmentListPassed();
                                } else if (refreshLayout.isRefreshing()){
                                    refreshLayout.finishRefresh(false);
                                }
                            } else {
                                GbLog.e("======获取自主任务列表:" + null);
                                if (refreshLayout.isRefreshing()){
                                    refreshLayout.finishRefresh(false);
                                }
                            }
                        }
                    });
        }else{
            // Filters other than 2 use this single request, and each successful response replaces
            // mResponse outright with only the items that have status 1 and is_audit 1.
            Apimanager.getInstance().getApiService().getAccomplish(user_token,user_uuid,2,mType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BiConsumer<assignmentbean, Throwable>() {
                        @Override
                        public void accept(assignmentbean assignmentbean, Throwable throwable) throws Exception {
                            if (throwable == null && assignmentbean != null && assignmentbean.getData() != null) {
                                GbLog.e(TAG,"获取自主任务列表= " + new Gson().toJson(assignmentbean));
                                if (assignmentbean.getCode() == 0) {
                                    mResponse = new ArrayList<>();
                                    for (int i = 0 ; i < assignmentbean.getData().getList().size() ; i++){
                                        if (assignmentbean.getData().getList().get(i).getStatus() == 1 && assignmentbean.getData().getList().get(i).getIs_audit() == 1){
                                            mResponse.add(assignmentbean.getData().getList().get(i));
                                        }
                                    }
                                    mAdapter.refresh(initNewData());
                                    // The empty view appears only when no rows remain, for example
                                    // when none of the returned items passes the status check.
                                    if (mResponse.size() >0){
                                        itemEmpty.setVisibility(View.GONE);
                                    }else {
                                        itemEmpty.setVisibility(View.VISIBLE);
                                    }
                                    if (refreshLayout.isRefreshing()){
                                        refreshLayout.finishRefresh();
                                    }
                                } else if (refreshLayout.isRefreshing()){
                                    refreshLayout.finishRefresh(false);
                                }
                            } else {
                                GbLog.e("======获取自主任务列表:" + null);
                                if (refreshLayout.isRefreshing()){
                                    refreshLayout.finishRefresh(false);
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Appends every returned item unfiltered to the mPending list current at the call, then shows
     * it. Callers reset mPending first, to the filtered list or an empty list for the unpass
     * filter, so rows are not duplicated.
     */
    private void getAssignmentListPassed() {
        String user_token = PrefUtils.getString("user_token", "", this);
        String user_uuid = PrefUtils.getString("user_uuid", "", this);
        // Captures the list at call time, so the response appends to the list the caller prepared
        // even if mPending is replaced while the request is in flight.
        final List<assignmentbean.DataBean.ListBean> base = mPending;

        // The last two arguments are fixed at 2, so this request does not depend on mType.
        Apimanager.getInstance().getApiService().getAssignmentListPassed(user_token,user_uuid,2,2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<assignmentbean, Throwable>() {
                    @Override
                    public void accept(assignmentbean assignmentbean, Throwable throwable) throws Exception {
                        if (throwable == null && assignmentbean != null && assignmentbean.getData() != null) {
                            GbLog.e(TAG,"获取自主任务列表= " + new Gson().toJson(assignmentbean));
                            if (assignmentbean.getCode() == 0) {
                                for (int i = 0 ; i < assignmentbean.getData().getList().size() ; i++){
                                    base.add(assignmentbean.getData().getList().get(i));
                                }
                                // From here on, mResponse and mPending refer to the same list
                                // until the next reset of mPending.
                                mResponse = base;
                                mAdapter.refresh(initNewData());
                                if (mResponse.size() >0){
                                    itemEmpty.setVisibility(View.GONE);
                                }else {
                                    itemEmpty.setVisibility(View.VISIBLE);
                                }
                                // finishRefresh runs only while a refresh is in progress, so
                                // fetches started from the filter popup leave the refresh header
                                // alone.
                                if (refreshLayout.isRefreshing()){
                                    refreshLayout.finishRefresh();
                                }
                            } else if (refreshLayout.isRefreshing()){
                                refreshLayout.finishRefresh(false);
                            }
                        } else {
                            GbLog.e("======获取自主任务列表:" + null);
                            if (refreshLayout.isRefreshing()){
                                refreshLayout.finishRefresh(false);
                            }
                        }
                    }
                });
    }

    /**
     * Created lazily by initPopupMul and set to null after a filter choice, so the next open
     * rebuilds it with the current highlight; a popup closed by touching outside keeps its
     * reference and is reused.
     */
    PopupWindow popupMulWindow;

    @OnClick({R.id.toolbar_back, R.id.sp_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (Constant.isFastClick()){
                    finish();
                }
                break;
            case R.id.sp_time:
                if (Constant.isFastClick()){
                    spinnerClass.setImageDrawable(getResources().getDrawable(R.drawable.spinner_bottom));//向上箭头转换为向下箭头
                    getPopupMul();
                    // getPopupMul either builds a new window or dismisses the existing one, and in
                    // both cases this call then shows popupMulWindow below sp_time.
                    popupMulWindow.showAsDropDown(spTime);
                }
                break;
            default:
                break;
        }
    }
    private void getPopupMul() {
        // An existing window is only dismissed here, not cleared, so the caller shows the same
        // window again with the highlight it had when it was built.
        if (popupMulWindow != null) {
            popupMulWindow.dismiss();
            return;
        } else {
            initPopupMul();
        }
    }
    protected void initPopupMul() {
        View popupView = getLayoutInflater().inflate(R.layout.activity_pop_act, null, false);
        // Being focusable, and with the transparent background set next, the window closes on a
        // touch outside or the back key, which fires the dismiss listener below.
        popupMulWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupMulWindow.setBackgroundDrawable(new ColorDrawable(0));
        TextView tv_all = popupView.findViewById(R.id.tv_all);
        TextView tv_undone = popupView.findViewById(R.id.tv_undone);
        TextView tv_done = popupView.findViewById(R.id.tv_done);
        TextView tv_unpass = popupView.findViewById(R.id.tv_unpass);
        tv_done.setTextColor(getResources().getColor(R.color.Color_505050));
        tv_all.setTextColor(getResources().getColor(R.color.Color_505050));
        tv_undone.setTextColor(getResources().getColor(R.color.Color_505050));
        tv_unpass.setTextColor(getResources().getColor(R.color.Color_505050));
        // The highlight reflects mType at build time: 0, 1 and 2 each mark their own entry, and
        // any other value marks the last one.
        if (mType == 0){
            tv_undone.setTextColor(getResources().getColor(R.color.color_ffa81d));
        }else if (mType == 1){
            tv_done.setTextColor(getResources().getColor(R.color.color_ffa81d));
        }else if (mType == 2){
            tv_all.setTextColor(getResources().getColor(R.color.color_ffa81d));
        }else{
            tv_unpass.setTextColor(getResources().getColor(R.color.color_ffa81d));
        }
        popupMulWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from an entry below or from outside the window,
                // and restores the arrow image.
                spinnerClass.setImageDrawable(popupView.getResources().getDrawable(R.drawable.spinner_top));
            }
        });

        tv_done.setOnClickListener((view) ->
        {
            tv_done.setTextColor(getResources().getColor(R.color.color_ffa81d));
            tv_all.setTextColor(getResources().getColor(R.color.color_777777));
            tv_undone.setTextColor(getResources().getColor(R.color.color_777777));
            tvClass.setText("已兑现");
            // mType must be set before getAssignmentList runs, because that method branches on it.
            mType = 1;
            getAssignmentList();
            // The popup is dismissed and dropped only if it is on screen; dropping it makes the
            // next sp_time tap build a fresh one.
            if (popupView.isShown()) {
                popupMulWindow.dismiss();
                popupMulWindow = null;
            }
        });
        tv_all.setOnClickListener((view) ->
        {
            tv_done.setTextColor(getResources().getColor(R.color.Color_505050));
            tv_all.setTextColor(getResources().getColor(R.color.color_ffa81d));
            tv_undone.setTextColor(getResources().getColor(R.color.Color_505050));
            tvClass.setText("全部");
            mType = 2;
            getAssignmentList();
            if (popupView.isShown()) {
                popupMulWindow.dismiss();
                popupMulWindow = null;
            }
        });
        tv_undone.setOnClickListener((view) ->
        {
            tv_done.setTextColor(getResources().getColor(R.color.Color_505050));
            tv_all.setTextColor(getResources().getColor(R.color.Color_505050));
            tv_undone.setTextColor(getResources().getColor(R.color.color_ffa81d));
            tvClass.setText("未兑现");
            mType = 0;
            getAssignmentList();
            if (popupView.isShown()) {
                popupMulWindow.dismiss();
                popupMulWindow = null;
            }
        });
        // This entry skips getAssignmentList: it resets mPending to a new empty list and runs only
        // the second request, so the shown rows are exactly what that request returns. A later
        // pull-to-refresh with mType 3 goes to getAccomplish instead.
        tv_unpass.setOnClickListener((view) ->
        {
            tv_done.setTextColor(getResources().getColor(R.color.Color_505050));
            tv_all.setTextColor(getResources().getColor(R.color.Color_505050));
            tv_undone.setTextColor(getResources().getColor(R.color.color_ffa81d));
            tvClass.setText("已过期");
            mType = 3;
            mPending = new ArrayList<>();
            getAssignmentListPassed();
            if (popupView.isShown()) {
                popupMulWindow.dismiss();
                popupMulWindow = null;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_missionnew_own;
    }
}
