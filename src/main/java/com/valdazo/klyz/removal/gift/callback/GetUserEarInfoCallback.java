package com.valdazo.klyz.removal.gift.callback;

/** Answer of GetUserEarInfoImpl: the raw body of the user's level info, or the failure message. */
public interface GetUserEarInfoCallback {
    void getUserEarInfoSuccess(String result);

    void getUserEarInfoFail(String error);

    void complete();
}
