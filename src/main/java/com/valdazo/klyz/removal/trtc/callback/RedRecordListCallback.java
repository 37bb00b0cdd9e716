/*
 * Delivers the red packet record outcome through success, failure and completion methods that
 * carry checkUpdate names.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取红包记录
 */

public interface RedRecordListCallback {


    void checkUpdateSuccess(String result);

    void checkUpdateFail(String message);

    void complete();

}
