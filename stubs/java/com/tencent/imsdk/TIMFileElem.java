// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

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

    @Override
    public TIMElemType getType() {
        return TIMElemType.File;
    }
}
