/*
 * User-info presenter contract: loadData sends a prepared RequestBody, and success or error
 * delivers the result or message.
 */
package com.valdazo.klyz.removal.other.present;

import com.valdazo.klyz.removal.gift.bean.UserInfoResult;

import okhttp3.RequestBody;

public interface UserInfoPresent {
    void loadData(RequestBody params);
    void success(UserInfoResult result);
    void error(String msg);
}
