package com.welvaria.show.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import app.ad.download.DownloadProgressListener;
import app.ad.notify.NotificationHelper;
import app.download.DownloadTask;
import app.download.TaskInfo;

import java.io.File;

/**
 * Downloads the APK an ad offers (intent extra "url") into the app's cache with a progress notification, then opens
 * the installer.
 */
public class DownloadService extends Service {
    public static final String EXTRA_URL = "url";

    public NotificationHelper notificationHelper;
    public int lastProgress;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationHelper = new NotificationHelper(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String name = Uri.parse(url).getLastPathSegment();
        TaskInfo task = new TaskInfo();
        task.url = url;
        task.savePath = getCacheDir().getPath() + File.separator;
        task.taskName = name == null ? "download.apk" : name;
        new Thread(() -> {
            new DownloadTask(task).run(new DownloadProgressListener(this));
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
