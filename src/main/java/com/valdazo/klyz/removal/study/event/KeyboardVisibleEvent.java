package com.valdazo.klyz.removal.study.event;

/**
 * EventBus event: the soft keyboard was shown (with its height) or hidden. The longer form also
 * carries a type and a payload (type 1: a live started from a preview, data is the server reply).
 */
public class KeyboardVisibleEvent {
    public final boolean isVisible;
    public final int height;
    public final int type;
    public final String data;

    public KeyboardVisibleEvent(boolean isVisible, int height) {
        this(isVisible, height, 0, null);
    }

    public KeyboardVisibleEvent(boolean isVisible, int height, int type, String data) {
        this.isVisible = isVisible;
        this.height = height;
        this.type = type;
        this.data = data;
    }
}
