package com.valdazo.klyz.removal.video.music.music;

/**
 * The picked background music and where in it the recording starts, or no pick.
 */
public interface MusicSelectListener {
    void onMusicSelect(MusicFileBean fileBean, long startTime);

    void onCancel();
}
