// Stand-in for the CDownload library (not served): the events of one download.
package com.zero.cdownload.listener;

public interface CDownloadListener {
    void onPreStart();

    void onProgress(long progress, long max);

    void onComplete(String localFilePath);

    void onError(String errorMsg);

    void onCancel();
}
