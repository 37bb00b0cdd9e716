/*
 * Receives a parsed Friend page or an error message.
 */
package com.valdazo.klyz.removal.other.present;

import com.valdazo.klyz.removal.other.bean.Friend;

public interface MyFriendView {
    void friendData(Friend s);
    void error(String msg);

}
