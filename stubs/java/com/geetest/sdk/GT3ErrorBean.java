// Stand-in for the GeeTest captcha SDK: a captcha error.
package com.geetest.sdk;

public class GT3ErrorBean {
    public final String errorCode;
    public final String errorDesc;

    public GT3ErrorBean(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorDesc;
    }
}
