package com.valdazo.klyz.removal.video.downloader;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * The events of one download, on the main thread; each does nothing unless overridden.
 */
public class FileDownloaderCallback {
    public void onStart(int downloadId, long soFarBytes, long totalBytes, int percent) {
    }

    public void onProgress(int downloadId, long soFarBytes, long totalBytes, long speed, int percent) {
    }

    public void onFinish(int downloadId, String filePath) {
    }

    public void onError(BaseDownloadTask task, Throwable e) {
    }
}
