// Stand-in for the Tencent UGC SDK's editor structs (the SDK is not served here).
package com.tencent.ugc;

import android.widget.FrameLayout;

public class TXVideoEditConstants {
    public static class TXVideoInfo {
        public long duration;
        public float fps;
        public int audioSampleRate;
        public int width;
        public int height;
    }

    public static class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    public static class TXRect {
        public float x;
        public float y;
        public float width;
    }

    public static class TXGenerateResult {
        public int retCode;
    }
}
