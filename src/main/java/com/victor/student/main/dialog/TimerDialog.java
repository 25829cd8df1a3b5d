/*
 * An activity shown as a dialog that counts down on screen for five seconds, then locks the
 * device, records the lock in preferences and closes itself. The layout comes from bindLayout, and
 * the countdown starts from initData; both override the base activity. The timer is kept in a
 * field so that starting again, finishing or being destroyed can cancel it.
 */
package com.victor.student.main.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.victor.student.R;
import com.victor.student.applock.utils.DeviceMethod;
import com.victor.student.main.MyApp;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.utils.PrefUtils;

public class TimerDialog extends AbstractBaseActivity {

    @BindView(R.id.iv_achievement)
    TextView ivAchievement;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    //启动倒计时，结束后锁屏
    private void startCountTimerCoin(long countDownTime) {
        // Any running timer is cancelled first, so two timers never update the label or lock the
        // screen twice.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        //countDownTime:倒计时总时间  interval:时间 间隔
        mCountDownTimer = new CountDownTimer(countDownTime, 1000) {

            // 每隔1秒回调一次onTick()方法
            @Override
            public void onTick(long millisUntilFinished) {
                // The label shows the field i rather than millisUntilFinished. The first tick
                // shows 5, each tick then decrements i, and how many ticks arrive depends on
                // CountDownTimer's timing.
                ivAchievement.setText(i + "");
                i--;
            }

            // 倒计时结束后回调
            @Override
            public void onFinish() {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
                // The device is locked before the flag is saved and the activity finishes, so the
                // preference records a lock that has already happened.
                DeviceMethod.getInstance(TimerDialog.this).lockNow();
                PrefUtils.putBoolean("isLockScreen", true, MyApp.getApp());
                finish();
            }
        }.start();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * i starts at 5 to match the 5000 ms countdown started in initData.
     */
    int i = 5;

    @Override
    protected void initData() {
        startCountTimerCoin(5000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled on destroy so onFinish cannot lock the device or touch views
        // after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition(0, 0) after finish turns off the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_timer;
    }

}
