package com.belnoto.common.module;

/** Body of an HTTP error reply: {"msg": "..."}. */
public class ErrorBodyBean {
    private String msg;

    public ErrorBodyBean(String msg) {
        this.msg = msg;
    }
}
