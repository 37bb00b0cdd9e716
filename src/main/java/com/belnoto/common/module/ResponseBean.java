/*
 * Generic reply wrapper holding a code, message, status and payload of type T; isSuccess looks at
 * status alone, so status 200 counts as success whatever code or success hold.
 */
package com.belnoto.common.module;

import java.io.Serializable;

/**
 * 请求返回数据类
 */

public class ResponseBean<T> implements Serializable {

    private int code;
    private String msg;
    private T obj;
    private int status;
    private boolean success;

    //把成功设置成 200
    public boolean isSuccess() {
        return status == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getObj() {
        return obj;
    }

    public int getStatus() {
        return status;
    }

}
