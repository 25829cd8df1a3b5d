/*
 * Shows the intent's desc at once, then requests the task detail with the stored token and task
 * uuid, and fills in the name and status when data comes back. A failed request is only logged, so
 * the title and status stay as the layout set them. Back closes the screen only when
 * Constant.isFastClick() returns true.
 */
package com.victor.student.main.activity.act;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.taskdeatilbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The result of a class task: its introduction (the "desc" extra), and its name and status, read
 * for the task uuid in the "user_class_task_check_uuid" extra.
 */
public class CourseResultDetail extends AbstractBaseActivity {

    TextView tvTitle;
    TextView tvStatus;
    TextView tvDesc;

    @Override
    public int bindLayout() {
        return R.layout.activity_course_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvStatus = findViewById(R.id.tv_status);
        tvDesc = findViewById(R.id.tv_desc);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> {
            // A click for which isFastClick() returns false is ignored, and the screen stays open.
            if (Constant.isFastClick()) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // A missing "desc" extra gives null, which TextView shows as empty text.
        tvDesc.setText(getIntent().getStringExtra("desc"));
        String token = PrefUtils.getString("user_token", "", this);
        // A missing task uuid extra is passed on to getClassTaskDetail as null.
        Apimanager.getInstance().getApiService()
                .getClassTaskDetail(token, getIntent().getStringExtra("user_class_task_check_uuid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<taskdeatilbean, Throwable>() {
                    @Override
                    public void accept(taskdeatilbean response, Throwable throwable) throws Exception {
                        // Success needs only non-null data; the response code is not checked here.
                        if (throwable == null && response != null && response.getData() != null) {
                            GbLog.e(TAG, "任务结果= " + new Gson().toJson(response));
                            tvTitle.setText(response.getData().getTask_name());
                            tvStatus.setText(response.getData().getStatus_text());
                        } else {
                            GbLog.e("======任务结果:" + null);
                        }
                    }
                });
    }
}
