/*
 * Lets a student view a self-directed task, attach up to three pictures and one video, and submit
 * them. On start, the task detail is fetched and shown, and two grids are wired to the picked
 * picture and video lists. On submit, any video is first recompressed on a worker thread, then a
 * storage token is fetched and every picked file is uploaded in turn. The returned file ids are
 * joined into one comma-separated string and sent with the typed message. The picked lists, the
 * combined upload queue and the id string are shared fields that these steps read and write in
 * that order.
 */
package com.victor.student.main.activity.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qiniu.android.utils.StringUtils;
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.assdetailbean;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.dialog.LoadingDialog;
import com.victor.student.main.dialog.UpSuccessDialog;
import com.victor.student.main.model.GlideEngine;
import com.victor.student.main.myvideoview.MyVideoActivity;
import com.victor.student.main.utils.CameraUtil;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.utils.UploadUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionOwnUpload extends AbstractBaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.pic_recyclerView)
    RecyclerView picRecyclerView;
    @BindView(R.id.tv_picture)
    ImageView tvPicture;
    @BindView(R.id.video_recyclerView)
    RecyclerView videoRecyclerView;
    @BindView(R.id.tv_video)
    ImageView tvVideo;
    @BindView(R.id.tv_learn)
    TextView tvLearn;
    /**
     * Image-only copy of the picked pictures, rebuilt by initNewData on every refresh and passed
     * to the full-screen preview.
     */
    List<LocalMedia> medias = new ArrayList<>();
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.et_message)
    TextView etMessage;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_passed)
    TextView ivPassed;
    /**
     * Grid adapters for the picture list and the video list; both are refreshed with whatever
     * initNewData or initVideoData returns.
     */
    private BaseRecyclerAdapter<LocalMedia> mAdapter, mAdapter_vieo;
    /**
     * Pictures chosen so far; stays null until the first gallery result, and the null case is
     * treated as "nothing picked".
     */
    List<LocalMedia> mResponse;
    /**
     * Chosen video, at most one entry; null until the first pick, like the picture list.
     */
    List<LocalMedia> mResponse_Video;
    /**
     * Upload queue built at submit time: all pictures first, then the video, so the video's file
     * id always ends the id string.
     */
    List<LocalMedia> mResponse_sum;
    LoadingDialog mLoading;
    /**
     * Comma-separated file ids gathered during one upload pass; cleared in getQiNiuToken before
     * each pass starts.
     */
    String mUUid;
    UpSuccessDialog mDialog;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The fullscreen flags are set before super.onCreate so the window is configured before
        // any content is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; they are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_missionown_upload;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        tvEndtime.requestFocus();
        // The loading dialog can't be dismissed by the user; each success and failure path of the
        // submit chain dismisses it itself.
        mLoading = new LoadingDialog(this);
        mLoading.setCancelable(false);
        mLoading.setCanceledOnTouchOutside(false);
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mResponse.remove(position);
                        mAdapter.refresh(initVideoData());
                    }
                });
            }
        };

        // Picture grid: each cell loads the image with Glide, shows a delete button that drops
        // that entry and refreshes, and opens a landscape preview of the image-only list on tap.
        picRecyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<LocalMedia>(initNewData(), R.layout.gv_filter_image) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, LocalMedia model, final int position) {
                holder.gone(R.id.tv_duration);
                ImageView imageView = holder.itemView.findViewById(R.id.fiv);

                Glide.with(holder.itemView.getContext())
                        .load( model.getPath())
                        .placeholder(R.drawable.ic_img_error2)
                        .error(R.drawable.ic_img_error2)
                        .into(imageView);
                ImageView iv_del = holder.itemView.findViewById(R.id.iv_del);
                holder.onClick(iv_del);
                iv_del.setVisibility(View.VISIBLE);
                iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured when the cell was bound; the full
                        // refresh that follows rebinds every cell, so later deletes use fresh
                        // positions.
                        mResponse.remove(position);
                        mAdapter.refresh(initNewData());
                    }
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Proceeds only when Constant.isFastClick() returns true; the same guard
                        // is used by every button on this screen.
                        if (!Constant.isFastClick()) {
                            return;
                        }
                        PictureSelector.create(MissionOwnUpload.this)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, medias);

                    }
                });
            }
        });


        // Video grid: shows a frame grabbed from the video as its thumbnail, a delete button that
        // clears the entry, and opens MyVideoActivity on tap.
        videoRecyclerView.setAdapter(mAdapter_vieo = new BaseRecyclerAdapter<LocalMedia>(initVideoData(), R.layout.gv_filter_image) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final LocalMedia model, final int position) {
                holder.visible(R.id.iv_video);
                holder.gone(R.id.iv_del);
                ImageView imageView = holder.itemView.findViewById(R.id.fiv);
                ImageView iv_del = holder.itemView.findViewById(R.id.iv_del);
                iv_del.setVisibility(View.VISIBLE);
                Constant.loadVideoScreenshot(holder.itemView.getContext(), model.getPath(), imageView, 1);
                holder.text(R.id.tv_duration, model.getOrientation() + "");
                iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mResponse_Video.remove(position);
                        mAdapter_vieo.refresh(initVideoData());
                    }
                });
                imageView.findViewById(R.id.fiv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String file_url;
                        // On Android Q and later the picker's AndroidQ path is used instead of the
                        // plain path; the same choice is made everywhere a file path is read.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                            file_url = mResponse_Video.get(position).getAndroidQToPath();
                        }else{
                            file_url = mResponse_Video.get(position).getPath();
                        }
                        startActivity(new Intent(MissionOwnUpload.this, MyVideoActivity.class).putExtra("file_url", file_url));
                    }
                });
            }
        });


        // Both grids are refreshed once here so the empty state (grids hidden, pick buttons shown)
        // is applied before anything is picked.
        mAdapter.refresh(initNewData());
        mAdapter_vieo.refresh(initVideoData());
        scrollView.scrollTo(1,1);
        // Success dialog shown after submission; confirming it closes this screen.
        mDialog = new UpSuccessDialog(this, new UpSuccessDialog.OnClicklistener() {
            @Override
            public void onSure() {
                mDialog.dismiss();
                finish();
            }

            @Override
            public void onCancle() {

            }

            @Override
            public void onClose() {

            }
        });
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        // Status 2 puts the screen in read-only mode: the passed label is shown and the message
        // box, picker row and submit button are hidden.
        if( getIntent().getIntExtra("status",0)==2){
            ivPassed.setVisibility(View.VISIBLE);
            message.setVisibility(View.GONE);
            llSelect.setVisibility(View.GONE);
            tvLearn.setVisibility(View.GONE);
        }
        getAssignmentDetail();
    }

    /**
     * Returns what the picture grid should show and updates the picture views to match. With no
     * list yet it hides the grid and returns an empty list. Otherwise it rebuilds medias from the
     * entries whose path CameraUtil.isImgUrl accepts, shows the grid, and hides the add-picture
     * button only when exactly three are picked.
     */
    private Collection<LocalMedia> initNewData() {
        medias = new ArrayList<>();
        if (mResponse == null) {
            picRecyclerView.setVisibility(View.GONE);
            List<LocalMedia> str = Arrays.asList(new LocalMedia[0]);
            return str;
        } else {
            for (int i = 0; i < mResponse.size(); i++) {
                String  file_url;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    file_url = mResponse.get(i).getAndroidQToPath();
                }else{
                    file_url = mResponse.get(i).getPath();
                }
                    if (CameraUtil.isImgUrl(file_url)){
                        LocalMedia media = LocalMedia.parseLocalMedia(file_url, 0, 0);
                        medias.add(media);
                }
            }

            picRecyclerView.setVisibility(View.VISIBLE);
            // Three is the picture limit enforced in onViewClicked; e.g. with 2 picked the button
            // stays visible and allows one more.
            if (mResponse.size() == 3) {
                tvPicture.setVisibility(View.GONE);
            } else {
                tvPicture.setVisibility(View.VISIBLE);
            }


            return mResponse;
        }
    }

    /**
     * Video counterpart of initNewData: hides the grid and shows the add button while nothing is
     * picked, and hides the add button once one video is in the list.
     */
    private Collection<LocalMedia> initVideoData() {
        if (mResponse_Video == null) {
            videoRecyclerView.setVisibility(View.GONE);
            tvVideo.setVisibility(View.VISIBLE);
            List<LocalMedia> str = Arrays.asList(new LocalMedia[0]);
            return str;
        } else {
            videoRecyclerView.setVisibility(View.VISIBLE);
            if (mResponse_Video.size() == 1) {
                tvVideo.setVisibility(View.GONE);
            } else {
                tvVideo.setVisibility(View.VISIBLE);
            }
            return mResponse_Video;
        }
    }
    /**
     * Loads the task detail for the assignment id passed in the intent, authorised by the stored
     * user token, and fills the header views on the main thread. When the request fails or has no
     * data, only a log line is written and the header keeps its layout text.
     */
    @SuppressLint("CheckResult")
    private void getAssignmentDetail() {
        String token = PrefUtils.getString("user_token", "",this);
        String assignmentUserUuid = getIntent().getStringExtra("assignment_user_uuid");
        Apimanager.getInstance().getApiService().getAssignmentDetail(token, assignmentUserUuid).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BiConsumer<assdetailbean, Throwable>() {
                    @Override
                    public void accept(assdetailbean assdetailbean, Throwable throwable) throws Exception {
                        if (throwable == null && assdetailbean != null && assdetailbean.getData() != null) {
                            GbLog.e(TAG, "获取自主任务详情= " + new Gson().toJson(assdetailbean));
                            initDetail(assdetailbean);
                        } else {
                            GbLog.e("======获取自主任务详情:" + null);
                        }
                    }
                });
    }
    /**
     * Copies the detail fields into the header; the reward line is a fixed prefix followed by the
     * account number.
     */
    private void initDetail(assdetailbean bean) {
        tvEndtime.setText( bean.getData().getEnd_at_text());
        tvName.setText( bean.getData().getName());
        tvDesc.setText(bean.getData().getTarget());
        tvReward.setText("星币X"+ bean.getData().getAccount_number());
        tvGift.setText(bean.getData().getReward());
    }


    /**
     * 提交任务
     */
    @SuppressLint("CheckResult")
    private void saveUserClassTask(String uuid, String desc) {
        // Sends the joined file ids and the message text for the assignment id from the intent,
        // using the stored user token.
        String assignmentUserUuid = getIntent().getStringExtra("assignment_user_uuid");
        String token = PrefUtils.getString("user_token", "",this);
        GbLog.e("======mUUid==="+uuid);
        Apimanager.getInstance().getApiService().submit(token, assignmentUserUuid,
                uuid,
                desc).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean baseResponse, Throwable throwable) throws Exception {
                        if (throwable == null && baseResponse != null && baseResponse.getData() != null) {
                            mLoading.dismiss();

                            // Code 0 means accepted: a preference flag is set for other screens to
                            // read, the form is hidden and the success dialog is shown; any other
                            // code shows the server message and leaves the form as it was.
                            if (baseResponse.getCode() == 0) {
                                GbLog.e(TAG, "response= " + new Gson().toJson(baseResponse));
                                PrefUtils.putBoolean("ActionCenterRefresh", true,MissionOwnUpload.this);
                                toolbarBack.setVisibility(View.GONE);
                                activityMain.setVisibility(View.GONE);
                                mDialog.show();
                            } else {
                                Mt.showShort(baseResponse.getMessage());
                            }
                        } else {
                            GbLog.e("======BaseResponse:" + null);
                            mLoading.dismiss();
                        }
                    }
                });


    }

    /**
     * Handles the back, add-picture, add-video and submit buttons; each action runs only when the
     * fast-click guard allows it.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_picture, R.id.tv_video, R.id.tv_learn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (Constant.isFastClick()) {
                    onBackPressed();
                }
                break;
            case R.id.tv_picture:
                if (Constant.isFastClick()) {
                    // More than two already picked means the limit of three is reached, so a short
                    // message is shown instead of opening the gallery.
                    if (mResponse != null && mResponse.size() > 2) {
                        Mt.showShort("最多只能选择3张图片");
                    } else {
                        // The gallery may return only the remaining slots: e.g. 1 picked gives
                        // maxSelectNum 3 - 1 = 2; nothing picked gives 3.
                        int size = mResponse == null ? 3 : 3 - mResponse.size();
                        GbLog.e("size==" + size);
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(size)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // New results are appended to the existing list; on the
                                        // first pick the returned list itself becomes mResponse.
                                        if (mResponse != null) {
                                            mResponse.addAll(result);
                                        } else {
                                            mResponse = result;
                                        }
                                        mAdapter.refresh(initNewData());
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                }
                break;

            case R.id.tv_video:
                if (Constant.isFastClick()) {
                    // Only one video is allowed, so a second pick is refused with a message.
                    if (mResponse_Video != null && mResponse_Video.size() > 0) {
                        Mt.showShort("最多只能选择1个视频");
                    } else {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofVideo())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .recordVideoSecond(15)
                                .videoMaxSecond(16)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        if (mResponse_Video != null) {
                                            mResponse_Video.addAll(result);
                                        } else {
                                            mResponse_Video = result;
                                        }
                                        mAdapter_vieo.refresh(initVideoData());
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                }

                break;


            case R.id.tv_learn:

                if (Constant.isFastClick()) {
                    // With a video, submission goes through compressVideo first and continues in
                    // mHandler once compression reports 100 percent.
                    if (mResponse_Video != null && mResponse_Video.size() > 0) {
                        mLoading.show();

                        String file_url;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                            file_url = mResponse_Video.get(0).getAndroidQToPath();
                        }else{
                            file_url = mResponse_Video.get(0).getPath();
                        }
                        compressVideo(file_url);
                    } else {
                        // Without a video only pictures can be queued; if none are picked either,
                        // a message asks for a file and nothing is sent.
                        try {
                            mResponse_sum = new ArrayList<>();
                            if (mResponse != null) {
                                mResponse_sum.addAll(mResponse);
                            }
                            if (mResponse_Video != null) {
                                mResponse_sum.addAll(mResponse_Video);
                            }

                            if (mResponse_sum == null || mResponse_sum.size() <= 0) {
                                Mt.showShort("请先上传图片或视频");
                            } else {
                                int number = mResponse_sum.size();
                                mLoading.show();
                                getQiNiuToken();
                            }
                        } catch (Exception EEE) {
                            mLoading.dismiss();
                            EEE.printStackTrace();
                        }
                    }
                }

                break;
        }
    }

    /**
     * Returns the "movie" folder under the app cache, creating it if needed; compressed videos are
     * written there.
     */
    private File getTempMovieDir() {
        File movie = new File(getCacheDir(), "movie");
        movie.mkdirs();
        return movie;
    }

    /**
     * Recompresses the video at 2,000,000 bits per second into a new file in the cache folder, on
     * a separate thread. Completion is reported to mHandler as message 1 carrying the output path;
     * any exception dismisses the loading dialog on the handler's thread.
     */
    private void compressVideo(String videoPath) {
        File outMovieDir = getTempMovieDir();
        File scaledVideoFile = new File(outMovieDir, "scale_video" + ".mp4");
        int i = 0;
        // Picks a free file name: if scale_video.mp4 exists, scale_video1.mp4 is tried, then
        // scale_video2.mp4, and so on.
        while (scaledVideoFile.exists()) {
            i++;
            scaledVideoFile = new File(outMovieDir, "scale_video" + i + ".mp4");
        }
        final String videoOutCompressPath = scaledVideoFile.getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Opening the source with MediaMetadataRetriever throws for a path it can't
                    // read, which lands in the catch below and ends the submit before processing
                    // starts.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(videoPath);
                    } finally {
                        retriever.release();
                    }
                    VideoProcessor.processor(MissionOwnUpload.this)
                            .input(videoPath)
                            .bitrate(2000000)
                            .output(videoOutCompressPath)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    // Progress is scaled to a whole percent; only the exact value
                                    // 100 triggers the continue message, so a run whose last
                                    // report truncates below 100 sends nothing.
                                    int proint = (int) (progress * 100);
                                    GbLog.e("Progress==" + proint);
                                    Message m = mHandler.obtainMessage();
                                    if (proint == 100) {
                                        m.what = 1;
                                        m.obj = videoOutCompressPath;
                                        mHandler.sendMessage(m);
                                    }
                                }
                            })
                            .process();
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mLoading.dismiss();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Created with the activity, so it runs on the looper of the thread that built it, the main
     * thread, which lets the callback touch views and the picked lists. Message 1 swaps the picked
     * video's paths for the compressed file, builds the upload queue from pictures then video, and
     * starts the upload.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                GbLog.e("压缩完成");
                try {
                    String path = (String) message.obj;
                    // Both paths are overwritten because upLoadImg reads one or the other
                    // depending on the Android version.
                    mResponse_Video.get(0).setAndroidQToPath(path);
                    mResponse_Video.get(0).setPath(path);
                    mResponse_sum = new ArrayList<>();
                    if (mResponse != null) {
                        mResponse_sum.addAll(mResponse);
                    }
                    if (mResponse_Video != null) {
                        mResponse_sum.addAll(mResponse_Video);
                    }

                    if (mResponse_sum == null || mResponse_sum.size() <= 0) {
                        Mt.showShort("请先上传图片或视频");
                    } else {
                        int number = mResponse_sum.size();
                        getQiNiuToken();
                    }
                } catch (Exception EEE) {
                    mLoading.dismiss();
                    EEE.printStackTrace();
                }
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });

    /**
     * 获取七牛云TOKEN
     */

    @SuppressLint("CheckResult")
    private void getQiNiuToken() {
        // Fetches a storage upload token and stores it under "qiniu_token". It requires
        // mResponse_sum to be non-empty, which both callers check. Failure only dismisses the
        // loading dialog.
        Apimanager.getInstance().getApiService().getToken().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean baseResponse, Throwable throwable) throws Exception {
                        if (throwable == null && baseResponse != null && baseResponse.getData() != null) {
                            String token = baseResponse.getData().getToken();
                            PrefUtils.putString("qiniu_token", token,
                                    MissionOwnUpload.this);
                            GbLog.e(TAG, "getToken= " + new Gson().toJson(baseResponse));
                            // Cleared so ids from an earlier attempt aren't carried into this
                            // pass.
                            mUUid = null;
                            upLoadImg(token, 0);
                        } else {
                            mLoading.dismiss();
                        }
                    }
                });
    }

    /**
     * 上传图片和视频到七牛
     */
    private void upLoadImg(String str, final int i) {
        GbLog.e("---Path==" + mResponse_sum.get(i).getPath());
        String  file_url;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            file_url = mResponse_sum.get(i).getAndroidQToPath();
        }else{
            file_url = mResponse_sum.get(i).getPath();
        }
        UploadUtil.upload(str, file_url,
                new UploadUtil.OnUploadListener() {
                    @Override
                    public void onProgress(String key, double percent) {
                        GbLog.e("key=" + key + "---percent==" + percent);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        GbLog.e(result.toString());
                        try {
                            GbLog.e("onSuccess_file_uuid" + result.getJSONObject("data").getString("file_uuid"));
                            String file_uuid = result.getJSONObject("data").getString("file_uuid");
                            // Index of the next file; when it reaches the queue size, this was the
                            // last upload.
                            int now = i + 1;
                            if (now < mResponse_sum.size()) {
                                upLoadImg(str, now);
                                if (StringUtils.isNullOrEmpty(mUUid)) {
                                    mUUid = file_uuid;
                                } else {
                                    mUUid = mUUid + "," + file_uuid;
                                }
                            } else {
                                if (StringUtils.isNullOrEmpty(mUUid)) {
                                    mUUid = file_uuid;
                                } else {
                                    mUUid = mUUid + "," + file_uuid;
                                }
                                GbLog.e("onSuccess_file_uuid_list" + mUUid);
                                // The message text is read now, after the uploads, so edits made
                                // while uploading are included.
                                saveUserClassTask(mUUid, message.getText().toString());
                            }
                        } catch (JSONException e) {
                            mLoading.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        GbLog.e(errorMsg);
                        mLoading.dismiss();
                    }
                });
    }

    /**
     * Passing 0, 0 removes the exit animation when the screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
