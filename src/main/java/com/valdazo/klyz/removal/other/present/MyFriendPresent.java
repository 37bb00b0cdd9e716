/*
 * Friend-list presenter contract: friendList starts a paged request, and the other two deliver its
 * outcome.
 */
package com.valdazo.klyz.removal.other.present;

import com.valdazo.klyz.removal.other.bean.Friend;

public interface MyFriendPresent {
    void friendList(String title, String currentPage);

    void friendResult(Friend result);

    void onFailResult(String msg);
}
