/*
 * Shows one video full screen in a Jzvd player. The window turns full screen before the base
 * class's onCreate runs. initView finds the player and makes the close icon finish the activity,
 * and initData starts playback of the intent's "file_url". Back goes to the player first, and
 * pausing the activity releases every Jzvd player.
 */
package com.victor.student.main.myvideoview;

import android.os.Bundle;
import android.view.WindowManager;

import com.victor.student.R;
import com.victor.student.main.base.AbstractBaseActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Plays one video full screen: the "file_url" extra (a local path or a URL). The close icon or
 * back leaves.
 */
public class MyVideoActivity extends AbstractBaseActivity {

    JzvdStd jzVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_myvideo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        jzVideo = findViewById(R.id.jz_video);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("file_url");
        jzVideo.setUp(url, "");
        jzVideo.startVideo();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player handled the key itself, for example by
        // leaving its own full-screen state, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
