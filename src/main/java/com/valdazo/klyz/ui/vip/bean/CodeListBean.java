package com.valdazo.klyz.ui.vip.bean;

import java.util.List;

/**
 * Reply of getHumanActCodeList: one page of my activation codes.
 */
public class CodeListBean {
    private int status;
    private List<VipMainCodeAbleBean> obj;

    public int getStatus() {
        return status;
    }

    public List<VipMainCodeAbleBean> getObj() {
        return obj;
    }
}
