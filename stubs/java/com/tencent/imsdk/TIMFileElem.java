// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

import java.io.File;

public class TIMFileElem extends TIMElem {
    private String path = "", fileName = "";

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return new File(path).length();
    }

    public void getToFile(String dest, TIMCallBack cb) {
        StubImHub.download(path, dest, cb);
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.File;
    }
}
