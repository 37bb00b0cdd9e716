package com.tencent.qcloud.uikit.common.component.audio;

import android.media.MediaPlayer;

/**
 * Plays voice messages and recordings, one at a time.
 */
public class UIKitAudioArmMachine {
    private static final UIKitAudioArmMachine INSTANCE = new UIKitAudioArmMachine();
    private MediaPlayer player;
    private AudioPlayCallback callback;

    public interface AudioPlayCallback {
        void playComplete();
    }

    public static UIKitAudioArmMachine getInstance() {
        return INSTANCE;
    }

    public boolean isPlayingRecord() {
        return player != null;
    }

    /** Plays a file or URL; the callback hears when it ends, fails or is stopped. */
    public void playRecord(String path, AudioPlayCallback callback) {
        stopPlayRecord();
        this.callback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> stopPlayRecord());
            player.prepare();
            player.start();
        } catch (Exception e) {
            stopPlayRecord();
        }
    }

    public void stopPlayRecord() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (callback != null) {
            AudioPlayCallback c = callback;
            callback = null;
            c.playComplete();
        }
    }
}
