// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

public class TIMVideo {
    private final String path;
    private final long duration;

    TIMVideo(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public long getDuaration() {
        return duration;
    }

    /** Saves the video to a local path. */
    public void getVideo(String dest, TIMCallBack cb) {
        StubImHub.download(path, dest, cb);
    }
}
