/*
 * Callback delivering the result of a shelving choice: a state value and the chosen goods list.
 */
package com.valdazo.klyz.removal.trtc.shelves.inner;

import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;

import java.util.List;

/**
 * 上下架选择
 */
public interface LiveShelvesResultInterface {
    void shelvesResult(int mState, List<LiveHJListBean.ObjBean> list);
}
