// Stand-in for the Getui push SDK: a command result (only a test creates one).
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private final int action;

    public GTCmdMessage(int action) {
        super(null, null, null);
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
