/*
 * View callbacks that receive either a Video bean or a failure message.
 */
package com.valdazo.klyz.removal.video.present;

import com.valdazo.klyz.removal.video.bean.Video;

public interface VideoInfoView {

    void videoInfo(Video bean);

    void fail(String msg);

}
