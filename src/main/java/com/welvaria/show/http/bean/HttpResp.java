package com.welvaria.show.http.bean;

/**
 * The ad server's reply: code (200 = success), message and data.
 */
public class HttpResp<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
