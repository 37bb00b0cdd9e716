package com.belnoto.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.belnoto.common.utils.AppContext;

/**
 * Copies text to the system clipboard.
 */
public class ClipboardUtils {
    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
