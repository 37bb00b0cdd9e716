// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMUserProfile;

public class TIMFriend {
    private final TIMUserProfile timUserProfile;

    public TIMFriend(TIMUserProfile profile) {
        this.timUserProfile = profile;
    }

    public TIMUserProfile getTimUserProfile() {
        return timUserProfile;
    }
}
