/*
 * Wraps a lazily built Qiniu UploadManager. manager reads the upload address from a system
 * property on each call and rebuilds the manager only when that address has changed. upload checks
 * that the path names an existing file, then puts it with a null key. It forwards progress and
 * calls onSuccess only when the HTTP result is OK and the reply's code is 0; everything else goes
 * to onError.
 */
package com.victor.student.main.utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.io.File;

/**
 * Uploads one file to the Qiniu store with an upload token from getToken. The upload host is the
 * setting student.upload.url; the store's reply (data.file_uuid, data.file_url) goes to onSuccess.
 * Callbacks arrive on the main thread.
 */
public class UploadUtil {
    private static UploadManager uploadManager;
    private static String uploadHost;

    public interface OnUploadListener {
        void onProgress(String key, double percent);

        void onSuccess(JSONObject jsonObject);

        void onError(String errorMsg);
    }

    private static synchronized UploadManager manager() {
        // This default address is used whenever the property is unset.
        String url = System.getProperty("student.upload.url", "https://upload.qiniup.com");
        if (uploadManager == null || !url.equals(uploadHost)) {
            boolean https = url.startsWith("https://");
            String host = url.replaceFirst("^https?://", "").replaceAll("/+$", "");
            Configuration config = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{host}))
                    .useHttps(https)
                    .build();
            uploadManager = new UploadManager(config);
            uploadHost = url;
        }
        return uploadManager;
    }

    public static void upload(String token, String filePath, final OnUploadListener listener) {
        if (filePath == null || !new File(filePath).isFile()) {
            // A missing file is reported through onError at once, without any network call.
            listener.onError("no such file: " + filePath);
            return;
        }
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                listener.onProgress(key, percent);
            }
        }, null);
        manager().put(filePath, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK() && response != null && response.optInt("code", -1) == 0) {
                    listener.onSuccess(response);
                } else {
                    // Failure text prefers the reply's msg field and otherwise uses the
                    // ResponseInfo's description.
                    listener.onError(response != null ? response.optString("msg", info.toString()) : info.toString());
                }
            }
        }, options);
    }
}
