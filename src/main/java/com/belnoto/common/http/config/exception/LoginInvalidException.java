/*
 * Signals an invalid login; RxErrorHandler maps it to code 5002 and clears the cached user
 * information.
 */
package com.belnoto.common.http.config.exception;

public class LoginInvalidException extends RetrofitBaseException {

    public LoginInvalidException(int code, String displayMessage) {
        super(code, displayMessage);
    }

}
