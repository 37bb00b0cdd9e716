package com.valdazo.klyz.removal.video.music.music;

/**
 * The editor page an effect belongs to.
 */
public enum UIEditorPage {
    AUDIO_MIX
}
