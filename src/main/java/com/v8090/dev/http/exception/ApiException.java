package com.v8090.dev.http.exception;

/**
 * A request failure as the callbacks see it: a code and a message for the user.
 */
public class ApiException extends Exception {
    private final int code;
    private final String msg;

    public ApiException(Throwable cause, int code, String msg) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
