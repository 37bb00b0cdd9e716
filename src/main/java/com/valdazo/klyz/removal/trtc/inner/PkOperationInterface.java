package com.valdazo.klyz.removal.trtc.inner;

import com.valdazo.klyz.removal.trtc.bean.AnchorInfo;
import com.valdazo.klyz.removal.trtc.module.InviteFriendObj;

/**
 * In the operation codes the tens digit picks the area (0 left, 1 right, 2 top) and the units
 * digit picks the action, so 13 means switching the director on the right.
 */
public interface PkOperationInterface {
    ///               0左边头像 1左边延时10s、2左边关闭PK框、3左边切导播、4左边静音、5左边禁言；
    //                10右边头像 11右边延时10s、12右边关闭PK框、13右边切导播、14右边静音、15右边禁言；
    //                20顶部取消连麦、21顶部关闭PK、22顶部全员禁言

    /**
     * 直接操作 10s 关闭 切导播 静音 禁言
     */
    void operationType(int operationType,int indexTag,AnchorInfo infoBean);

    /**
     * 取消/关闭 pk
     * @param roomId
     * @param infoBean
     */
    void pkReject(String roomId,AnchorInfo infoBean);
    /**
     * pk邀请
     * @param roomId
     * @param infoBean
     */
    void pkAccept(String roomId,AnchorInfo infoBean);

    /**
     *  邀请好友PK
     * @param type
     * @param item
     */
    void inviteUserPk(String type, InviteFriendObj.FriendListObj item);


}
