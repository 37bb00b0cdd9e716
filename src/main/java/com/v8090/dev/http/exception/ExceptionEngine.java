package com.v8090.dev.http.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * Maps a request's Throwable to the code and message that SimpleObserver hands to onFailure.
 */
public class ExceptionEngine {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            return new ApiException(e, ((HttpException) e).code(), "网络错误");
        } else if (e instanceof SocketTimeoutException) {
            return new ApiException(e, TIMEOUT_ERROR, "网络连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(e, NETWORK_ERROR, "网络连接失败");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ApiException(e, PARSE_ERROR, "解析错误");
        }
        return new ApiException(e, UNKNOWN, "未知错误");
    }
}
