package com.valdazo.klyz.removal.trtc.inner;

import com.valdazo.klyz.removal.trtc.bean.ReBroadCastInfo;

/**
 * Receives the ObjBean part of ReBroadCastInfo once the replay request succeeds.
 */
public interface RebroadcastInterface {
    /**
     * 重播请求网络成功的回调
     * @param bean
     */
    void reBroadCastSuccess(ReBroadCastInfo.ObjBean bean);

}
