package com.valdazo.klyz.removal.trtc.inner;

import com.valdazo.klyz.removal.trtc.bean.BangAllInfoBean;

import java.util.List;

/**
 * Receives one successful ranking result: three ObjBean entries named gongxian, site and zong,
 * plus a subGonxian list.
 */
public interface BangAllResultInterface {
    void bangResultSuccess(BangAllInfoBean.ObjBean gongxian,BangAllInfoBean.ObjBean site
            ,BangAllInfoBean.ObjBean zong,List<BangAllInfoBean.ObjBean> subGonxian);
}
