/*
 * Lets a student attach up to three images and one video to a class task, preview or remove them,
 * and submit them with a text message. Gallery callbacks fill mResponse (images) and
 * mResponse_Video (video), and initNewData and initVideoData feed those lists to the two adapters
 * while switching the list and add-button visibility. On submit, a chosen video is first
 * re-encoded on a worker thread, and mHandler picks the flow back up on the main thread. The lists
 * are then merged into mResponse_sum, an upload token is fetched, and the files are uploaded one
 * after another. Their file_uuid values are joined with commas and sent with the message by
 * saveUserClassTask, whose success shows mDialog.
 */
package com.victor.student.main.activity.act;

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

public class MissionUpload extends AbstractBaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_learn)
    TextView tvLearn;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.et_message)
    TextView etMessage;
    @BindView(R.id.pic_recyclerView)
    RecyclerView picRecyclerView;
    @BindView(R.id.tv_picture)
    ImageView tvPicture;
    @BindView(R.id.video_recyclerView)
    RecyclerView videoRecyclerView;
    @BindView(R.id.tv_video)
    ImageView tvVideo;
    /**
     * Picked images. Null until the first gallery result, which becomes this list itself; later
     * picks are appended to it. The tv_picture check keeps it at three items or fewer.
     */
    List<LocalMedia> mResponse;
    /**
     * Picked video. Null until the first pick, and the tv_video check allows one item at most.
     * After compression, the first item's paths are rewritten to the compressed file.
     */
    List<LocalMedia> mResponse_Video;
    /**
     * Upload queue rebuilt on each submit with images first and the video last, so upLoadImg
     * indexes the images before the video.
     */
    List<LocalMedia> mResponse_sum;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    UpSuccessDialog mDialog;
    LoadingDialog mLoading;
    /**
     * Comma-joined file_uuid values of finished uploads. getQiNiuToken resets it to null before
     * each upload run, so ids from an earlier attempt are not carried over.
     */
    String mUUid;
    /**
     * Preview list rebuilt by initNewData from image entries whose path passes
     * CameraUtil.isImgUrl. The image tap opens the external preview on this list, not on
     * mResponse.
     */
    List<LocalMedia> medias = new ArrayList<>();
    private BaseRecyclerAdapter<LocalMedia> mAdapter;
    private BaseRecyclerAdapter<LocalMedia> mAdapter_vieo;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvTitle.requestFocus();
        // The loading dialog ignores back presses and outside taps, so only the dismiss calls in
        // the upload and save paths close it.
        mLoading = new LoadingDialog(this);
        mLoading.setCancelable(false);
        mLoading.setCanceledOnTouchOutside(false);
        AdapterView.OnItemClickListener mOnItemClickListener_pic = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<LocalMedia> mList = new ArrayList<>();
                for (int i = 0; i < mResponse.size(); i++) {
                    String path = "";
                    if (Build.VERSION.SDK_INT >= 29) {
                        path = mResponse.get(i).getAndroidQToPath();
                    } else {
                        path = mResponse.get(i).getPath();
                    }
                    if (CameraUtil.isImgUrl(path)) {
                        mList.add(LocalMedia.parseLocalMedia(path, 0, 0));
                    }
                }
                view.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mResponse.remove(position);
                        mAdapter.refresh(initNewData());
                    }
                });
            }
        };
        AdapterView.OnItemClickListener mOnItemClickListener_vieo = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mResponse_Video.remove(position);
                        mAdapter_vieo.refresh(initVideoData());
                    }
                });
            }
        };
        // Image rows hide the duration label, load the picture with Glide, and use the same error
        // drawable as placeholder and fallback. Each row shows a delete button and opens a
        // landscape preview when tapped.
        mAdapter = new BaseRecyclerAdapter<LocalMedia>(initNewData(), R.layout.gv_filter_image) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, LocalMedia model, int position) {
                holder.gone(R.id.tv_duration);
                ImageView img = (ImageView) holder.itemView.findViewById(R.id.fiv);
                Glide.with(holder.itemView.getContext())
                        .load(model.getPath())
                        .placeholder(R.drawable.ic_img_error2)
                        .error(R.drawable.ic_img_error2)
                        .into(img);

                ImageView del = (ImageView) holder.itemView.findViewById(R.id.iv_del);
                // holder.onClick(del) is called before del gets its own listener just below, and
                // setOnClickListener keeps only that last listener.
                holder.onClick(del);
                del.setVisibility(View.VISIBLE); // 显示删除按钮
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the item at the bound position, then rebuilds through
                        // initNewData. That call re-shows the add-picture button once fewer than
                        // three images remain.
                        mResponse.remove(position);
                        mAdapter.refresh(initNewData());
                    }
                });

                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the external preview at the adapter position inside medias, the
                        // filtered list. The viewer is forced to landscape and long-press download
                        // is turned off.
                        PictureSelector.create(MissionUpload.this)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)//横屏
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, medias);
                    }
                });

            }
        };
        picRecyclerView.setAdapter(mAdapter);


        // Video rows share the image row layout but show the play icon and delete button. The
        // thumbnail comes from Constant.loadVideoScreenshot, and the duration label shows
        // model.getOrientation() as text.
        mAdapter_vieo = new BaseRecyclerAdapter<LocalMedia>(initVideoData(), R.layout.gv_filter_image) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, LocalMedia model, int position) {
                holder.visible(R.id.iv_video);
                holder.visible(R.id.iv_del);
                ImageView img = (ImageView) holder.itemView.findViewById(R.id.fiv);
                ImageView del = (ImageView) holder.itemView.findViewById(R.id.iv_del);
                del.setVisibility(View.VISIBLE); // 显示删除按钮
                Constant.loadVideoScreenshot(holder.itemView.getContext(), model.getPath(), img, 1);
                holder.text(R.id.tv_duration, "" + model.getOrientation());
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing the only video leaves an empty list, so initVideoData sees a
                        // size other than one and shows the add-video button again.
                        mResponse_Video.remove(position);
                        mAdapter_vieo.refresh(initVideoData());
                    }
                });

                // The path passed as file_url follows the same SDK rule as elsewhere:
                // getAndroidQToPath on API 29 and above, getPath below. After compression both
                // paths name the compressed file.
                img.findViewById(R.id.fiv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String path = "";
                        if (Build.VERSION.SDK_INT >= 29) {
                            path = mResponse_Video.get(position).getAndroidQToPath();
                        } else {
                            path = mResponse_Video.get(position).getPath();
                        }
                        startActivity(new Intent(MissionUpload.this, MyVideoActivity.class)
                                .putExtra("file_url", path));
                    }
                });

            }
        };

        videoRecyclerView.setAdapter(mAdapter_vieo);
        // Both lists are still null here. initNewData hides the picture list, and initVideoData
        // hides the video list and shows the add-video button.
        mAdapter.refresh(initNewData());
        mAdapter_vieo.refresh(initVideoData());
        scrollView.scrollTo(1, 1);

        // Every button of the success dialog dismisses it and finishes the activity. The dialog is
        // shown only after saveUserClassTask gets code 0.
        mDialog = new UpSuccessDialog(this, new UpSuccessDialog.OnClicklistener() {

            @Override
            public void onSure() {
                mDialog.dismiss();
                finish();
            }

            @Override
            public void onCancle() {
                mDialog.dismiss();
                finish();
            }

            @Override
            public void onClose() {
                mDialog.dismiss();
                finish();
            }
        });

        // The success dialog cannot be cancelled by back or an outside tap, so leaving the screen
        // goes through one of its three buttons.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Rebuilds medias and returns the list the image adapter should show. With mResponse null, it
     * hides the list and returns an empty list, leaving tvPicture as it was. Otherwise it shows
     * the list, hides the etMessage hint, and returns mResponse itself, not the filtered medias.
     * For example, two images keep tvPicture visible, and a third one hides it.
     */
    private Collection<LocalMedia> initNewData() {
        medias = new ArrayList<>();
        if (mResponse == null) {
            picRecyclerView.setVisibility(View.GONE);
            return Arrays.asList();
        } else {
            for (int i = 0; i < mResponse.size(); i++) {
                String path = "";
                // On API 29 and above the Android Q copy path is used, and below that the plain
                // path. Every path lookup in this file follows the same rule.
                if (Build.VERSION.SDK_INT >= 29) {
                    path = mResponse.get(i).getAndroidQToPath();
                } else {
                    path = mResponse.get(i).getPath();
                }
                // Only paths accepted as image URLs enter medias, so medias can be shorter than
                // mResponse, and preview positions then index a different list.
                if (CameraUtil.isImgUrl(path)) {
                    LocalMedia localMedia = LocalMedia.parseLocalMedia(path, 0, 0);
                    medias.add(localMedia);
                }
            }
        }

        picRecyclerView.setVisibility(View.VISIBLE);
        etMessage.setVisibility(View.GONE);

        // The add-picture button is hidden only at exactly three images, which matches the limit
        // enforced in onViewClicked.
        if (mResponse.size() == 3) {
            tvPicture.setVisibility(View.GONE);
        } else {
            tvPicture.setVisibility(View.VISIBLE);
        }
        return mResponse;
    }


    /**
     * Returns the list the video adapter should show. With no video list it hides the recycler and
     * shows the add-video button. Otherwise it shows the recycler, hides the etMessage hint, and
     * hides the add button only when exactly one video is present.
     */
    private Collection<LocalMedia> initVideoData() {
        if (mResponse_Video == null) {
            videoRecyclerView.setVisibility(View.GONE);
            tvVideo.setVisibility(View.VISIBLE);
            return Arrays.asList();
        }

        videoRecyclerView.setVisibility(View.VISIBLE);
        etMessage.setVisibility(View.GONE);

        if (mResponse_Video.size() == 1) {
            tvVideo.setVisibility(View.GONE);
        } else {
            tvVideo.setVisibility(View.VISIBLE);
        }
        return mResponse_Video;
    }


    /**
     * Every branch first checks Constant.isFastClick, so a click only takes effect when that check
     * returns true.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_learn, R.id.tv_picture, R.id.tv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (Constant.isFastClick()) {
                    finish();
                }
                break;
            case R.id.tv_learn:
                if (Constant.isFastClick()) {
                    try {
                        // With a video present, the loading dialog is shown and the upload
                        // continues in mHandler once compression reports completion. Images are
                        // only merged into the queue at that point.
                        if (mResponse_Video != null && mResponse_Video.size() > 0) {
                            mLoading.show();
                            String path = "";
                            if (Build.VERSION.SDK_INT >= 29) {
                                path = mResponse_Video.get(0).getAndroidQToPath();
                            } else {
                                path = mResponse_Video.get(0).getPath();
                            }
                            //压缩视频
                            compressVideo(path);
                        } else {
                            // Without a video, the queue is just the images. If nothing was
                            // picked, a toast is shown and the method returns before the loading
                            // dialog appears.
                            mResponse_sum = new ArrayList<>();
                            if (mResponse != null) {
                                mResponse_sum.addAll(mResponse);
                            }
                            if (mResponse_Video != null) {
                                mResponse_sum.addAll(mResponse_Video);
                            }
                            if (mResponse_sum == null || mResponse_sum.size() <= 0) {
                                Mt.showShort("请先上传图片或视频");
                                return;
                            }
                            mLoading.show();
                            getQiNiuToken();
                        }
                    } catch (Exception e) {
                        mLoading.dismiss();
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_picture:
                if (Constant.isFastClick()) {
                    // More than two images blocks the gallery, so size is always at least one.
                    // Example: with one image, size = 3 - 1 = 2, and the gallery allows two more.
                    if (mResponse != null && mResponse.size() > 2) {
                        Mt.showShort("最多只能选择3张图片");
                        return;
                    }
                    int size = 3;

                    if (mResponse != null) {
                        size = 3 - mResponse.size();
                    }
                    GbLog.e("size==" + size);
                    PictureSelector.create(MissionUpload.this)
                            .openGallery(PictureMimeType.ofImage())//图片.ofAll()、音频.ofAudio()、视频.ofVideo()、
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(size)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)//横屏
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // The first result list is stored as mResponse itself, and
                                    // later results are appended to it. The refresh then redraws
                                    // rows and updates the add button.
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
                break;
            case R.id.tv_video:
                if (Constant.isFastClick()) {
                    // A second video is refused while one is present. Deleting the existing video
                    // reopens this path.
                    if (mResponse_Video != null && mResponse_Video.size() > 0) {
                        Mt.showShort("最多只能选择1个视频");
                        return;
                    }
                    PictureSelector.create(MissionUpload.this)
                            .openGallery(PictureMimeType.ofVideo())//图片.ofAll()、音频.ofAudio()、视频.ofVideo()、
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)//最大选择数量
                            .recordVideoSecond(15)// 录制视频秒数
                            .videoMaxSecond(16)//显示多少秒以内的视频or音频也可适用.
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)//横屏
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // As with images, the first result list becomes
                                    // mResponse_Video and later results are appended to it.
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
                break;
        }
    }

    /**
     * Returns the movie subfolder of the app cache directory, creating it first if it does not
     * exist. Compressed videos are written here.
     */
    private File getTempMovieDir() {
        File filesDir = new File(getCacheDir(), "movie");
        filesDir.mkdirs();
        return filesDir;
    }

    /**
     * The handler is created when the activity instance is built, so it runs on that thread's
     * looper. Messages with what equal to 1 come from the compression listener and carry the
     * output path.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                GbLog.e("压缩完成");
                try {
                    String outMediaPath = (String) msg.obj;
                    // Both paths of the single video are pointed at the compressed file, so
                    // upLoadImg uploads it whichever SDK branch is taken.
                    mResponse_Video.get(0).setAndroidQToPath(outMediaPath);
                    mResponse_Video.get(0).setPath(outMediaPath);

                    // The queue is built images first and then the video, the same order as the
                    // no-video branch, and the run starts at index 0 in getQiNiuToken.
                    mResponse_sum = new ArrayList<>();
                    if (mResponse != null) {
                        mResponse_sum.addAll(mResponse);
                    }
                    if (mResponse_Video != null) {
                        mResponse_sum.addAll(mResponse_Video);
                    }

                    if (mResponse_sum == null || mResponse_sum.size() <= 0) {
                        Mt.showShort("请先上传图片或视频");
                        return false;
                    }

                    getQiNiuToken();

                } catch (Exception e) {
                    mLoading.dismiss();
                    e.printStackTrace();
                }
            }
            // Returning false lets the Handler fall through to its own handleMessage, which this
            // class does not override.
            return false;
        }
    });

    /**
     * Picks a file name not yet taken in the cache movie folder, then re-encodes on a new thread.
     * Example: if scale_video.mp4 and scale_video1.mp4 already exist, the output is
     * scale_video2.mp4.
     */
    private void compressVideo(final String filePath) {
        File tmpDir = getTempMovieDir();
        File destFile = new File(tmpDir, "scale_video" + ".mp4");

        int i = 0;
        while (destFile.exists()) {
            i++;
            destFile = new File(tmpDir, "scale_video" + i + ".mp4");
        }
        String dest = destFile.getAbsolutePath();

        String videoOutCompressPath = dest;
        new Thread(new Runnable() {  //开子线程执行压缩操作
            @Override
            public void run() {
                try {
                    // The source bitrate is read from metadata, and the retriever is released in
                    // finally even if reading fails. If the metadata is null, parseInt throws, and
                    // the outer catch dismisses the loading dialog.
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    int bitrate;
                    try {
                        retr.setDataSource(filePath);
                        bitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    } finally {
                        retr.release();
                    }

                    //输入地址
                    VideoProcessor.processor(MissionUpload.this)
                            .input(filePath)
                            .bitrate(2000000)//设置视频码率
                            .output(videoOutCompressPath)
                            .progressListener(new VideoProgressListener() { //监听视频转码的进度回调
                                @Override
                                public void onProgress(float progress) {
                                    // Progress is truncated to a whole percent. A value of 0.999
                                    // gives 99 and sends nothing; only a value of 100, meaning
                                    // progress of at least 1.0, posts the what-1 message with the
                                    // output path.
                                    int p = (int) (progress * 100);
                                    GbLog.e("Progress==" + p);
                                    Message msg = mHandler.obtainMessage();
                                    if (p == 100) {
                                        msg.what = 1;
                                        msg.obj = videoOutCompressPath;
                                        mHandler.sendMessage(msg);
                                    }
                                }
                            })
                            .process(); //开始视频转码，这是一个耗时操作，需要在子线程中执行
                } catch (Exception e) {
                    e.printStackTrace();
                    // The failure is posted to mHandler so the dialog is dismissed on the
                    // handler's thread rather than the worker thread.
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
     * Fetches an upload token on the io scheduler and handles the reply on the main thread. On
     * success it stores the token under qiniu_token, clears mUUid, and starts uploading at index 0
     * of mResponse_sum. An error, a null reply or null data only dismisses the loading dialog.
     */
    private void getQiNiuToken() {
        Apimanager.getInstance()
                .getApiService()
                .getToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null) {
                            String qiniu_token = response.getData().getToken();
                            PrefUtils.putString("qiniu_token", qiniu_token, MissionUpload.this);
                            GbLog.e(TAG, "getToken= " + new Gson().toJson(response));
                            mUUid = null;
                            upLoadImg(qiniu_token, 0);
                        } else {
                            mLoading.dismiss();
                        }
                    }
                });


    }

    /**
     * Uploads the queue item at position with the given token, choosing its path by SDK level as
     * elsewhere. Each success adds that item's file_uuid to mUUid and either starts the next
     * upload or, after the last item, saves the task. For three items, positions 0, 1 and 2 are
     * uploaded one after another, and mUUid ends with three comma-separated ids.
     */
    private void upLoadImg(String token, int position) {
        GbLog.e("---Path==" + mResponse_sum.get(position).getPath());
        String path = "";
        if (Build.VERSION.SDK_INT >= 29) {
            path = mResponse_sum.get(position).getAndroidQToPath();
        } else {
            path = mResponse_sum.get(position).getPath();
        }
        UploadUtil.upload(token, path, new UploadUtil.OnUploadListener() {
            @Override
            public void onProgress(String key, double percent) {
                GbLog.e("key=" + key + "---percent==" + percent);
            }

            @Override
            public void onSuccess(JSONObject jsongetString) {
                GbLog.e(jsongetString.toString());
                try {
                    GbLog.e("onSuccess_file_uuid" + jsongetString.getJSONObject("data").getString("file_uuid"));

                    String file_uuid = jsongetString.getJSONObject("data").getString("file_uuid");
                    // Not the last item: the next upload is started with the same token, then this
                    // file_uuid is added, with a comma only when mUUid already has a value.
                    if ((position + 1) < mResponse_sum.size()) {
                        upLoadImg(token, position + 1);

                        if (StringUtils.isNullOrEmpty(mUUid)) {
                            mUUid = file_uuid;
                        } else {
                            mUUid = mUUid + "," + file_uuid;
                        }

                    } else {
                        // Last item: its id is added, and the task is saved with all ids and the
                        // current text of the message field.
                        if (StringUtils.isNullOrEmpty(mUUid)) {
                            mUUid = file_uuid;
                        } else {
                            mUUid = mUUid + "," + file_uuid;
                        }
                        saveUserClassTask(mUUid, message.getText().toString());
                    }

                } catch (JSONException e) {
                    mLoading.dismiss();
                    e.printStackTrace();
                }
            }

            // An upload error stops the chain and dismisses the loading dialog without retrying.
            // Later items in the queue are not sent.
            @Override
            public void onError(String j) {
                GbLog.e(j);
                mLoading.dismiss();
            }
        });
    }

    /**
     * Sends the task with the file ids and message, using the task uuid from the
     * user_class_task_uuid intent extra and the user token from preferences (empty string by
     * default). With data present, the loading dialog is dismissed. Code 0 hides the main layout,
     * sets the ActionCenterRefresh preference to true and shows the success dialog. Any other code
     * shows the server message as a toast.
     */
    private void saveUserClassTask(String file_uuids, String task_msg) {
        String user_class_task_uuid = getIntent().getStringExtra("user_class_task_uuid");
        String token = PrefUtils.getString("user_token", "", this);

        GbLog.e("======mUUid===" + file_uuids);

        Apimanager.getInstance()
                .getApiService()
                .saveUserClassTask(token, user_class_task_uuid, file_uuids, task_msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean response, Throwable throwable) throws Exception {
                        if (throwable == null && response != null && response.getData() != null) {
                            mLoading.dismiss();

                            if (response.getCode() == 0) {
                                activityMain.setVisibility(View.GONE);
                                GbLog.e(TAG, "response= " + new Gson().toJson(response));
                                PrefUtils.putBoolean("ActionCenterRefresh", true, MissionUpload.this);
                                mDialog.show();
                            } else {
                                Mt.showShort(response.getMessage());
                            }

                        } else {
                            // The else branch covers a thrown error, a null reply or null data. It
                            // only logs and dismisses the loading dialog, with no message shown to
                            // the user.
                            GbLog.e("======BaseResponse:" + null);
                            mLoading.dismiss();
                        }

                    }
                });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mission_upload;
    }

    @Override
    public void finish() {
        // After the normal finish, the exit animation is turned off with
        // overridePendingTransition(0, 0). This applies to every finish here, including the back
        // button and all dialog buttons.
        super.finish();
        overridePendingTransition(0, 0);
    }
}
