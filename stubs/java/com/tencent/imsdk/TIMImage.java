// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

public class TIMImage {
    private final String url;

    TIMImage(String url) {
        this.url = url;
    }

    /** Saves the image to a local path. */
    public void getImage(String path, TIMCallBack cb) {
        StubImHub.download(url, path, cb);
    }
}
