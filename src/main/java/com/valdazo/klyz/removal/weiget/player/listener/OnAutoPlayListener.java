package com.valdazo.klyz.removal.weiget.player.listener;

/**
 * Told when a player set to autoplay starts by itself.
 */
public interface OnAutoPlayListener {
    void onAutoPlayStarted();
}
