/*
 * Shows a PDF from the "pdfUrl" extra and reports status 2 for the resource named by the
 * "class_task_resource_user_uuid" extra. initData starts both jobs independently: the download
 * runs in an AsyncTask, and the status change goes through the API on an io thread. The status is
 * therefore sent whether or not the PDF loads. The close icon only finishes the activity.
 */
package com.victor.student.main.activity.tree;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MyPdfActivity extends AbstractBaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.pdfView)
    PDFView   pdfView;
    /**
     * Read in initData before changeStatus runs, since the request sends it.
     */
    String class_task_resource_user_uuid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        String pdfUrl = getIntent().getStringExtra("pdfUrl");
        class_task_resource_user_uuid = getIntent().getStringExtra("class_task_resource_user_uuid");
        getPdf(pdfUrl);
        // Sent right away, without waiting for the download. A failed load still reports status 2.
        changeStatus(2);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    // opens the stream off the main thread, then hands it to the viewer
    @SuppressLint("StaticFieldLeak")
    private void getPdf(String url) {
        // A one-element array lets doInBackground store the stream and onPostExecute read it.
        // Captured locals must be effectively final, but an array's contents can change.
        InputStream[] input = new InputStream[1];
        new AsyncTask<Void, Void, Void>() {
            @Override
            @SuppressLint({ "WrongThread", "StaticFieldLeak" })
            protected Void doInBackground(Void... voids) {
                try {
                    URL urlx = new URL(url);
                    // A malformed URL is also an IOException, so either failure leaves input[0]
                    // null, and onPostExecute reports that instead of loading the viewer.
                    input[0] = urlx.openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (input[0] == null) {
                    Mt.showShort("加载失败");
                    return;
                }
                // Runs on the main thread. The viewer reads the already opened stream.
                pdfView.fromStream(input[0]).load();
            }
        }.execute();
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }
    /**
     * Failures are logged only, with the text "null"; success is logged with its tag and the reply
     * as JSON. In neither case does the user see anything.
     */
    private void changeStatus(int status) {
        String token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance()
                .getApiService()
                .changeStatus(token,class_task_resource_user_uuid,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean bean, Throwable throwable
                    ) throws Exception {
                        // A reply without data is treated like a network failure.
                        if (throwable != null || bean == null
                                || bean.getData() == null) {
                            GbLog.e("======更新用户资源完成状态:" + null);
                            return;
                        }
                        GbLog.e("/classes/class-task-resource-user/change-status","更新用户资源完成状态= " + new Gson().toJson(bean));

                    }
                });
    }
}
