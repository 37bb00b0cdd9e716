/*
 * Error value used by the HTTP layer: a numeric code, a user-facing display message, and a flag
 * that decides whether it is toasted. The constants define local codes 1 to 5 for client-side
 * failures, standard HTTP status codes, and code 5002 for an invalid login.
 */
package com.belnoto.common.http.config.exception;

public class RetrofitBaseException extends Exception {
    /** 错误返回json数据解析异常 */
    public static final int JSON_ERROR = 1;
    /** 未知错误 */
    public final static int UNKNOWN_ERROR = 2;
    /** 连接超时错误 */
    public final static int SOCKET_TIMEOUT_ERROR = 3;
    /** 当前网络不可用，请检查网络情况 */
    public final static int NO_NETWORK_ERROR = 4;
    /** 非法状态异常 */
    public final static int ILLEGAL_STATE_EXCEPTION_ERROR = 5;

    public static final int HTTP_BAD_REQUEST = 400;
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int HTTP_FORBIDDEN = 403;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_INTERNAL_SERVER_ERROR = 500;

    public static final int OK = 200;
    public static final int CREATED = 201;
    public static final int NO_CONTENT = 204;
    /** 登录失效 */
    public static final int LOGIN_INVALID_CODE = 5002;

    /**
     * Stays 0 when no constructor or setter assigns it, as with the no-argument constructor.
     */
    protected int code;
    protected String displayMessage;
    /**
     * Defaults to true, so an exception is toasted unless someone clears the flag.
     */
    private boolean hasToastMsg = true;

    public RetrofitBaseException() {
    }

    public RetrofitBaseException(int code, String displayMessage) {
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public RetrofitBaseException(String msg, int code, String displayMessage) {
        // msg becomes the Throwable message used in logs and stack traces, and is kept apart from
        // the displayMessage shown to users.
        super(msg);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public boolean isHasToastMsg() {
        return hasToastMsg;
    }

    public void setHasToastMsg(boolean hasToastMsg) {
        this.hasToastMsg = hasToastMsg;
    }
}
