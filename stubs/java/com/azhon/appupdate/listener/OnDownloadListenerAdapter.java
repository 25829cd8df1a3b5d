/*
 * Working replacement for the appupdate library's OnDownloadListenerAdapter (the library is not
 * served by Maven Central): an OnDownloadListener whose callbacks do nothing unless overridden.
 */
package com.azhon.appupdate.listener;

import java.io.File;

public abstract class OnDownloadListenerAdapter implements OnDownloadListener {
    @Override
    public void downloading(int max, int progress) {
    }

    @Override
    public void done(File apk) {
    }

    @Override
    public void error(Exception e) {
    }
}
