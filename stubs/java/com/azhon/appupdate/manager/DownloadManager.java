/*
 * Working replacement for the appupdate library's DownloadManager (the library is not served by
 * Maven Central). Written from the project's calls: download() fetches the apk url over HTTP on a
 * background thread into the app's external (else internal) cache folder under the apk name, and
 * reports progress, completion and errors to the configuration's listener on the main thread.
 * Installing the downloaded apk is the device's part and is not done here.
 */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager instance;

    private Context context;
    private Handler main;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The icon is stored but never used, because this stub shows no download notification, while
     * the library shows its progress in one.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Starts downloading apkUrl to the cache folder as apkName. */
    public void download() {
        // The library shows a progress notification and can open the install page once the apk is
        // in. This stub only downloads on a plain thread and reports to the listener.
        main = new Handler(Looper.getMainLooper());
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final String url = apkUrl;
        final File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apk = new File(dir, apkName == null ? "update.apk" : apkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(url, apk, listener);
                    log("downloaded " + url + " to " + apk);
                    post(listener, new Runnable() {
                        @Override
                        public void run() {
                            listener.done(apk);
                        }
                    });
                } catch (final Exception e) {
                    log("download failed: " + e);
                    apk.delete();
                    post(listener, new Runnable() {
                        @Override
                        public void run() {
                            listener.error(e);
                        }
                    });
                }
            }
        }, "apk-download").start();
    }

    private void fetch(String url, File apk, final OnDownloadListener listener) throws IOException {
        if (url == null || url.isEmpty()) {
            throw new IOException("no apk url");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        try {
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            final int max = conn.getContentLength();
            apk.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                int done = 0;
                int lastReported = -1;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    final int progress = done;
                    final int total = max > 0 ? max : done;
                    int percent = (int) (progress * 100L / total);
                    if (percent != lastReported) {
                        lastReported = percent;
                        post(listener, new Runnable() {
                            @Override
                            public void run() {
                                listener.downloading(total, progress);
                            }
                        });
                    }
                }
                if (max > 0 && done != max) {
                    throw new IOException("download ended at " + done + " of " + max + " bytes");
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    private void post(OnDownloadListener listener, Runnable r) {
        if (listener != null) {
            main.post(r);
        }
    }

    private void log(String line) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, line);
        }
    }
}
