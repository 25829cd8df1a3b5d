/*
 * Loads the logged-in student with the stored user_token, shows the name and a circle-cropped
 * avatar, and refreshes user_uuid in preferences. Clicks on nine views go through one onClick,
 * which starts the matching screen. The tree screen gets the loaded name and avatar url as extras,
 * and the task screen gets today's date. Code that runs before this screen exists, such as
 * TracingActivityDialog's app list, shares the static view model, and initData replaces it with
 * this activity's own instance. The user request is disposed in onDestroy.
 */
package com.victor.student.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.applock.backend.viewmodel.HomeViewModel;
import com.victor.student.main.MyApp;
import com.victor.student.main.activity.act.MessageActivity;
import com.victor.student.main.activity.act.ActionCenterActivity;
import com.victor.student.main.activity.act.SetActivity;
import com.victor.student.main.activity.course.CourseCenterActivity;
import com.victor.student.main.activity.game.GameCenterActivity;
import com.victor.student.main.activity.me.MeActivity;
import com.victor.student.main.activity.tree.HappyTreeActivity;
import com.victor.student.main.activity.tree.MyEpShopActivity;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.userbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The home screen after login: the student's name and avatar, and the entries to the happy tree,
 * today's tasks, courses, games, profile, messages, settings and the equipment shop.
 */
public class HomeActivity extends AbstractBaseActivity implements View.OnClickListener {
    /**
     * Static so getViewModel can serve callers while no instance of this activity exists; initData
     * overwrites it with the activity-scoped instance.
     */
    private static HomeViewModel homeViewModel;
    TextView tvName;
    ImageView ivHead;
    /**
     * These start empty, so a tree click made before the user request returns passes empty strings
     * as extras.
     */
    String name = "";
    String head = "";
    private Disposable userDisposable;

    /** The app-lock store's view model (made on first use when no home screen has been opened). */
    public static HomeViewModel getViewModel() {
        // A new model is built when none exists or when the held one belongs to a different
        // Application object, so a model tied to an older Application is never handed out.
        if (homeViewModel == null || homeViewModel.getApplication() != MyApp.getApp()) {
            homeViewModel = new ViewModelProvider.AndroidViewModelFactory(MyApp.getApp()).create(HomeViewModel.class);
        }
        return homeViewModel;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvName = findViewById(R.id.tv_name);
        ivHead = findViewById(R.id.iv_head);
        // iv_head and tv_home_me both lead to MeActivity in onClick. Any id added here needs a
        // branch there, or its clicks do nothing.
        int[] entries = {R.id.tv_home_tree, R.id.tv_home_action, R.id.tv_home_course, R.id.tv_home_game,
                R.id.iv_head, R.id.tv_home_me, R.id.tv_home_message, R.id.tv_home_set, R.id.tv_home_shop};
        for (int id : entries) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        // Replaces any model getViewModel built earlier, so later static callers get this
        // activity's instance.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        String token = PrefUtils.getString("user_token", "", this);
        userDisposable = Apimanager.getInstance().getApiService().getUserDate(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<userbean, Throwable>() {
                    @Override
                    public void accept(userbean userbean, Throwable throwable) throws Exception {
                        // Code 0 with non-null data is the only success case. Otherwise the name
                        // and avatar keep their layout defaults and nothing is stored.
                        if (throwable == null && userbean != null && userbean.getData() != null && userbean.getCode() == 0) {
                            GbLog.e(TAG, "用户信息:" + new Gson().toJson(userbean));
                            name = userbean.getData().getName();
                            head = userbean.getData().getAvatar_url();
                            PrefUtils.putString("user_uuid", userbean.getData().getUser_uuid(), HomeActivity.this);
                            tvName.setText(name);
                            Glide.with(HomeActivity.this)
                                    .load(head)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.icon_head))
                                    .into(ivHead);
                        } else {
                            GbLog.e("======用户信息:" + null);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the callback from running after the activity is gone, where it would set
        // text and start a Glide load on a destroyed activity.
        if (userDisposable != null) {
            userDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // A click is handled only when Constant.isFastClick() returns true; otherwise it is
        // dropped.
        if (!Constant.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_home_tree) {
            startActivity(new Intent(this, HappyTreeActivity.class).putExtra("name", name).putExtra("head", head));
        } else if (id == R.id.tv_home_action) {
            // The fixed pattern and locale give a four-digit year, a month and a day joined by
            // hyphens, whatever the device's language.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            startActivity(new Intent(this, ActionCenterActivity.class).putExtra("date", today));
        } else if (id == R.id.tv_home_course) {
            startActivity(new Intent(this, CourseCenterActivity.class));
        } else if (id == R.id.tv_home_game) {
            startActivity(new Intent(this, GameCenterActivity.class));
        } else if (id == R.id.iv_head || id == R.id.tv_home_me) {
            startActivity(new Intent(this, MeActivity.class));
        } else if (id == R.id.tv_home_message) {
            startActivity(new Intent(this, MessageActivity.class));
        } else if (id == R.id.tv_home_set) {
            startActivity(new Intent(this, SetActivity.class));
        } else if (id == R.id.tv_home_shop) {
            startActivity(new Intent(this, MyEpShopActivity.class));
        }
    }
}
