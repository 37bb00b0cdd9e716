/*
 * Holds one download's name, directory, URL and byte counts; DownloadTask reads and updates it in
 * place so a download can resume.
 */
package app.download;

public class TaskInfo {
    public String taskName;
    public String savePath;
    public String url;
    public long contentLength;
    /**
     * Written by the downloading thread; volatile lets readers on other threads see the latest
     * count.
     */
    public volatile long completedLength;

    @Override
    public String toString() {
        return "TaskInfo{" +
                "name='" + taskName + '\'' +
                ", path='" + savePath + '\'' +
                ", url='" + url + '\'' +
                ", contentLen=" + contentLength +
                ", completedLen=" + completedLength +
                '}';
    }
}
