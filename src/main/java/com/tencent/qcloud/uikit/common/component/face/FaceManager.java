package com.tencent.qcloud.uikit.common.component.face;

import android.widget.TextView;

/**
 * Emoji in chat text. The kit's emoji images are not part of this app, so text shows as typed.
 */
public class FaceManager {
    public static void handlerEmojiText(TextView view, String content) {
        view.setText(content);
    }
}
