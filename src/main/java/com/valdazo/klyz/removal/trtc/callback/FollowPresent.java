/*
 * Reports follow results as a typed status or as error text; cancel, insert and focus checks pass
 * raw maps.
 */
package com.valdazo.klyz.removal.trtc.callback;

import com.valdazo.klyz.ui.login.bean.StatusBean;

import java.util.Map;

public interface FollowPresent {
    void success(StatusBean bean);

    void error(String msg);

    void cancelFollow(Map m);

    void insertFollow(Map m);

    void isFocus(Map m);

}
