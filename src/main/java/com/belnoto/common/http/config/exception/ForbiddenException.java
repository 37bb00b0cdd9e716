/*
 * Exception type that passes its code and display message to RetrofitBaseException.
 */
package com.belnoto.common.http.config.exception;

public class ForbiddenException extends RetrofitBaseException {
    public ForbiddenException(int code, String displayMessage) {
        super(code, displayMessage);
    }
}
