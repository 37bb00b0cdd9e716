/*
 * Receives live-room audience results. The balance figure, audience list, viewer count and admin
 * list arrive as typed values. The outcomes of setting or cancelling an admin arrive only as
 * message and code strings.
 */
package com.valdazo.klyz.removal.trtc.callback;

import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.bean.LivePersonAcountBean;
import com.valdazo.klyz.removal.trtc.bean.RoomAdminBean;

import java.util.ArrayList;

/**
 * 用户级别接口回调
 */

public interface AudienceListHttpCallback {

    void anchorDoucount(int balancePayments);
    void audienceList(AudienceListInfo.ObjBean audienceListBean);
    void audienceNum(LivePersonAcountBean.ObjBean livePersonBean);
    void mangerList(ArrayList<RoomAdminBean.ObjBean> dataBean);
    void setManger(String message,String code);
    void cancelManger(String message,String code);
}
