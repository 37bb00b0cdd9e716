package com.valdazo.klyz.removal.trtc.callback;

import com.tencent.qcloud.uikit.livebean.RoomListInfo;

public interface LiveRoomOperationInterface {
    void clickFragmentCloseRoomView();//点击关闭直播间。响应
    void pullLiveSuccess();//收流成功
    void pullLiveFail(String msg);//收流失败
    void closeWaitingAnim();//关闭 等待动画
    void isRelaySuccess(boolean isRelay);//是否连麦成功
    void joinOtherRoom(RoomListInfo.ObjBean liveBean);//加入其他房间
    /**
     * One int code covers both blocking and kicking, so implementers must tell the two cases apart
     * by its value.
     */
    void laHeiOrTiChuRoom(int code);//拉黑 或者是踢出房间
}
