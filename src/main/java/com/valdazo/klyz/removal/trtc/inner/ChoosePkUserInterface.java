package com.valdazo.klyz.removal.trtc.inner;

import com.valdazo.klyz.removal.trtc.module.InviteFriendObj;

/**
 * Hands the implementer the InviteFriendObj that the user picked as a PK opponent.
 */
public interface ChoosePkUserInterface {
    /**
     * 选择PK对象
     * @param userModule
     */
    void choosePkUser(InviteFriendObj userModule);
}
