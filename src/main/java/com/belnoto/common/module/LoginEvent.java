package com.belnoto.common.module;

/** EventBus event of the login state; type 200 = logged in, 201 = logged out. */
public class LoginEvent {
    private final int type;

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
