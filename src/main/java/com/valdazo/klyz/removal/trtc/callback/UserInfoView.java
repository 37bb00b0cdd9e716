/*
 * Receives user info as a typed result on success, or as error text.
 */
package com.valdazo.klyz.removal.trtc.callback;

import com.valdazo.klyz.removal.gift.bean.UserInfoResult;

public interface UserInfoView {
    void success(UserInfoResult result);

    void error(String msg);

}
