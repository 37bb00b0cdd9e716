// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Image, Sound, Custom, File, Video
}
