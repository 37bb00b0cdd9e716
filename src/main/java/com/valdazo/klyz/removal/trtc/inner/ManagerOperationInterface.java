/*
 * Room-management actions that a listener carries out, keyed by plain string ids and type codes.
 */
package com.valdazo.klyz.removal.trtc.inner;

public interface ManagerOperationInterface {
    //设置/取消普通玩家禁播/解除禁播
    void bannedToPost(String userId);
    void cancelBannedToPost(String userId);

    //设置/取消房间的管理员 身份
    void setRoomManager(String roomId,String userId);
    /**
     * Mirrors setRoomManager and needs the same room and user ids.
     */
    void cancelRoomManager(String roomId,String userId);

    //关闭直播
    void removeLiveRoom(String role);

    //取关
    void cancelAttention(String goAttentionType);

    //拨打电话
    void callTa();

    //添加关注
    void addAttention(String attentionId);
}
