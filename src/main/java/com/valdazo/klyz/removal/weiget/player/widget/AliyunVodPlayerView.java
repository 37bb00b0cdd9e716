package com.valdazo.klyz.removal.weiget.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.valdazo.klyz.removal.study.event.VideoDurationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Lesson video player view over the Aliyun player: plays one url source and reports the played
 * position (ms) as a VideoDurationEvent, which the lesson screen uses to save the watch record.
 */
public class AliyunVodPlayerView extends FrameLayout {
    private static final String SOURCE_ID = "vod";

    private final AliListPlayer mPlayer;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayer = AliPlayerFactory.createAliListPlayer(context);
        mPlayer.setOnInfoListener(info -> {
            if (info.getCode() == InfoCode.CurrentPosition) {
                EventBus.getDefault().post(new VideoDurationEvent(info.getExtraValue()));
            }
        });
    }

    /** 0 = lesson video, 1 = short drama. */
    public void setVideoModel(int videoModel) {
    }

    public void setEnableHardwareDecoder(boolean enable) {
    }

    public void setAutoPlay(boolean autoPlay) {
        mPlayer.setAutoPlay(autoPlay);
    }

    /** Whether the video is being cast to another screen; casting is not offered here. */
    public boolean isCreenCosting() {
        return false;
    }

    public void setLoop(boolean loop) {
        mPlayer.setLoop(loop);
    }

    public void setLocalSource(UrlSource source) {
        mPlayer.removeSource(SOURCE_ID);
        mPlayer.addUrl(source.getUri(), SOURCE_ID);
        mPlayer.moveTo(SOURCE_ID);
    }

    public void onDestroy() {
        mPlayer.stop();
        mPlayer.release();
    }
}
