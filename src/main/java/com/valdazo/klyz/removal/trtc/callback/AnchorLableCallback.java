/*
 * Signals label add, delete and select with no payload; label lists arrive as typed entries.
 */
package com.valdazo.klyz.removal.trtc.callback;

import com.valdazo.klyz.removal.trtc.bean.LableListBean;

import java.util.List;

public interface AnchorLableCallback {
    void addLableResult();
    void deleteLableResult();
    void selectLableResult();
    void getLableList(List<LableListBean.ObjBean> data);
}
