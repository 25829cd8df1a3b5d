/*
 * Shows the signed-in user's achievements in a grid. initData reads the saved token and requests
 * the list on an IO thread. Back on the main thread, the callback copies the returned entries into
 * mData and builds a grid adapter over them. Each cell shows either the earned icon with its
 * accomplish time (status 2) or the default icon with a lock and a value/max progress bar. The
 * pending request is held in mDisposable and disposed in onDestroy. The close icon finishes the
 * screen.
 */
package com.victor.student.main.activity.tree;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.MyGridAdapter;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.achievementbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyAchievementActivity extends AbstractBaseActivity {
    @BindView(R.id.iv_badge_close)
    ImageView ivBadgeClose;
    @BindView(R.id.gv_achieve)
    GridView gvAchieve;
    /**
     * Stays null until the first successful response. Each response replaces it with a new list,
     * which the adapter built in initBadgeUi then wraps.
     */
    private ArrayList<achievementbean.DataBean.ListBean> mData = null;
    private BaseAdapter mAdapter = null;
    /**
     * Holds the subscription of the pending list request, so onDestroy can cancel delivery to a
     * closed screen.
     */
    private Disposable mDisposable;
    String token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the window fullscreen, hiding the status bar. The flag is set before
        // super.onCreate, so it is already on the window when the base-class setup runs.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Reads the token from preferences, with an empty string as the default when none is
        // saved. That value is passed to the request as is.
        token = PrefUtils.getString("user_token", "", MyAchievementActivity.this);
        getMedalList(token);
    }

    /**
     * The CheckResult lint warning concerns an ignored subscribe result. Here the result is kept
     * in mDisposable.
     */
    @SuppressLint("CheckResult")
    private void getMedalList(String token) {
        // The network call runs on Schedulers.io(), and the callback is moved to the main thread
        // so it can update the grid.
        mDisposable = Apimanager.getInstance().getApiService().getAchievementList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<achievementbean, Throwable>() {
                    @Override
                    public void accept(achievementbean achievementbean, Throwable throwable) throws Exception {
                        // The BiConsumer receives either a result or an error, and the other
                        // argument is null. The grid is built only when there is no error and the
                        // response, its data and its list are all non-null. Otherwise only a log
                        // line is written and the grid keeps what it had.
                        if (throwable == null && achievementbean != null && achievementbean.getData() != null
                                && achievementbean.getData().getList() != null) {
                            // Logs the whole response serialised to JSON with Gson.
                            GbLog.e("======用户成就列表:" + new Gson().toJson(achievementbean));
                            // A fresh list for each response, so repeated loads never append
                            // duplicates to an earlier list.
                            mData = new ArrayList<>();
                            for (int i = 0; i < achievementbean.getData().getList().size(); i++) {
                                mData.add(achievementbean.getData().getList().get(i));

                            }
                            initBadgeUi(achievementbean);
                        } else {
                            GbLog.e("======用户成就列表:" + (Object) null);
                        }
                    }
                });
    }

    private void initBadgeUi(achievementbean achievementbean) {

        // A new MyGridAdapter is built over mData on each successful load, with item_achievement
        // as the cell layout.
        mAdapter = new MyGridAdapter<achievementbean.DataBean.ListBean>(mData, R.layout.item_achievement) {

            @Override
            public void bindView(ViewHolder holder, achievementbean.DataBean.ListBean bean) {
                ImageView ivEmpty = (ImageView) holder.getItemView().findViewById(R.id.iv_empty);
                ImageView ivTicket = (ImageView) holder.getItemView().findViewById(R.id.iv_ticket);
                ImageView ivLocked = (ImageView) holder.getItemView().findViewById(R.id.iv_locked);
                TextView tvTicket = (TextView) holder.getItemView().findViewById(R.id.tv_ticket);
                LinearLayout llProgress = (LinearLayout) holder.getItemView().findViewById(R.id.ll_progress);
                TextView tvTime = (TextView) holder.getItemView().findViewById(R.id.tv_time);
                TextView tvProgress = (TextView) holder.getItemView().findViewById(R.id.tv_progress);
                ProgressBar pbProgress = (ProgressBar) holder.getItemView().findViewById(R.id.pb_progress);
                // The lock starts hidden, and only the branch for an unearned achievement shows
                // it.
                ivLocked.setVisibility(View.GONE);
                // Status 2 counts as earned: the earned icon and accomplish text are shown and the
                // progress row is hidden. Any other status value falls to the else branch.
                if (bean.getStatus() == 2){
                    // Glide shows ic_img_error while the icon loads and keeps it if the load
                    // fails.
                    Glide.with(MyAchievementActivity.this).load(bean.getIcon_file_url()).placeholder(R.drawable.ic_img_error).error(R.drawable.ic_img_error).into(ivTicket);
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(bean.getAccomplish_at_text());
                    llProgress.setVisibility(View.GONE);
                    ivLocked.setVisibility(View.GONE);
                }else {
                    Glide.with(MyAchievementActivity.this).load(bean.getIcon_default_file_url()).placeholder(R.drawable.ic_img_error).error(R.drawable.ic_img_error).into(ivTicket);
                    tvTime.setVisibility(View.GONE);
                    ivLocked.setVisibility(View.VISIBLE);
                    llProgress.setVisibility(View.VISIBLE);
                    // The max is set before the progress so the value is not clamped to an older
                    // max. For example, value 3 with achievement_max 10 fills the bar to 30
                    // percent and shows "3/10".
                    pbProgress.setMax(bean.getAchievement_max());
                    pbProgress.setProgress(bean.getValue());
                    tvProgress.setText(bean.getValue()+"/"+bean.getAchievement_max());
                }
                tvTicket.setText(bean.getAchievement_name());
            }
        };
        gvAchieve.setAdapter(mAdapter);
        gvAchieve.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Only the close icon is bound here. finish runs only when Constant.isFastClick() returns
     * true.
     */
    @OnClick({R.id.iv_badge_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_badge_close) {
            if (!Constant.isFastClick()) return;
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before getMedalList ever subscribed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Returns the layout resource that this activity reports to its base class.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_achievement;
    }


}
