/*
 * Shows the detail of one self-set assignment, named by the "assignment_user_uuid" intent extra,
 * and lets the student confirm it was fulfilled. initData first attaches an adapter over mResponse
 * and then fetches the detail with the stored user token. The fetch callback replaces mResponse,
 * fills the text views through initUi, toggles the empty state, and refreshes the adapter, so item
 * binding and item clicks read the latest file list. The MediaPlayer in player and the animation
 * in animationDrawable are shared by initVoice, its completion listener, onPause and onDestroy.
 * Both network calls run on the io scheduler and deliver their results on the main thread.
 */
package com.victor.student.main.activity.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.utils.StringUtils;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.assdetailbean;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.model.GlideEngine;
import com.victor.student.main.myvideoview.MyVideoActivity;
import com.victor.student.main.utils.CameraUtil;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The layout comes from bindLayout, and the view fields are filled by the generated
 * MissionOwnDetail_ViewBinding when ButterKnife.bind runs.
 */
public class MissionOwnDetail extends AbstractBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_note1)
    TextView tvNote1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fl_list)
    FrameLayout flList;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_appraise)
    TextView tvAppraise;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_voice_txt)
    TextView tvVoiceTxt;
    @BindView(R.id.iv_voice_item)
    ImageView ivVoiceItem;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_appraise_name)
    TextView tvAppraiseName;
    @BindView(R.id.tv_notpass)
    TextView tvNotpass;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    /**
     * Read from the intent in initData and sent with PostCheck, so the confirm call targets the
     * assignment whose detail is shown.
     */
    String assignment_user_uuid;
    /**
     * Current attached files, in server order; each fetch swaps in a new list, so anything holding
     * the old one must be refreshed.
     */
    List<assdetailbean.DataBean.FilesBean> mResponse = new ArrayList<>();
    /**
     * Stays empty until a detail arrives, so a voice tap before that only shows the "no audio"
     * toast.
     */
    String voice_file_url = "";
    private BaseRecyclerAdapter<assdetailbean.DataBean.FilesBean> mAdapter;
    assdetailbean mDetail;
    /**
     * The background of ivVoice, taken again on each play so stop() in other callbacks acts on the
     * running animation.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Non-null only while a clip is loaded; every path that releases it also sets it to null,
     * except onDestroy.
     */
    private MediaPlayer player;


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag goes on the window before the base class does its setup in
        // super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // bind looks up every @BindView id in the decor view and throws on a missing one, so it
        // has to come after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        AdapterView.OnItemClickListener adapterListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole tap is ignored unless Constant.isFastClick() returns true.
                if (Constant.isFastClick()) {
                    // Collects only the image files, because the external preview pages through
                    // images and skips videos.
                    List<LocalMedia> mData = new ArrayList<>();
                    for (int j = 0; j < mResponse.size(); j++) {
                        if (CameraUtil.isImgUrl(mResponse.get(j).getFile_url())) {
                            LocalMedia imageName = LocalMedia.parseLocalMedia(mResponse.get(j).getFile_url(), 0, 0);
                            mData.add(imageName);
                        }
                    }
                    // An image opens the gallery preview at its own place in the images-only list,
                    // and anything else opens MyVideoActivity with its URL.
                    if (CameraUtil.isImgUrl(mResponse.get(position).getFile_url())) {
                        // 查看预览图片
                        int jj = 0;
                        // Maps the adapter position to an index in mData by matching URLs; setting
                        // j to the size ends the loop at the first match. Example: files [video,
                        // imgA, imgB], tap position 2, mData is [imgA, imgB], jj becomes 1.
                        for (int j = 0; j < mData.size(); j++) {
                            if (mData.get(j).getPath().equals(mResponse.get(position).getFile_url())) {
                                jj = j;
                                j = mData.size();
                            }
                        }
                        PictureSelector.create(MissionOwnDetail.this)
                                .themeStyle(R.style.picture_default_style)
                                // 外部预览 是否显示下载按钮
                                .isNotPreviewDownload(true)
                                //         横屏
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(jj, mData);
                    } else {
                        startActivity(new Intent(MissionOwnDetail.this, MyVideoActivity.class)
                                .putExtra("file_url", mResponse.get(position).getFile_url())
                        );
                    }
                }
            }
        };
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<assdetailbean.DataBean.FilesBean>
                (initNewData(), R.layout.gv_filter_image, adapterListener) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, assdetailbean.DataBean.FilesBean model, int position) {
                ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.fiv);
                // The video badge is shown first and hidden again for images, so a recycled holder
                // never keeps a stale state.
                holder.visible(R.id.iv_video);
                // An image is loaded straight into the cell with Glide, and a video gets a frame
                // grab plus the play badge.
                if (CameraUtil.isImgUrl(mResponse.get(position).getFile_url())) {
                    Glide.with(holder.itemView.getContext()).load(model.getFile_url())
                            .placeholder(R.drawable.ic_img_error2)
                            .error(R.drawable.ic_img_error2)
                            .into(imageView);
                    holder.gone(R.id.iv_video);
                } else {
                    holder.visible(R.id.iv_video);
                    Constant.loadVideoScreenshot(holder.itemView.getContext(),
                            model.getFile_url(), imageView, 1);
                }
                // Duration is never shown here, whatever the file type.
                holder.gone(R.id.tv_duration);
            }
        });
        // Stored before the fetch starts so PostCheck has the id even if the fetch fails.
        assignment_user_uuid = getIntent().getStringExtra("assignment_user_uuid");
        getAssignmentDetail();//获取自主任务详情
    }

    //    音频播放
    private void initVoice(String url) {
        // While a clip plays, ivVoiceItem is disabled so a second tap can't start another player
        // over the first.
        if (!StringUtils.isNullOrEmpty(url)) {
            animationDrawable = (AnimationDrawable) ivVoice.getBackground();
            animationDrawable.start();
            ivVoiceItem.setEnabled(false);
            player = MediaPlayer.create(MissionOwnDetail.this, Uri.parse(url));
            // MediaPlayer.create returns null when the source can't be prepared, so the animation
            // and button are put back before leaving.
            if (player == null) {
                animationDrawable.stop();
                ivVoiceItem.setEnabled(true);
                return;
            }
            player.start();
            // When playback ends the animation stops, the button is re-enabled and the player is
            // released and cleared, which allows another play.
            player.setOnCompletionListener(mp -> {
                animationDrawable.stop();
                ivVoiceItem.setEnabled(true);
                player.stop();
                player.release();
                player = null;
            });
        } else {
            Mt.showShort("暂无音频！");
        }
    }

    //      获取自主任务详情
    @SuppressLint("CheckResult")
    private void getAssignmentDetail() {
        String token = PrefUtils.getString("user_token", "", MissionOwnDetail.this);
        // Reads the id from the intent again instead of using the field, with the same value.
        String assignmentUserUuid = getIntent().getStringExtra("assignment_user_uuid");
        Apimanager.getInstance().getApiService()
                .getAssignmentDetail(token, assignmentUserUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<assdetailbean, Throwable>() {
                    @Override
                    public void accept(assdetailbean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null) {
                            GbLog.e(TAG, "获取自主任务详情= " + new Gson().toJson(response));
                            // A fresh list replaces the old one, so files from an earlier response
                            // never pile up.
                            mResponse = new ArrayList<>();
                            mDetail = response;
                            for (int j = 0; j < response.getData().getFiles().size(); j++) {
                                mResponse.add(response.getData().getFiles().get(j));
                            }
                            // The UI fills first, then the empty state is chosen from the new
                            // list, then the adapter is handed that same list.
                            initUi(response);
                            initEmpty();
                            mAdapter.refresh(initNewData());
                        } else {
                            // On failure the screen keeps its previous state and only a log line
                            // is written.
                            GbLog.e("======获取自主任务详情:" + null);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        // Only a playing clip is stopped; it is released and cleared, and the animation and button
        // are reset so the screen is usable on return.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
            animationDrawable.stop();
            ivVoiceItem.setEnabled(true);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers a player that still exists but was not released in onPause, for example one that
        // was not playing then.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    private void initUi(assdetailbean response) {
        // is_accomplish 0 leaves the confirm button enabled; any other value greys it out, shows
        // the fulfilled text and disables it.
        if (response.getData().getIs_accomplish() == 0) {
            tvNext.setText("确认兑现了承诺");
            tvNext.setEnabled(true);
        } else {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_c0c0c0_360dp));
            tvNext.setText("承诺已兑现");
            tvNext.setEnabled(false);
        }
        tvAppraise.setText(response.getData().getFeedback_label());
        tvReward.setText("星币X" + response.getData().getAccount_number());
        tvGift.setText(response.getData().getReward());
        tvDesc.setText(response.getData().getComment());
        tvName.setText(response.getData().getName()+"");
        tvNote1.setText(response.getData().getTarget()+"");
        tvVoiceTxt.setText(response.getData().getMessage());
        // Saved for the voice button; the URL is only played on a later tap.
        voice_file_url = response.getData().getVoice_file_url();
        tvEndtime.setText(response.getData().getEnd_at_text()+"");
    }

    //    无列表数据
    private void initEmpty() {
        // An empty file list hides the whole list frame and shows tvEmpty in its place.
        if (mResponse.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            flList.setVisibility(View.GONE);
        } else {
            flList.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
    }

    private Collection<assdetailbean.DataBean.FilesBean> initNewData() {
        // Falls back to an empty list so the adapter never gets null; in the code shown mResponse
        // is always assigned a list.
        if (mResponse == null) {
            return Arrays.asList(new assdetailbean.DataBean.FilesBean[0]);
        }
        return mResponse;
    }

    @Override
    public int bindLayout() {
        return R.layout.mission_own_detail;
    }

    @OnClick({R.id.iv_voice_item, R.id.iv_voice, R.id.toolbar_back, R.id.tv_next})
    public void onViewClicked(View view) {
        // iv_voice also routes here but matches no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.iv_voice_item:
                if (Constant.isFastClick())
                    initVoice(voice_file_url);
                break;
            case R.id.toolbar_back:
                if (Constant.isFastClick())
                    onBackPressed();
                break;
            case R.id.tv_next:
                // The argument 1 is the status value sent with the confirm request.
                if (Constant.isFastClick())
                    PostCheck(1);//确认兑现
                break;
        }
    }

    //    确定任务兑现-修改任务状态
    private void PostCheck(int i) {
        String token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance().getApiService()
                .PostAssignCheck(token, assignment_user_uuid, i)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null) {
                            GbLog.e("confirm-check", "更新自主任务（确认已兑换约定）= " + new Gson().toJson(response));
                            // Code 0 greys and disables the button; any other code leaves it
                            // enabled and shows a short toast.
                            if (response.getCode() == 0) {
                                tvNext.setBackground(getResources().getDrawable(R.drawable.smart_c0c0c0_7dp));
                                tvNext.setText("承诺已兑现");
                                tvNext.setEnabled(false);
                            } else {
                                Mt.showShort("任务尚未验收通过,请等待家长验收！");
                            }
                        } else {
                            // Network or parse failures only log, so the button stays enabled for
                            // another try.
                            GbLog.e("confirm-check更新自主任务（确认已兑换约定）:" + null);
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // 进出动画
        overridePendingTransition(0, 0);
    }

}
