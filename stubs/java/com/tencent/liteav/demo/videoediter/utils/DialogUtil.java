// Stand-in for the Tencent UGC demo module's message dialog (the demo source is not in the tree).
package com.tencent.liteav.demo.videoediter.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class DialogUtil {
    public static void showDialog(Context context, String title, String content, View.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) listener.onClick(null);
                }).show();
    }
}
