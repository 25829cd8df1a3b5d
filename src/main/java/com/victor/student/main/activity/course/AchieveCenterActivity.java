/*
 * Shows the user's achievement centre: counts of reached and open achievements, a list of the open
 * ones with their progress, and a total medal count. initData reads the saved token, installs an
 * empty list adapter and then starts two independent server requests. Both run on the io scheduler
 * and deliver on the main thread. Back closes the screen, and the two panels open the achievement
 * and medal walls.
 */
package com.victor.student.main.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.activity.tree.MyAchievementActivity;
import com.victor.student.main.activity.tree.MyBadgesActivity;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.achievementbean;
import com.victor.student.main.beans.medalbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 学习成就中心: how many achievements are reached and how many are still open, the open ones with
 * their progress, the number of medals held, and the ways to the achievement and medal walls.
 */
public class AchieveCenterActivity extends AbstractBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.tv_obtain)
    TextView tvObtain;
    @BindView(R.id.tv_stay)
    TextView tvStay;
    @BindView(R.id.tv_medal)
    TextView tvMedal;
    @BindView(R.id.ll_achievement)
    LinearLayout llAchievement;
    @BindView(R.id.ll_badges)
    LinearLayout llBadges;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read once in initData from preferences, with an empty string when none is saved. Both
     * requests send it.
     */
    String token;
    /**
     * Starts empty. Only a successful getAchievementList fills it, through refresh.
     */
    private BaseRecyclerAdapter<achievementbean.DataBean.ListBean> mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_achieve_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the status bar; the flag is put on the window before super.onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        token = PrefUtils.getString("user_token", "", this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows show the achievement name and its progress as value over maximum. For example,
        // value 3 and maximum 10 show "3/10".
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<achievementbean.DataBean.ListBean>(new ArrayList<>(), R.layout.item_achieve_center) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, achievementbean.DataBean.ListBean model, int position) {
                holder.text(R.id.tv_name, model.getAchievement_name());
                holder.text(R.id.tv_progress, model.getValue() + "/" + model.getAchievement_max());
            }
        });
        // The two requests are not ordered against each other. Each updates only its own views, so
        // they may finish in either order.
        getAchievementList();
        getUserMedal();
    }

    private void getAchievementList() {
        Apimanager.getInstance().getApiService().getAchievementList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<achievementbean, Throwable>() {
                    @Override
                    public void accept(achievementbean response, Throwable throwable) throws Exception {
                        // A null at any level of the response is treated like an error. The
                        // counters and the list then keep whatever they showed before.
                        if (throwable == null && response != null && response.getData() != null
                                && response.getData().getList() != null) {
                            GbLog.e("======用户成就列表:" + new Gson().toJson(response));
                            // Status 2 is reached, like on the achievement wall.
                            ArrayList<achievementbean.DataBean.ListBean> open = new ArrayList<>();
                            int obtained = 0;
                            for (achievementbean.DataBean.ListBean item : response.getData().getList()) {
                                // For example, statuses 2, 1, 2, 0 give obtained = 2 and two open
                                // items, and only those two appear in the list.
                                if (item.getStatus() == 2) {
                                    obtained++;
                                } else {
                                    open.add(item);
                                }
                            }
                            tvObtain.setText("已获得成就：" + obtained);
                            tvStay.setText("待获得成就：" + open.size());
                            // Replaces the list's contents with the open achievements; reached
                            // ones are only counted, never listed.
                            mAdapter.refresh(open);
                        } else {
                            GbLog.e("======用户成就列表:" + throwable);
                        }
                    }
                });
    }

    private void getUserMedal() {
        Apimanager.getInstance().getApiService().getUserMedal(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<medalbean, Throwable>() {
                    @Override
                    public void accept(medalbean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null
                                && response.getData().getList() != null) {
                            int count = 0;
                            for (medalbean.DataBean.ListBean item : response.getData().getList()) {
                                // Adds up the count of every medal entry. For example, entries
                                // with counts 1 and 3 show "勋章：4".
                                count += item.getCount();
                            }
                            tvMedal.setText("勋章：" + count);
                        } else {
                            GbLog.e("======个人获得徽章列表:" + throwable);
                        }
                    }
                });
    }

    @OnClick({R.id.toolbar_back, R.id.ll_achievement, R.id.ll_badges})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_achievement:
                // The wall opens only when Constant.isFastClick() returns true. The back arrow has
                // no such check.
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, MyAchievementActivity.class));
                }
                break;
            case R.id.ll_badges:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, MyBadgesActivity.class));
                }
                break;
        }
    }
}
