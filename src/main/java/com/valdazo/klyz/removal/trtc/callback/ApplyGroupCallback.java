/*
 * Delivers a group-join application outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 申请加入分组数据回调
 */

public interface ApplyGroupCallback {


    void applyGroupSuccess(String result);

    void applyGroupFail(String message);



    void complete();


}
