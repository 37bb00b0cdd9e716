package com.valdazo.klyz.removal.other.bean;

import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import java.util.List;

/**
 * A page of a topic's videos.
 */
public class SearchTopVideoBean {
    private int status;
    private String msg;
    private List<VideoInfoBean> list;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoInfoBean> getList() {
        return list;
    }
}
