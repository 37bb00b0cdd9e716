package com.valdazo.klyz.removal.listener;

/** Called by PhotoUploadUtils once every file of a batch has been tried and at least one arrived. */
public interface UpLoadSuccessCallBack {
    void onSuccessCallBack();
}
