package com.valdazo.klyz.removal.trtc.activity;

import com.aliyun.player.source.UrlSource;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.module.VideoIntentBean;
import com.valdazo.klyz.removal.weiget.player.widget.AliyunVodPlayerView;

/**
 * Plays a recorded lesson (a live replay) full screen: the "videoInfo" extra names its url.
 */
public class EduVideoActivity extends BaseActivity {
    AliyunVodPlayerView mAliyunVodPlayerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edu_video;
    }

    @Override
    protected void initView() {
        VideoIntentBean info = (VideoIntentBean) getIntent().getSerializableExtra("videoInfo");
        UrlSource source = new UrlSource();
        source.setUri(info.getVideoUrl());
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setLocalSource(source);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAliyunVodPlayerView.onDestroy();
    }
}
