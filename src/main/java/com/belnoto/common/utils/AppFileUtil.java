package com.belnoto.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppFileUtil {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * True when at least a second has passed since the last call that returned true, i.e. the
     * click may proceed; a quick repeat gives false.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /** The file to upload for a picked item: compressed, else cropped, else the original path. */
    public static String getLocalMediaToString(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    public static List<String> getLocalMediaToStringList(List<LocalMedia> list) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : list) {
            paths.add(getLocalMediaToString(media));
        }
        return paths;
    }

    /** Width of one of count equal columns of the screen width less margin (pixels). */
    public static int getPhotoW(Context context, int margin, int count) {
        return (context.getResources().getDisplayMetrics().widthPixels - margin) / count;
    }

    /** Height keeping the ratio designH / designW at the given width. */
    public static int getPhotoH(float designW, float designH, int width) {
        return (int) (width * designH / designW);
    }

    /** First frame of a network video, or null when it cannot be read. */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
