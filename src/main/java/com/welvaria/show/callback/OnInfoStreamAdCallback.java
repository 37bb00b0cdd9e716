package com.welvaria.show.callback;

import android.view.View;

import java.util.List;

/**
 * Events of info-stream ads: the loaded ad views, clicks and closes.
 */
public interface OnInfoStreamAdCallback {
    void onAdShow(String code, List<View> views);

    void onAdError(String code, String errorCode, String errorMsg);

    void onClicked(String code);

    void onCloseClick(String code, View view);
}
