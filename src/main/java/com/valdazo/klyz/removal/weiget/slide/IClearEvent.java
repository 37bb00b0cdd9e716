package com.valdazo.klyz.removal.weiget.slide;

/**
 * Told when the room's overlay views have been cleared away and when they come back.
 */
public interface IClearEvent {
    void onClearEnd();

    void onRecovery();
}
