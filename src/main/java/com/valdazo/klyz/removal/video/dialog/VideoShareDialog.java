/*
 * Implements a click listener and the collect, share and video info view callbacks with empty
 * bodies, so every click or presenter result it receives does nothing and no state is kept.
 */
package com.valdazo.klyz.removal.video.dialog;

import android.view.View;

import com.valdazo.klyz.removal.video.bean.Video;
import com.valdazo.klyz.removal.video.present.CollectView;
import com.valdazo.klyz.removal.video.present.ShareView;
import com.valdazo.klyz.removal.video.present.VideoInfoView;
import com.valdazo.klyz.ui.login.bean.StatusBean;

public class VideoShareDialog implements View.OnClickListener, CollectView, ShareView, VideoInfoView {

    @Override
    public void onClick(View view) {
    }

    @Override
    public void cancel(String s) {

    }

    @Override
    public void sucsess(StatusBean statusBean) {

    }

    @Override
    public void error(String s) {

    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void videoInfo(Video video) {

    }

    @Override
    public void fail(String s) {

    }

    @Override
    public void loadData(String data) {

    }
}
