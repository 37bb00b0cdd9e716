package com.valdazo.klyz.removal.video.downloader;

/**
 * A downloaded (or to be downloaded) resource: its id at the server ("download"), kind, URL and local file.
 */
public class FileDownloaderModel {
    private String download;
    private int type;
    private String url;
    private String path;

    public FileDownloaderModel(String download, int type, String url) {
        this.download = download;
        this.type = type;
        this.url = url;
    }

    public String getDownload() {
        return download;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
