package com.tencent.qcloud.uikit.common.utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.qcloud.uikit.TUIKit;

public class FileUtil {
    /** The local path of a file: or content: URI; null when it has none. */
    public static String getPathFromUri(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor c = TUIKit.getAppContext().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
