package com.belnoto.common.http;

/** Reply envelope of the ApiManager calls: {"errcode": 0, "msg": "...", "data": ...}. */
public class BaseModel<T> {
    private int errcode;
    private String msg;
    private T data;

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
