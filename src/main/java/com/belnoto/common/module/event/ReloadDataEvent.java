package com.belnoto.common.module.event;

/** EventBus event asking a page to reload; type 200 = data changed. */
public class ReloadDataEvent {
    private final int type;

    public ReloadDataEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
