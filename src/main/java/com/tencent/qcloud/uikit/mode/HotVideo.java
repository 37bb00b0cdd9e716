package com.tencent.qcloud.uikit.mode;

import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import java.util.List;

/**
 * A page of short videos.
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
