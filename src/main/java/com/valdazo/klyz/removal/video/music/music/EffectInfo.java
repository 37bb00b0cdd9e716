package com.valdazo.klyz.removal.video.music.music;

/**
 * One effect of the edited video: for background music, the track, its volume and its time span (ms).
 */
public class EffectInfo {
    public int id;
    public UIEditorPage type;
    public int musicWeight;
    public long startTime;
    public long endTime;
    public long streamStartTime;
    private String path;

    public void setPath(String path) {
        this.path = path;
    }
}
