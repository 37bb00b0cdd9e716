// Stand-in for the FaceUnity demo's helpers: copies text to the clipboard.
package com.faceunity.beautycontrolview.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Utils {
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
