// Stand-in for the Tencent UGC demo module's video file entry (the demo source is not in the tree).
package com.tencent.liteav.demo.videoediter;

public class TCVideoFileInfo {
    private final String filePath;
    private final long duration;

    public TCVideoFileInfo(String filePath, long duration) {
        this.filePath = filePath;
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getDuration() {
        return duration;
    }
}
