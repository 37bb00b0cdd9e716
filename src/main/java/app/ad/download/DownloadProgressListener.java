package app.ad.download;

import app.download.DownloadCallback;
import app.download.TaskInfo;
import app.ad.sdk.log.Logger;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.welvaria.show.service.DownloadService;

import java.io.File;
import java.util.List;

public class DownloadProgressListener implements DownloadCallback {
    public final DownloadService service;

    public DownloadProgressListener(DownloadService service) {
        this.service = service;
    }

    @Override
    public void onProgress(TaskInfo task, long downloadBytes, int progress) {
        if (progress == service.lastProgress) {
            System.out.println("同一个进度不予重复更新");
            return;
        }

        if (progress == 0 || progress >= 99 || progress % 5 == 0) {
            service.notificationHelper.showNotification("正在下载..", "下载进度:" + progress + "%", progress, false);
        }

        service.lastProgress = progress;
    }

    @Override
    public void onCompleted(TaskInfo task) {
        service.lastProgress = 0;
        service.notificationHelper.showNotification("下载完成", "下载进度:100%", 100, false);
        NotificationManager notificationManager = service.notificationHelper.notificationManager;
        if (notificationManager != null) {
            notificationManager.cancel(341);
            notificationManager.cancelAll();
        }

        String taskFilePath = task.savePath + task.taskName;

        service.getPackageManager().canRequestPackageInstalls();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(taskFilePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ActivityManager activityManager = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);

            // The FileProvider authority is derived from the name of the first running process or task
            String topActivityClassName = "";
            int sdk_int = Build.VERSION.SDK_INT;
            if (sdk_int < Build.VERSION_CODES.LOLLIPOP) {
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
                if (runningTaskInfos != null && runningTaskInfos.size() > 0) {


                    topActivityClassName = runningTaskInfos.get(0).topActivity.getPackageName();
                }
            } else {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
                if (runningAppProcessInfos != null && runningAppProcessInfos.size() > 0) {
                    ActivityManager.RunningAppProcessInfo topAppProcess = runningAppProcessInfos.get(0);
                    topActivityClassName = topAppProcess.processName;
                }
            }
            Uri uriForFile = FileProvider.getUriForFile(service,
                    (TextUtils.isEmpty(topActivityClassName) ? "" : topActivityClassName) + ".provider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        service.startActivity(intent);

    }

    @Override
    public void onFailed(String msg) {
        String msgAll = " 下载失败：msg=" + msg;
        Logger.log(Logger.TAG, msgAll);
        NotificationManager notificationManager = service.notificationHelper.notificationManager;
        if (notificationManager != null) {
            notificationManager.cancel(341);
            notificationManager.cancelAll();
        }
    }
}
