// Stand-in for the Tencent UGC SDK's video editor: no decoding or encoding. A preview runs on the clock over
// the asked range (progress each second, then finished); generating leaves the file as it is and reports
// success. Events come on the main thread (the SDK is not served here).
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class TXVideoEditer {
    public interface TXVideoPreviewListener {
        void onPreviewProgress(int time);

        void onPreviewFinished();
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private static final long TICK_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXVideoPreviewListener previewListener;
    private TXVideoGenerateListener generateListener;

    public TXVideoEditer(Context context) {
    }

    public void setVideoPath(String path) {
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        previewListener = listener;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        generateListener = listener;
    }

    public void setWaterMark(Bitmap bitmap, TXVideoEditConstants.TXRect rect) {
    }

    public void startPlayFromTime(long startTime, long endTime) {
        stopPlay();
        for (long t = startTime + TICK_MS; t < endTime; t += TICK_MS) {
            int time = (int) t;
            handler.postDelayed(() -> {
                if (previewListener != null) previewListener.onPreviewProgress(time);
            }, t - startTime);
        }
        handler.postDelayed(() -> {
            if (previewListener != null) previewListener.onPreviewFinished();
        }, Math.max(endTime - startTime, TICK_MS));
    }

    public void stopPlay() {
        handler.removeCallbacksAndMessages(null);
    }

    public void cancel() {
        stopPlay();
    }

    public void release() {
        stopPlay();
        previewListener = null;
        generateListener = null;
    }

    public void generateVideo(int resolution, String outputPath) {
        handler.post(() -> {
            if (generateListener == null) return;
            generateListener.onGenerateProgress(1f);
            generateListener.onGenerateComplete(new TXVideoEditConstants.TXGenerateResult());
        });
    }
}
