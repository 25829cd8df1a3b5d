package com.victor.student.applock;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.victor.student.applock.backend.viewmodel.HomeViewModel;
import com.victor.student.applock.lockact.Parser;
import com.victor.student.applock.receiver.ScreenReceiver;

import io.agora.rtmtutorial.AGApplication;

/**
 * The application's app-lock layer, between the classroom's application and BaseApp. It listens
 * for screen wakes (ScreenReceiver) and the phone's call state (Parser.sPhoneCallState), and once
 * a second sets the lock flag from the stored lock tasks; when a lock's window has passed, the
 * open keyguards close.
 */
public class InitApplication extends AGApplication {
    private static final long LOCK_CHECK_MS = 1000;

    private final Handler lockHandler = new Handler(Looper.getMainLooper());
    private HomeViewModel lockData;
    private boolean wasLocked;

    private final Runnable lockCheck = new Runnable() {
        @Override
        public void run() {
            lockData.updateAllMemoryData();
            if (wasLocked && !ScreenReceiver.isLockScreen) {
                ScreenReceiver.lockNow(InitApplication.this);
            }
            wasLocked = ScreenReceiver.isLockScreen;
            lockHandler.postDelayed(this, LOCK_CHECK_MS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter screen = new IntentFilter();
        screen.addAction(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(new ScreenReceiver(), screen);
        try {
            TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephony.listen(new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    Parser.sPhoneCallState = state;
                }
            }, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        lockData = new HomeViewModel(this);
        lockHandler.post(lockCheck);
    }
}
