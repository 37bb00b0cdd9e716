/*
 * Writes a bitmap as a JPEG at quality 90 into the app's save directory, naming it by the current
 * time in milliseconds. It then broadcasts a media-scan intent so the gallery picks up the file.
 * Without a callback it shows a toast on success; with a callback it reports the saved path, or an
 * IO failure, instead. A null bitmap returns at once.
 */
package com.belnoto.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.belnoto.common.config.AppConfig;
import com.belnoto.common.interf.OnSavePicture;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePictureUtils {

    private Context context;

    public static void savePicture(Context context, Bitmap bitmap) {
        savePicture(context, bitmap, null);
    }

    public static void savePicture(Context context, Bitmap bitmap, OnSavePicture savePicture) {
        if (bitmap == null) {
            return;
        }
        // Example: a save at time 12345 ms writes 12345.jpg, so two saves in the same millisecond
        // target the same file.
        String filename = String.format("%s.jpg", System.currentTimeMillis() + "");
        String dirPath = AppConfig.getInstance().DIR_SAVE_FILE;
        File dirfile = new File(dirPath);
        //目录不存在时先创建
        if(!dirfile.exists()){
            // The mkdirs result is not checked; if the directory is missing, createNewFile below
            // throws IOException and the failure callback runs.
            dirfile.mkdirs();
        }
        File file = new File(dirfile, filename);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            String path = file.toString();
            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            // The toast appears only when no callback was given; with a callback, success is
            // reported through savePictureSuccess instead.
            if (isSuccess && savePicture == null) {
                ToastBaseUtil.showMessage("保存成功");
            }
            // Flushes before closing so the buffered JPEG bytes reach the file before the media
            // scanner is notified.
            bos.flush();
            bos.close();
            //发送广播，进行图库的刷新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            Log.e("path", file.toString());
            intent.setData(uri);
            // context must be non-null here, because a NullPointerException is not caught by the
            // IOException handler.
            context.sendBroadcast(intent);
            if (savePicture != null) {
                savePicture.savePictureSuccess(file.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (savePicture != null) {
                savePicture.savePictureFailure();
            }
        }
    }
}
