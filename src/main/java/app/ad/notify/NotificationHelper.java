package app.ad.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Map;

@SuppressLint("NewApi")
public class NotificationHelper {
    public Context context;
    public NotificationManager notificationManager = null;


    public NotificationHelper(Context context) {
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) this.context.getSystemService("notification");
        String packName = this.context.getApplicationInfo().packageName;
    }

    public void showNotification(String title, String msg, int progress, boolean needCancel) {
        try {
            Notification notification = null;
            String t = "";
            if (!TextUtils.isEmpty(title)) t = title;
            else t = (String) this.context.getPackageManager().getApplicationLabel(this.context.getApplicationInfo());
            if (Build.VERSION.SDK_INT >= 26) {
                ArrayMap<String, String> channels = new ArrayMap<>();
                channels.put("mti_channel_1", "消息通知");
                createChannels(channels);
                notification = buildNotification(t, msg, progress, null, "mti_channel_1").build();

            } else
                notification = buildCompatNotification(t, msg, progress, null).build();
            this.notificationManager.notify(341, notification);
            if (needCancel) this.notificationManager.cancel(341);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"WrongConstant"})
    public final Notification.Builder buildNotification(String title, String msg, int progress, PendingIntent pi, String channel_id) {
        Notification.Builder builder = (new Notification.Builder(this.context, channel_id)).setContentTitle(title).setSmallIcon(this.context.getApplicationInfo().icon).setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), this.context.getApplicationInfo().icon)).setAutoCancel(false).setContentText(msg).setOnlyAlertOnce(true);
        if (progress > 0) {
            builder.setProgress(100, progress, false);
            if (Build.VERSION.SDK_INT >= 21) builder.setCategory("progress");
        }
        return builder;
    }

    public final NotificationCompat.Builder buildCompatNotification(String title, String msg, int progress, PendingIntent pi) {
        NotificationCompat.Builder builder = (new NotificationCompat.Builder(this.context)).setContentTitle(title).setSmallIcon(this.context.getApplicationInfo().icon).setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), this.context.getApplicationInfo().icon)).setDefaults(1).setAutoCancel(false).setContentText(msg).setOnlyAlertOnce(true);
        if (progress > 0) {
            builder.setProgress(100, progress, false);
            if (Build.VERSION.SDK_INT >= 21) builder.setCategory("progress");
        }
        return builder;
    }

    public void createChannels(ArrayMap<String, String> channels) {
        if (channels.size() == 0) {
            NotificationChannel mNotificationChannel = new NotificationChannel("mti_channel_1", "消息通知", 2);
            mNotificationChannel.setShowBadge(true);
            mNotificationChannel.setSound(null, null);
            this.notificationManager.createNotificationChannel(mNotificationChannel);
        } else {
            ArrayList<NotificationChannel> notificationChannelList = new ArrayList<>();
            for (Map.Entry<String, String> entry : channels.entrySet()) {
                NotificationChannel mNotificationChannel = new NotificationChannel(entry.getKey(), entry.getValue(), 2);
                mNotificationChannel.setShowBadge(true);
                mNotificationChannel.setSound(null, null);
                notificationChannelList.add(mNotificationChannel);
            }
            this.notificationManager.createNotificationChannels(notificationChannelList);
        }
    }
}
