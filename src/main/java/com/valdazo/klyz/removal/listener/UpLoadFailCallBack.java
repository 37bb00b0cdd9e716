package com.valdazo.klyz.removal.listener;

/** Called by PhotoUploadUtils when no file of a batch could be uploaded. */
public interface UpLoadFailCallBack {
    void onFailCallBack();
}
