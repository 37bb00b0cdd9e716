package com.belnoto.common.interf;

public interface OnSavePicture {
    void savePictureSuccess(String path);

    void savePictureFailure();
}
