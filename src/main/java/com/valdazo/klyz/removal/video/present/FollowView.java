/*
 * View callbacks for follow state: two deliver a StatusBean, isFocus a string.
 */
package com.valdazo.klyz.removal.video.present;

import com.valdazo.klyz.ui.login.bean.StatusBean;

public interface FollowView {

    void cancelFollow(StatusBean data);

    void isFocus(String data);

    void insertFollow(StatusBean data);

}
