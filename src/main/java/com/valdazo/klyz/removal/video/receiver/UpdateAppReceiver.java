/*
 * Reacts to DownloadManager's download-complete broadcast for the one download whose id is held in
 * DownloadAppUtils.downloadUpdateApkId. On success, if Constant.ISGENGXIN is set, it generates a
 * watermarked video at the downloaded path and reports through the static mListener. Otherwise it
 * saves eight sampled frames as JPEG files on a worker thread and opens ReleaseVideomainActivity
 * with the path and the frame list. A failed download is removed. mContent is set on each
 * broadcast and is read later by handler and autoInstallApk.
 */
package com.valdazo.klyz.removal.video.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.DownloadAppUtils;
import com.valdazo.klyz.removal.video.activity.ReleaseVideomainActivity;
import com.tencent.liteav.demo.videoediter.TCVideoEditerWrapper;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName UpdateAppReceiver
 * @Description 下载完成后的广播接收器
 */
public class UpdateAppReceiver extends BroadcastReceiver {

    /**
     * Frame paths that the one-argument createThumbFiles thread fills and handler reads.
     */
    private ArrayList<String> imgList;
    /**
     * Context of the latest broadcast, used by handler and autoInstallApk after onReceive returns.
     */
    private Context mContent;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.mContent = context;
        // Declared outside the try so that finally can close it on success, on early return or on
        // an exception.
        Cursor cursor = null;
        try {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // The id comes from the shared static field, not from the broadcast extras, and a
                // negative value makes the receiver return before any query.
                long downloadId = DownloadAppUtils.downloadUpdateApkId;
                if (downloadId < 0) {
                    return;
                }
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                cursor = downloadManager.query(query);
                // With no row, nothing happens. Statuses other than successful and failed, such as
                // running or paused, fall through unhandled.
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            // True runs the watermark pass. False sets Constant.ISDIANJI, then
                            // builds thumbnails and opens ReleaseVideomainActivity.
                            if (Constant.ISGENGXIN) {
                                addWaterMark(context, DownloadAppUtils.downloadUpdateApkFilePath);
                            } else {
                                Constant.ISDIANJI = true;
                                createThumbFiles(DownloadAppUtils.downloadUpdateApkFilePath, context);
                            }
                            break;
                        case DownloadManager.STATUS_FAILED:
                            //下载失败将下载任务移除
                            downloadManager.remove(downloadId);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from the lookup or from the synchronous part of either branch are printed
            // and swallowed.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public interface GenerateListener {
        public void onProgress(float progress);

        public void onComplete();
    }

    /**
     * Static and shared by all receiver instances; while it is null, generation progress and
     * completion are dropped.
     */
    public static GenerateListener mListener;


    /**
     * Places the default_bg mipmap as a watermark and generates the result back to the same path
     * the video was read from.
     */
    private void addWaterMark(Context context, String path) {
        TXVideoEditer mTXVideoEditer = new TXVideoEditer(context);
        /*
         * 1. 设置视频
         */
        mTXVideoEditer.setVideoPath(path);

        TXVideoEditConstants.TXVideoInfo mTxVideoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(path);

        TCVideoEditerWrapper.getInstance().setTXVideoInfo(mTxVideoInfo);
        /*
         * 2. 设置水印
         * 参数1是Bitmap
         * 参数2是水印的位置
         */
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.default_bg);
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        // Bitmap width over height, used to derive the watermark's height from its scaled width.
        float ratio = bitmapWidth / bitmapHeight;
        TXVideoEditConstants.TXRect rect = new TXVideoEditConstants.TXRect();
        rect.width = 0.18f;
        // The video width cancels out, so x comes to 0.18 / 6 = 0.03 for any nonzero width.
        rect.x = (rect.width * mTxVideoInfo.width) / (mTxVideoInfo.width * 6);
        // Example: for a 720x1280 video and a bitmap ratio of 2, (0.18 * 720 / 2 + 50) / (1280 *
        // 4) = 114.8 / 5120 ≈ 0.0224.
        rect.y = ((rect.width * mTxVideoInfo.width / ratio) + 50) / (mTxVideoInfo.height * 4);
        mTXVideoEditer.setWaterMark(bitmap, rect);

