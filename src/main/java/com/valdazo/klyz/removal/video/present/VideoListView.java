/*
 * View callbacks that receive a list of VideoInfoBean records or an error message string.
 */
package com.valdazo.klyz.removal.video.present;

import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import java.util.List;

public interface VideoListView {

    void loadVideoList(List<VideoInfoBean> mDataList);

    void error(String mssage);
}
