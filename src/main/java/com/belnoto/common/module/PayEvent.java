package com.belnoto.common.module;

/** EventBus event of a payment result; type 2 = Alipay paid. */
public class PayEvent {
    private final int type;

    public PayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
