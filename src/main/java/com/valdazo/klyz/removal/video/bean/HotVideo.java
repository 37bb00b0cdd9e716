package com.valdazo.klyz.removal.video.bean;

import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import java.util.List;

/**
 * A page of short videos (feeds, search, a user's works).
 */
public class HotVideo {
    private int status;
    private String msg;
    private List<VideoInfoBean> obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoInfoBean> getObj() {
        return obj;
    }
}
