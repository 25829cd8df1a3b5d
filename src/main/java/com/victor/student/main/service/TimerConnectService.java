/*
 * Collapses the status bar panels once when the service is created. It then runs a background
 * thread that raises two counters about once a second until unbind or destroy sets the stop flag.
 */
package com.victor.student.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.Method;

public class TimerConnectService extends Service {

	int count;
	/**
	 * Volatile so that the worker thread sees the write made in onUnbind or onDestroy.
	 */
	volatile boolean threadDisable = false;
	int mSeconds=1000000;
	int mCheckSeconds=0;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Stop();

		new Thread(new Runnable() {
			public void run() {
				// The loop stops once onUnbind or onDestroy sets threadDisable.
				while (!threadDisable) {
					try {
						// An interrupt is printed and the loop goes on, so only threadDisable ends
						// it.
						Thread.sleep(1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
					count++;
					mCheckSeconds++;
				}
			}
		}).start();
	}

	private void Stop() {
		try { // collapse the status bar panels through the hidden StatusBarManager API
			// Uses reflection on the hidden StatusBarManager; if the class or method is missing or
			// the call is refused, the exception is printed and onCreate continues.
			Object statusBarService = getSystemService("statusbar");
			Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
			Method collapse = statusbarManager.getMethod("collapsePanels");
			collapse.invoke(statusBarService);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId){
		Log.e("onStart()","service的onstart()执行了");
		// Returns the superclass default for restarting the service.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public boolean onUnbind(Intent intent){
		threadDisable = true;
		Log.e("onUnbind()","service的onUnbind()执行了");
		return super.onUnbind(intent);
	}

	@Override
	public void onDestroy() {
		threadDisable = true;
		super.onDestroy();
		Log.e("onDestroy()","service的onDestroy()执行了");
	}
}
