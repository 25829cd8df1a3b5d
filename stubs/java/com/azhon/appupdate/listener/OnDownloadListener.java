/*
 * Working replacement for the appupdate library's download listener (the library is not served by
 * Maven Central): what DownloadManager reports, on the main thread.
 */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void downloading(int max, int progress);

    void done(File apk);

    void error(Exception e);
}
