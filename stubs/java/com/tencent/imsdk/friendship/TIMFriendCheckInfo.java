// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.friendship;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendCheckInfo {
    List<String> users = new ArrayList<>();
    int checkType = 2;

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    /** 1 one way, 2 both ways. */
    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }
}
