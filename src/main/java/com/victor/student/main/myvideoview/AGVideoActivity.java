/*
 * A full-screen player over a task's resources. initData parses the task detail from the intent,
 * play shows one resource, and when a video reaches its end onVideoDone reports it and moves on.
 * mResources and mCurrent are the state these steps share. mCurrent must always index the video
 * now playing, or the wrong record is reported. Pausing the screen releases all videos.
 */
package com.victor.student.main.myvideoview;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.beans.taskdeatilbean;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Plays the video resources of a class task in order: the "response" extra is the task detail as
 * JSON, "startNum" the index of the resource to start with. A video played to its end is reported
 * done (status 2) and the next video resource starts.
 */
public class AGVideoActivity extends AbstractBaseActivity {

    JzvdStd jzVideo;
    TextView tvName;
    /**
     * mResources holds every resource of the task, not only videos, and mCurrent indexes into it.
     */
    List<taskdeatilbean.DataBean.TaskResourceDataBean> mResources;
    int mCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full-screen is requested on the window first, so the status bar is hidden while this
        // screen plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agvideo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvName = findViewById(R.id.tv_name);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        // An anonymous JzvdStd subclass hooks onStateAutoComplete, which the player reaches when a
        // video plays to its end. Only a natural finish triggers the report, and closing early
        // reports nothing.
        jzVideo = new JzvdStd(this) {
            @Override
            public void onStateAutoComplete() {
                super.onStateAutoComplete();
                onVideoDone();
            }
        };
        FrameLayout container = findViewById(R.id.fl_video);
        container.addView(jzVideo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initData() {
        // Gson returns null for a null string, so a missing "response" extra, or a reply without
        // data, makes the next line throw.
        taskdeatilbean task = new Gson().fromJson(getIntent().getStringExtra("response"), taskdeatilbean.class);
        mResources = task.getData().getTask_resource_data();
        // startNum defaults to 0 and indexes the whole resource list, so a value past its end
        // throws inside play.
        play(getIntent().getIntExtra("startNum", 0));
    }

    private void play(int position) {
        mCurrent = position;
        taskdeatilbean.DataBean.TaskResourceDataBean res = mResources.get(position);
        tvName.setText(res.getName());
        jzVideo.setUp(res.getUrl(), res.getName());
        jzVideo.startVideo();
    }

    /** Reports the finished video and goes on with the next video resource, if any. */
    void onVideoDone() {
        changeStatus(mResources.get(mCurrent).getClass_task_resource_user_uuid(), 2);
        // Example: with resources [video A, a pdf url, video B] and mCurrent 0, index 1 fails the
        // type-or-"pdf" test and index 2 plays. After index 2 the loop finds nothing, and the
        // screen stays on the finished video.
        for (int i = mCurrent + 1; i < mResources.size(); i++) {
            taskdeatilbean.DataBean.TaskResourceDataBean res = mResources.get(i);
            if (res.getType() == 1 && res.getUrl() != null && !res.getUrl().contains("pdf")) {
                play(i);
                return;
            }
        }
    }

    private void changeStatus(String class_task_resource_user_uuid, int status) {
        // An empty token is still sent, and any failure is only logged.
        String token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance()
                .getApiService()
                .changeStatus(token, class_task_resource_user_uuid, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean bean, Throwable throwable) throws Exception {
                        // A failed call, a null body or empty data is logged and dropped with no
                        // retry, and playback continues regardless.
                        if (throwable != null || bean == null || bean.getData() == null) {
                            GbLog.e(TAG, "======更新用户资源完成状态失败:" + (throwable != null ? throwable : new Gson().toJson(bean)));
                            return;
                        }
                        GbLog.e(TAG, "更新用户资源完成状态= " + new Gson().toJson(bean));
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when it consumed the press, for example by leaving the
        // player's own full-screen mode. Only otherwise does the activity go back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback whenever the screen is left or covered. No onResume
        // here restarts it.
        Jzvd.releaseAllVideos();
    }
}
