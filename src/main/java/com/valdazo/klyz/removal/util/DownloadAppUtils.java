package com.valdazo.klyz.removal.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Downloads a file through the system DownloadManager into the public Download folder; the id and the target path
 * of the last download are kept for the completion receiver (UpdateAppReceiver).
 */
public class DownloadAppUtils {

    public static long downloadUpdateApkId = -1;
    public static String downloadUpdateApkFilePath;

    public static void downloadForAutoInstall(Context context, String url, String fileName, String title) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
        downloadUpdateApkFilePath = file.getAbsolutePath();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(file));
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadUpdateApkId = dm.enqueue(request);
    }
}
