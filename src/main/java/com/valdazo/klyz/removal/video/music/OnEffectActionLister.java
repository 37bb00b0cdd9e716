/*
 * Callbacks telling a listener that an effect action finished or was cancelled.
 */
package com.valdazo.klyz.removal.video.music;

public interface OnEffectActionLister {
    void onComplete();
    void onCancel();
}
