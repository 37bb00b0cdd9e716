/*
 * Carries a code and display message; RxErrorHandler has no branch for it.
 */
package com.belnoto.common.http.config.exception;

public class InternalServerError extends RetrofitBaseException {
    public InternalServerError(int code, String displayMessage) {
        super(code, displayMessage);
    }
}
