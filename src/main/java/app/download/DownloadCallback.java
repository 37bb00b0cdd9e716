package app.download;

/**
 * Progress and end of a download task.
 */
public interface DownloadCallback {
    void onProgress(TaskInfo task, long downloadBytes, int progress);

    void onCompleted(TaskInfo task);

    void onFailed(String msg);
}
