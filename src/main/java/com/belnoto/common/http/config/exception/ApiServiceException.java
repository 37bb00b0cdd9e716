/*
 * API error that sets the inherited code and display message fields directly.
 */
package com.belnoto.common.http.config.exception;

public class ApiServiceException extends RetrofitBaseException{
    public ApiServiceException(int code, String displayMessage) {
        this.code = code;
        this.displayMessage = displayMessage;
    }
}
