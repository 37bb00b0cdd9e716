package com.v8090.dev.http.bean;

/**
 * Event posted when the server reports the login token as expired (code 201: log in again).
 */
public class TokenBean {
    private String token;
    private int code;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
