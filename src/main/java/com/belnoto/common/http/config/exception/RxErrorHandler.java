/*
 * Maps any throwable from an HTTP call onto a RetrofitBaseException whose code and display message
 * a UI can show. handleError tests the throwable's type in a fixed order. It takes HTTP status
 * codes from Retrofit, codes and messages from the app's own exceptions, and localized strings
 * from resources for parse, timeout and connection failures. An invalid login also clears the
 * cached user info.
 */
package com.belnoto.common.http.config.exception;

import android.text.TextUtils;

import com.belnoto.common.R;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.ErrorBodyBean;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.JsonCommonUtil;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class RxErrorHandler {
    public static RetrofitBaseException handleError(Throwable e){
        // Always a new object; a throwable matching no branch, such as ForbiddenException or a
        // plain IOException, is returned with code 0, a null display message and hasToastMsg still
        // true.
        RetrofitBaseException ex = new RetrofitBaseException();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException)e;
            ex.setCode(httpException.code());
            // The status code picks the text: a 404 gives the http_not_found string, while a
            // status with no entry in getErrorMsg, such as 502, leaves the message null.
            ex.setDisplayMessage(getErrorMsg(httpException.code()));
            ex.setHasToastMsg(true);
        } else if (e instanceof LoginInvalidException){
            // 登录失效
            ex.setCode(RetrofitBaseException.LOGIN_INVALID_CODE);
            ex.setDisplayMessage(((LoginInvalidException) e).getDisplayMessage());
            ex.setHasToastMsg(true);
            // Beyond mapping the error, this clears the cached user info as soon as an invalid
            // login is handled.
            UserInfoCache.clearUserInfoCache();
        }else if (e instanceof ApiServiceException) {
            ApiServiceException apiServiceException = (ApiServiceException)e;
            // Reads the protected code field directly, which works because both classes share a
            // package.
            ex.setCode(apiServiceException.code);
            ex.setDisplayMessage(apiServiceException.getDisplayMessage());
            ex.setHasToastMsg(true);
        } else if (e instanceof JsonParseException) {
            //解析出错
            ex.setCode(RetrofitBaseException.JSON_ERROR);
            ex.setDisplayMessage(AppContext.getContext().getString(R.string.http_json_exception));
            ex.setHasToastMsg(true);
        } else if (e instanceof SocketTimeoutException) {
            //连接超时
            ex.setCode(RetrofitBaseException.SOCKET_TIMEOUT_ERROR);
            ex.setDisplayMessage(AppContext.getContext().getString(R.string.http_socket_timeout_error));
            ex.setHasToastMsg(true);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // 当前网络不可用，请检查网络情况
            ex.setCode(RetrofitBaseException.NO_NETWORK_ERROR);
            // A refused connection and an unresolved host both get the no-network code 4.
            ex.setDisplayMessage(AppContext.getContext().getString(R.string.http_no_network_error));
            ex.setHasToastMsg(true);
        } else if (e instanceof IllegalStateException){
            // 非法状态异常
            ex.setCode(RetrofitBaseException.ILLEGAL_STATE_EXCEPTION_ERROR);
            // Unlike the other local cases, the text comes from the exception itself, so it may be
            // null.
            ex.setDisplayMessage(e.getMessage());
            ex.setHasToastMsg(true);
        }

        return ex;
    }

    private static ErrorBodyBean dealHttpException(HttpException httpException){
        ErrorBodyBean bodyBean = null;
        ResponseBody errorBody = httpException.response().errorBody();
        if (null == errorBody) {
            return new ErrorBodyBean(getErrorMsg(httpException.code()));
        }else {
            try {
                String errorStr = errorBody.string();
                if (TextUtils.isEmpty(errorStr)){
                    return new ErrorBodyBean(getErrorMsg(httpException.code()));
                }
                bodyBean = JsonCommonUtil.fromJson(errorStr, ErrorBodyBean.class);
            } catch (IOException e) {
                e.printStackTrace();
                bodyBean = new ErrorBodyBean(getErrorMsg(httpException.code()));
            }
        }

        return bodyBean;
    }

    private static String getErrorMsg(int code) {
        // Returns null for any status other than 400, 401, 403, 404 and 500.
        String msg = null;
        if (RetrofitBaseException.HTTP_BAD_REQUEST == code) {
            msg = AppContext.getContext().getString(R.string.http_bad_request);
        } else if (RetrofitBaseException.HTTP_UNAUTHORIZED == code) {
            msg = AppContext.getContext().getString(R.string.http_un_authorized);
        } else if (RetrofitBaseException.HTTP_FORBIDDEN == code) {
            msg = AppContext.getContext().getString(R.string.http_forbidden);
        } else if (RetrofitBaseException.HTTP_NOT_FOUND == code) {
            msg = AppContext.getContext().getString(R.string.http_not_found);
        } else if (RetrofitBaseException.HTTP_INTERNAL_SERVER_ERROR == code) {
            msg = AppContext.getContext().getString(R.string.http_internal_server_error);
        }

        return msg;
    }
}
