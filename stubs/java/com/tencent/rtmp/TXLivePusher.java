// Stand-in for the Tencent LiteAV live pusher (a camera and encoder): no capture or upload; it keeps the preview,
// camera side, mirror and push state, and refuses a push URL that is not rtmp (-1).
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXCloudVideoView preview;
    private boolean frontCamera = true;
    private boolean mirror;
    private boolean pushing;

    public TXLivePusher(Context context) {
    }

    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void setMirror(boolean enable) {
        mirror = enable;
    }

    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp")) {
            return -1;
        }
        pushing = true;
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public boolean isPushing() {
        return pushing;
    }
}
