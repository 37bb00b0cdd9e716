/*
 * Collects audience-side notifications: likes, room lists with a total, banners, password checks,
 * pull-stream addresses, live class types, room status and mute status. Data arrives as typed bean
 * objects. The two error methods take no arguments, so those failures carry no detail.
 */
package com.valdazo.klyz.removal.trtc.callback;

import com.valdazo.klyz.removal.other.bean.AdvInfoBean;
import com.valdazo.klyz.removal.trtc.bean.CheckPwdInfo;
import com.valdazo.klyz.removal.trtc.bean.LiveClassInfo;
import com.valdazo.klyz.removal.trtc.bean.PullLiveInfo;
import com.valdazo.klyz.removal.trtc.bean.RoomstatusInfo;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;

import java.util.List;

public interface AudienceCallback {
    void addLike(int clickCount);
    void getLivelist(List<RoomListInfo.ObjBean> liveBeanList, int total);
    void getLivelistError();
    void getBanner(List<AdvInfoBean.ObjBean> advBeanList);
    void checkPwd(CheckPwdInfo.ObjBean checkPwdBean);
    void PullLiveUrl(PullLiveInfo.ObjBean PullLiveUrlBean);
    void PullLiveUrlError();
    void getClassType(List<LiveClassInfo.ObjBean> mTypeBeans, int total);
    void quitRoom();
    void checkMoney(RoomstatusInfo.ObjBean roomstatusBean);
    void checkShutup(int shutupStatus);
}
