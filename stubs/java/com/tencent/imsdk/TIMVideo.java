// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

public class TIMVideo {
    private final String path;

    TIMVideo(String path) {
        this.path = path;
    }

    /** Saves the video to a local path. */
    public void getVideo(String dest, TIMCallBack cb) {
        StubImHub.download(path, dest, cb);
    }
}
