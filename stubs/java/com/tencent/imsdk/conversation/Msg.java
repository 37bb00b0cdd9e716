// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMCallBack;

public class Msg {
    /** Saves the file of a message element (type 4: image) from its URL to a local path. */
    public static void downloadToFile(int type, String url, String path, Object progress, TIMCallBack cb) {
        StubImHub.download(url, path, cb);
    }
}