        /*
         * 3. 生成
         */
        mTXVideoEditer.generateVideo(3, path);
        // Each callback reads mListener when it fires, and completion is signalled whatever the
        // result object holds.
        mTXVideoEditer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {

            @Override
            public void onGenerateProgress(float progress) {
                if (mListener != null) {
                    mListener.onProgress(progress);
                }
            }

            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                if (mListener != null) {
                    mListener.onComplete();
                }
            }
        });
    }


    /**
     * The no-argument constructor ties it to the looper of the thread that creates the receiver,
     * so the worker's message is handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message contents are ignored. NEW_TASK is required because mContent is a broadcast
            // context, not an activity, and imgList must already be filled.
            Intent intent = new Intent(mContent, ReleaseVideomainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("crop_path", DownloadAppUtils.downloadUpdateApkFilePath);
            intent.putExtra("imagePath", imgList);
            intent.putExtra("from", "xia");
            mContent.startActivity(intent);
            EventBus.getDefault().post(new MessageEvent(1369));
        }
    };

    /**
     * Saves eight frames on a new thread, then messages handler, which opens the activity with
     * imgList.
     */
    private void createThumbFiles(final String path) {
        imgList = new ArrayList<>();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        imgList.clear();

        //创建线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // i goes from 0 to 7 inclusive, which gives eight frames; getSampleImage gets i *
                // 1000, for example 7000 for the last one.
                for (int i = 0; i <= 7; i++) {
                    long time = System.currentTimeMillis();
                    String timeStamp = sdf.format(new Date(time));
                    //解析视频第i秒的图片
                    Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(i * 1000, path);
                    //保存图片，用于在视频剪切界面展示视频缩略图列表
                    String fileName = Environment.getExternalStorageDirectory() + "/Pictures" + File.separator + timeStamp + ".jpg";
                    try {
                        FileOutputStream out = new FileOutputStream(fileName);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //图片列表，用于在视频剪切界面展示视频缩略图列表
                    imgList.add(fileName);
                }
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * Same sampling through MediaMetadataRetriever, but here the worker thread starts the activity
     * itself with the given context.
     */
    private void createThumbFiles(final String path, final Context context) {
        // This local list, not the imgList field, is what the intent carries.
        ArrayList imgList = new ArrayList<>();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        imgList.clear();

        //创建线程
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A fresh retriever for each frame, reading
                    // DownloadAppUtils.downloadUpdateApkFilePath and released right after one
                    // grab.
                    for (int i = 0; i <= 7; i++) {
                        long time = System.currentTimeMillis();
                        String timeStamp = sdf.format(new Date(time));
                        Bitmap bitmap = null;
                        MediaMetadataRetriever mmr;
                        mmr = new MediaMetadataRetriever();
                        mmr.setDataSource(DownloadAppUtils.downloadUpdateApkFilePath);
                        // Time is in microseconds: i = 3 gives 3,000,000, that is 3 s, snapped to
                        // the nearest sync frame.
                        bitmap = mmr.getFrameAtTime(i * 1000 * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        try {
                            mmr.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //保存图片，用于在视频剪切界面展示视频缩略图列表
                        String fileName = Environment.getExternalStorageDirectory() + "/Pictures" + File.separator + timeStamp + ".jpg";
                        try {
                            FileOutputStream out = new FileOutputStream(fileName);
                            // A null frame makes compress throw here; the exception is printed and
                            // the name is still added.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        imgList.add(fileName);
                    }
                    // Runs only after all eight names are added, and needs NEW_TASK because
                    // context is not an activity.
                    Intent intent = new Intent(context, ReleaseVideomainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("crop_path", DownloadAppUtils.downloadUpdateApkFilePath);
                    intent.putExtra("imagePath", imgList);
                    intent.putExtra("from", "xia");
                    context.startActivity(intent);
                }
            }).start();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Used when external media is mounted; otherwise IN_PATH goes under the app's internal files
     * directory.
     */
    private static final String SD_PATH = "/sdcard/dskqxt/pic/";
    private static final String IN_PATH = "/dskqxt/pic/";

    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }

    /**
     * Writes bm as a quality-100 JPEG under a random UUID name and returns the absolute path, or
     * null on IOException.
     */
    public static String saveBitmap(Context context, Bitmap bm) {
        File tmpFile;
        String mSavePath;
        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            mSavePath = SD_PATH;
        } else {
            mSavePath = context.getApplicationContext().getFilesDir()
                    .getAbsolutePath()
                    + IN_PATH;
        }
        try {
            tmpFile = new File(mSavePath + generateFileName() + ".jpg");
            if (!tmpFile.exists()) {
                tmpFile.getParentFile().mkdirs();
                tmpFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(tmpFile);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return tmpFile.getAbsolutePath();
    }

    /**
     * @param context
     * @Description 下载完成后自动安装apk
     */
    private void autoInstallApk(Context context, String downloadUpdateApkFilePath) {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // Below API 24 a plain file Uri is passed. From 24 on, a FileProvider content Uri with a
        // read grant is used, because passing file Uris to other apps fails there.
        if (Build.VERSION.SDK_INT < 24) {
            Uri apkUri = Uri.fromFile(new File(downloadUpdateApkFilePath));
            // 通过Intent安装APK文件
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a provider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(mContent, "com.valdazo.klyz.removal.live.util.UpdataFileProvider", new File(downloadUpdateApkFilePath));
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);

    }
}
