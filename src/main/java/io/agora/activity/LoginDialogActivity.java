/*
 * Runs three form posts in a row on an IO thread and keeps each answer in Conact's static fields
 * for the classroom screens. The first post uses the app token, and the token in its answer is the
 * class token sent by the RTM and RTC token posts. Results come back on the main thread: an error
 * goes to fail, and a value goes to loginRtm, which logs the shared RTM client in. The classroom
 * that opens is chosen by classroom(), which a subclass can replace.
 */
package io.agora.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;

import io.agora.model.Conact;
import io.agora.model.LoginBean;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtmtutorial.AGApplication;
import io.agora.rtmtutorial.R;
import io.agora.utils.Constant;
import io.agora.utils.OkHttpClientUtil;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Entering a live class (room_id, and the student's app token in token): logs in to the classroom
 * API, gets the RTM and RTC tokens of the room, logs the RTM client in, then opens the classroom.
 * Any failure shows a toast and closes this screen.
 */
public class LoginDialogActivity extends AbstractBaseActivity {
    ImageView ivLoading;
    private String roomId;
    /**
     * Kept so that onDestroy can dispose the chain and no result reaches a finished screen.
     */
    private Disposable loginDisposable;

    @Override
    public int bindLayout() {
        return R.layout.activity_login_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivLoading = findViewById(R.id.iv_loading);
    }

    @Override
    protected void initData() {
        roomId = getIntent().getStringExtra("room_id");
        String token = getIntent().getStringExtra("token");
        loginDisposable = Single.fromCallable(() -> {
            // The order matters here: the class token in this answer is what the next two posts
            // send.
            Conact.loginBeanRtm = call(Constant.USER_LOGIN, token);
            String classToken = Conact.loginBeanRtm.getData().getToken();
            Conact.loginBean = call(Constant.GET_RTM_TOKEN, classToken);
            Conact.loginBeanRtc = call(Constant.GET_RTC_TOKEN, classToken);
            // The RTM token answer is the value passed on, since loginRtm needs its token and uid;
            // the RTC answer is only stored.
            return Conact.loginBean;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<LoginBean, Throwable>() {
                    @Override
                    public void accept(LoginBean loginBean, Throwable throwable) throws Exception {
                        // The BiConsumer gets either a value or a throwable. Any exception thrown
                        // inside the callable, including a missing data object, arrives here.
                        if (throwable != null) {
                            GbLog.e(TAG, "classroom login failed: " + throwable);
                            fail(throwable.getMessage());
                            return;
                        }
                        loginRtm(loginBean);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        super.onDestroy();
    }

    /** Posts room_id and token to the classroom API; an answer other than code 0 throws with its message. */
    private LoginBean call(String url, String token) throws Exception {
        FormBody body = new FormBody.Builder()
                .add("room_id", roomId == null ? "" : roomId)
                .add("token", token == null ? "" : token)
                .build();
        // try-with-resources closes the response after its body is read. execute blocks, and call
        // runs only inside the IO-thread callable.
        try (Response response = OkHttpClientUtil.getInstance().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            LoginBean bean = new Gson().fromJson(response.body().string(), LoginBean.class);
            if (bean == null || bean.getCode() != 0) {
                // Example: an answer with code 1 and message "room closed" throws with that text,
                // and fail later shows it after the base failure text.
                throw new IllegalStateException(bean == null ? getString(R.string.class1_enter_failed) : bean.getMessage());
            }
            return bean;
        }
    }

    private void loginRtm(LoginBean rtm) {
        // The uid and token come from the RTM token answer, and the same uid is handed to the
        // classroom as userId.
        String userId = rtm.getData().getUid();
        AGApplication.the().getChatManager().getRtmClient().login(rtm.getData().getToken(), userId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                // The result is moved onto the UI thread before the next screen starts and this
                // one finishes.
                runOnUiThread(() -> {
                    startActivity(new Intent(LoginDialogActivity.this, classroom())
                            .putExtra("roomId", roomId)
                            .putExtra("userId", userId));
                    finish();
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                GbLog.e(TAG, "rtm login failed: " + errorInfo.getErrorCode());
                runOnUiThread(() -> fail(errorInfo.getErrorDescription()));
            }
        });
    }

    /** The classroom to open: a classroom's large screen (a television-type display) gets the large-screen one. */
    protected Class<?> classroom() {
        // UI_MODE_TYPE_MASK keeps only the device-type bits, so night-mode bits don't affect the
        // match.
        boolean large = (getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_TYPE_MASK)
                == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION;
        return large ? MessageLargeActivity.class : MessageipadActivity.class;
    }

    private void fail(String why) {
        // A null or empty reason gives just the base text; otherwise ": " and the reason are
        // appended.
        Mt.showShort(getString(R.string.class1_enter_failed) + (why == null || why.isEmpty() ? "" : ": " + why));
        finish();
    }
}
