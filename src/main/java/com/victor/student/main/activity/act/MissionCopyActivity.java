/*
 * Displays one class task's name, duration, introduction and target, fetched by the uuid the
 * launching intent passes under user_class_task_uuid. initData hooks pull-to-refresh to the same
 * fetch and starts the first load. Each fetch disposes the previous subscription before
 * subscribing, and onDestroy disposes the last one, so only the newest request can update the
 * views. A successful response is stored in mResponse and rendered by init, which also ends a
 * running refresh. A failure ends the refresh as failed and shows a toast.
 */
package com.victor.student.main.activity.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.victor.student.R;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.taskdeatilbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

public class MissionCopyActivity extends AbstractBaseActivity {
    /**
     * Last successful detail response; replaced on each successful fetch and null before the first
     * one.
     */
    taskdeatilbean mResponse=null;
    /**
     * Handle of the newest detail request; replaced on each fetch.
     */
    private Disposable mDetailDisposable;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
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
    @BindView(R.id.tv_learn)
    TextView tvLearn;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.SmartrefreshLayout)
    SmartRefreshLayout SmartrefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through MissionCopyActivity_ViewBinding
        // after the base onCreate.
        ButterKnife.bind(this);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mission_copy;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending request from calling back into the views after the activity is
        // gone.
        if (mDetailDisposable != null) mDetailDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void initData() {
        scrollView.scrollTo(1, 1);


        // A pull down re-runs the same fetch; init or the failure branch then ends the refresh
        // animation.
        SmartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getClassTaskDetail();
            }
        });
        getClassTaskDetail();
    }
    //获取课程详情
    private void getClassTaskDetail(){
        // The uuid is read from the intent on every call, so a refresh always asks for the same
        // task. If the extra is absent, null is passed on.
        String user_class_task_uuid = getIntent().getStringExtra("user_class_task_uuid");
        String token = PrefUtils.getString("user_token", "", this);
        // Cancels a still-running earlier request so an older response cannot overwrite a newer
        // one.
        if (mDetailDisposable != null) mDetailDisposable.dispose();
        mDetailDisposable = Apimanager.getInstance().getApiService().getClassTaskDetail(token,user_class_task_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<taskdeatilbean, Throwable>() {
                    @Override
                    public void accept(taskdeatilbean response, Throwable e) throws Exception {
                        // Success requires no error and non-null data; the response code is not
                        // checked.
                        if (e == null&&response!=null&&response.getData()!=null) {
                            GbLog.e(TAG, "response= " + new Gson().toJson(response));
                            mResponse = response;
                            init(mResponse);

                        } else {
                            GbLog.e("======" + "BaseResponse:" + null);
                            // finishRefresh(false) ends the refresh as unsuccessful. It is called
                            // only while a pull-to-refresh is running, so a failed first load just
                            // shows the toast.
                            if (SmartrefreshLayout.isRefreshing()) SmartrefreshLayout.finishRefresh(false);
                            Mt.showShort("加载失败");
                        }
                    }
                });
    }

    /**
     * Writes the task fields into the text views. Expects detail and its data to be non-null,
     * which the caller checks.
     */
    private void init(taskdeatilbean detail){
        tvTitle.setText(detail.getData().getTask_name());
        // The raw duration value is divided by 60 and shown with a minutes label.
        tvTitleDesc.setText("时长："+detail.getData().getDuration()/60+"分钟");
        tvIntroduceDesc.setText(detail.getData().getIntroduction());
        tvTargetDesc.setText(detail.getData().getTarget());
        //判断是否需要关闭刷新
        if (SmartrefreshLayout.isRefreshing()) SmartrefreshLayout.finishRefresh();
    }
    /**
     * 如果你使用了“ButterKnife”开源库，
     * 设置点击的事件监听
     */
    @OnClick({R.id.toolbar_back, R.id.tv_learn})
    public void onViewClicked(View view) {
        // Both ids arrive here through the bindings, and each action runs only when
        // Constant.isFastClick() returns true.
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (Constant.isFastClick()) {
                    finish();
                }
                break;
                case R.id.tv_learn:
                    if (Constant.isFastClick()) {
                        // The learn button only shows a toast here.
                        Mt.showShort("看回放");
                    }
                    break;
            default:
                break;
        }
    }
}
