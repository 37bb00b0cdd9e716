// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

public class TIMSoundElem extends TIMElem {
    private String path = "";
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long seconds) {
        this.duration = seconds;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }
}
