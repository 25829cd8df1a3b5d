/*
 * Shows one acceptance-check record: the task name, the description passed in the intent, a grid
 * of uploaded image and video files and a box for the check message. initData builds the grid
 * adapter, reads the check uuid from the intent and calls getCheckDetail. On success
 * getCheckDetail stores the files in mResponse, sets the edit or read-only state by status,
 * toggles the empty text and refreshes the grid. Tapping an image opens a landscape preview of all
 * images; other files open in MyVideoActivity. The submit button posts the typed message and
 * closes the screen when the reply code is 0.
 */
package com.victor.student.main.activity.act;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.victor.student.R;
import com.victor.student.main.activity.adapter.BaseRecyclerAdapter;
import com.victor.student.main.activity.adapter.SmartViewHolder;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.checkdetailbean;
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

public class ActionCheckDetail extends AbstractBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_child_name)
    EditText etChildName;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fl_list)
    FrameLayout flList;
    @BindView(R.id.tv_note1)
    TextView tvNote1;

    /**
     * Set from the intent in initData before the first request; getCheckDetail and PostCheck both
     * send it.
     */
    String user_class_task_check_uuid;
    checkdetailbean mDetail;
    /**
     * Files of the loaded record; an index into this list equals the adapter position.
     */
    List<checkdetailbean.DataBean.UserClassTaskFileBean> mResponse = new ArrayList<>();

    private BaseRecyclerAdapter<checkdetailbean.DataBean.UserClassTaskFileBean> mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_checkdetail;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        //item点击事件
        AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Holds only the image files, so its indexes differ from adapter positions when
                // videos are mixed in.
                List<LocalMedia> mLocalMediaList = new ArrayList<>();
                //先把图片过滤出来
                for (int j = 0; j < mResponse.size(); j++) {
                    if (CameraUtil.isImgUrl(mResponse.get(j).getFile_url())) {
                        //内容里面 赋值
                        LocalMedia media = LocalMedia.parseLocalMedia(mResponse.get(j).getFile_url(),
                                0,
                                0);
                        mLocalMediaList.add(media);
                    }

                }
                //判断哪张是 和外面选中的是一个URL
                int position =0;
                if (CameraUtil.isImgUrl(mResponse.get(i).getFile_url())) {
                    for (int j = 0; j < mLocalMediaList.size(); j++) {
                        if (mLocalMediaList.get(j).getPath().equals(mResponse.get(i).getFile_url())){
                            position=j;//拿出去赋值
                            // Setting j to the size ends the loop after the first match.
                            j=mLocalMediaList.size();
                        }
                    }

                    // The preview runs in landscape, loads through GlideEngine and receives every
                    // image in the record, starting at the mapped position.
                    PictureSelector.create(ActionCheckDetail.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)//预览图片长按 是否可以下载
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, mLocalMediaList);

                } else {


                    // Any URL that CameraUtil.isImgUrl rejects is treated as a video and passed
                    // under the "file_url" extra.
                    startActivity(new Intent(ActionCheckDetail.this, MyVideoActivity.class)
                            .putExtra("file_url", mResponse.get(i).getFile_url())
                    );
                }



            }
        };


        // 绑定Adapter
        this.mAdapter = new BaseRecyclerAdapter<checkdetailbean.DataBean.UserClassTaskFileBean>(initNewData(), R.layout.gv_filter_image, mOnItemClickListener) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, checkdetailbean.DataBean.UserClassTaskFileBean model, int position) {

                ImageView fiv = holder.itemView.findViewById(R.id.fiv);

                //查看下视频和图片
                if (CameraUtil.isImgUrl(mResponse.get(position).getFile_url())) {
                    //显示图片
                    Glide.with(holder.itemView.getContext())
                            .load(model.getFile_url())
                            .placeholder(R.drawable.ic_img_error2)
                            .error(R.drawable.ic_img_error2)
                            .into(fiv);
                    holder.gone(R.id.iv_video); //隐藏视频ICON

                } else {
                    holder.visible(R.id.iv_video);//显示视频ICON
                    //显示视频的缩略图
                    Constant.loadVideoScreenshot(holder.itemView.getContext(), model.getFile_url(), fiv, 1);


                }




                // The duration label is hidden for every cell, image or video.
                holder.gone(R.id.tv_duration);
            }
        };

        recyclerView.setAdapter(mAdapter);


        // Read before the request is sent; without the extra, null is sent as the uuid.
        user_class_task_check_uuid = getIntent().getStringExtra("user_class_task_check_uuid");
        getCheckDetail();
    }

    private void getCheckDetail() {
        String user_token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance().getApiService().getCheckDetail(user_token,user_class_task_check_uuid)
                .subscribeOn(Schedulers.io())//网络请求在IO流
                .observeOn(AndroidSchedulers.mainThread())   // 主线程
                .subscribe(new BiConsumer<checkdetailbean, Throwable>() {
                    @Override
                    public void accept(checkdetailbean response, Throwable throwable) throws Exception {
                        // A failure or missing data is only logged, leaving the screen's current
                        // content unchanged.
                        if (throwable == null && response != null && response.getData() != null) {
                            //请求成功
                            GbLog.e("/classes/class-user-task-check/get-detail", "任务验收详情= " + new Gson().toJson(response));
                            // Rebuilt from the response so the adapter refresh below gets exactly
                            // the record's files.
                            mResponse = new ArrayList<>();
                            mDetail=response;
                            for (int i = 0; i < response.getData().getUser_class_task_file().size(); i++) {
                                mResponse.add(response.getData().getUser_class_task_file().get(i));
                            }

                            // initUi runs first, then initEmpty, and the grid is refreshed last.
                            initUi(response);

                            initEmpty();
                            //设置数据
                            mAdapter.refresh(initNewData());

                        } else {

                            GbLog.e("/classes/class-user-task-check/get-detail"+"任务验收详情:"+null);
                        }
                    }
                });

    }

    private void initUi(checkdetailbean response ) {
        // Status 0 leaves the message box editable and shows the submit button. Any other status
        // disables the box and fills it with the server's message.
        if (response.getData().getStatus()==0){
            etChildName.setEnabled(true);
            //判断是否编辑文字
            tvNext.setVisibility(View.VISIBLE);
        }else {
            //已验收，显示结果
            etChildName.setEnabled(false);
            // The "" prefix turns a null message into the text null.
            etChildName.setText(""+response.getData().getMessage());
            tvNext.setVisibility(View.GONE); //已经点击了完成 就不再提供编辑
            tvNext.setText(response.getData().getMessage()); //已经点击了完成 就不再提供编辑
        }
        tvName.setText(""+response.getData().getTask_name());
       // The description comes from the intent, not the response; without the extra, the text
       // shows null.
       String  desc = getIntent().getStringExtra("desc");
        tvNote1.setText(""+desc);
    }

    /**
     * Unlike the list screen, the grid is made INVISIBLE rather than GONE when empty, so it keeps
     * its space while the empty text shows.
     */
    private void initEmpty() {
        if (mResponse.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化Model集合 item加载队列
     */
    private Collection<checkdetailbean.DataBean.UserClassTaskFileBean> initNewData() {

        // Returns an empty fixed-size list if mResponse is null; here mResponse is only ever
        // assigned new lists.
        if (this.mResponse == null) return Arrays.asList(new checkdetailbean.DataBean.UserClassTaskFileBean[0]);
        return this.mResponse;


    }





    @OnClick({R.id.toolbar_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Both actions run only when Constant.isFastClick() returns true.
                if (Constant.isFastClick()) {
                    onBackPressed();
                }
                break;
            case R.id.tv_next:
                if (Constant.isFastClick()) {
                    // Empty text shows a toast and sends nothing.
                    if (TextUtils.isEmpty(etChildName.getText())){
                        Mt.showShort("写点什么吧...");
                    }else
                    PostCheck();
                }
                break;
        }
    }

    /**
     * Sends the token, the check uuid, the fixed value 3 and the typed message.
     */
    private void PostCheck() {
        String user_token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance().getApiService().PostCheck(user_token,user_class_task_check_uuid,3,etChildName.getText().toString())
                .subscribeOn(Schedulers.io())//网络请求在IO流
                .observeOn(AndroidSchedulers.mainThread())   // 主线程
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean result, Throwable throwable) throws Exception {
                        if (throwable == null && result != null && result.getData() != null) {
                            //请求成功
                            GbLog.e("confirm-check", "确认验收任务= " + new Gson().toJson(result));
                            // The server message is shown whether or not the code signals success.
                            Mt.showShort(result.getMessage());
                            // The screen closes only when code is 0; on any other code the user
                            // stays and can edit and resend.
                            if (result.getCode()==0){
                                finish();
                            }

                        } else {

                            GbLog.e("confirm-check"+"确认验收任务:"+null);
                        }
                    }
                });

    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0,0 removes the exit animation each time this activity finishes, including after
        // a successful post.
        overridePendingTransition(0,0);
    }


}
