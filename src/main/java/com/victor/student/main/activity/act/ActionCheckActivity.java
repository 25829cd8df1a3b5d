/*
 * Shows the signed-in user's list of tasks awaiting an acceptance check and opens a detail screen
 * for the tapped task. initData builds an adapter over mResponse and starts getUserTask.
 * getUserTask fetches page 1 on an IO thread and, back on the main thread, replaces mResponse,
 * refreshes the adapter and switches between the list and the empty placeholder. onResume fetches
 * again, so the list is reloaded each time the screen comes back into view. onViewClicked handles
 * the toolbar back button and the note row.
 */
package com.victor.student.main.activity.act;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.checkbean;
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

public class ActionCheckActivity extends AbstractBaseActivity {
    /**
     * Replaced by a new list on each successful fetch, so the adapter sees new items only through
     * refresh.
     */
    List<checkbean.DataBean.ListBean> mResponse = new ArrayList<>();
    private BaseRecyclerAdapter<checkbean.DataBean.ListBean> mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_actioncheck;
    }


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_note1)
    LinearLayout tvNote1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fl_list)
    FrameLayout flList;
    @BindView(R.id.item_empty)
    LinearLayout itemEmpty;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up every @BindView id and fails on a missing one, so it runs
        // after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        //item点击事件
        AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
            // i is the tapped row's position, and it indexes mResponse directly because the
            // adapter is fed that same list.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //使用 Pair创建过渡动画的共享元素


                View iv_holder = view.findViewById(R.id.iv_holder);

                // Pairs the row's image view with the transition name; the shared-element
                // animation links it to a view with the same name on the next screen.
                Pair<View, String> mView = Pair.create(iv_holder , getString(R.string.transition_card));


                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(ActionCheckActivity.this ,mView);
                // The extras "user_class_task_check_uuid" and "desc" are read back under the same
                // keys by ActionCheckDetail.
                Intent intent=new Intent(ActionCheckActivity.this, ActionCheckDetail.class) .putExtra("user_class_task_check_uuid",mResponse.get(i).getClass_user_task_check_uuid())
                        .putExtra("desc",mResponse.get(i).getIntroduction());
                startActivity(intent,options.toBundle());
            }
        };


        // 绑定Adapter
        this.mAdapter = new BaseRecyclerAdapter<checkbean.DataBean.ListBean>(initNewData(), R.layout.item_check, mOnItemClickListener) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, checkbean.DataBean.ListBean model, int position) {
                holder.text(R.id.tv_name, model.getTask_name());
                holder.text(R.id.tv_desc, ""+model.getIntroduction());
                holder.text(R.id.tv_time_name, "截止时间:");
                holder.text(R.id.tv_title,""+model.getUpdated_at_text());
                holder.text(R.id.tv_title_desc,"去验收");
            }
        };

        recyclerView.setAdapter(mAdapter);

        // Sends the first request; onResume calls getUserTask as well.
        getUserTask();
    }

    private void getUserTask() {
        // The token is read from preferences with "" as the default, and the request is sent even
        // when no token is stored.
        String user_token = PrefUtils.getString("user_token", "", this);
        // Only page 1 is ever requested.
        Apimanager.getInstance().getApiService().getChecklist(user_token,1)
                .subscribeOn(Schedulers.io())//网络请求在IO流
                .observeOn(AndroidSchedulers.mainThread())   // 主线程
                .subscribe(new BiConsumer<checkbean, Throwable>() {
                    @Override
                    public void accept(checkbean response, Throwable throwable) throws Exception {
                        // The BiConsumer receives either a response or a throwable. A failure or
                        // missing data is only logged, and the current list and visibility stay as
                        // they were.
                        if (throwable == null && response != null && response.getData() != null) {
                            //请求成功
                            GbLog.e(TAG, "任务验收列表= " + new Gson().toJson(response));
                            // A fresh list is built and handed to refresh, so the adapter's items
                            // match mResponse again after the call.
                            mResponse = new ArrayList<>();
                            for (int i = 0; i < response.getData().getList().size(); i++) {
                                mResponse.add(response.getData().getList().get(i));
                            }
                             //设置数据
                            mAdapter.refresh(initNewData());

                            // Runs after refresh so the empty placeholder reflects the newly
                            // loaded count.
                            initEmpty();
                        } else {

                            GbLog.e("======任务验收列表:"+null);
                        }
                    }
                });

    }

    /**
     * With zero items, the empty placeholder is shown and the list frame is removed from layout
     * (GONE); otherwise the frame shows and the placeholder is removed.
     */
    private void initEmpty() {
        if (mResponse.size() == 0) {
            itemEmpty.setVisibility(View.VISIBLE);
            flList.setVisibility(View.GONE);
        } else {
            flList.setVisibility(View.VISIBLE);
            itemEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化Model集合 item加载队列
     */
    private Collection<checkbean.DataBean.ListBean> initNewData() {

        // Returns an empty fixed-size list if mResponse is null; in this class mResponse starts
        // non-null and is only ever set to new lists.
        if (this.mResponse == null) return Arrays.asList(new checkbean.DataBean.ListBean[0]);
        return this.mResponse;


    }




    @Override
    protected void onResume() {
        // Re-fetches so the list is up to date when the user returns from the detail or list
        // screens.
        super.onResume();
        //刷新界面
        getUserTask();
    }





    @OnClick({R.id.toolbar_back, R.id.tv_note1})
    public void onViewClicked(View view) {
        // Each action runs only when Constant.isFastClick() returns true; otherwise the tap is
        // ignored.
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (Constant.isFastClick()){
                finish();
            }
                break;
            case R.id.tv_note1:
                if (Constant.isFastClick()){
                    // Opens ActionCheckList without extras.
                    startActivity(new Intent(this, ActionCheckList.class));
                }
                break;
        }
    }
}
