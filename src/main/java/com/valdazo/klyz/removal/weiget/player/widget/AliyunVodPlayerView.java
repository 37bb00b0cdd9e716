package com.valdazo.klyz.removal.weiget.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.valdazo.klyz.removal.study.event.VideoDurationEvent;
import com.valdazo.klyz.removal.weiget.player.listener.OnAutoPlayListener;
import com.valdazo.klyz.removal.weiget.player.view.control.ControlView;

import org.greenrobot.eventbus.EventBus;

/**
 * Lesson video player view over the Aliyun player: plays one url source and reports the played
 * position (ms) as a VideoDurationEvent, which the lesson screen uses to save the watch record.
 */
public class AliyunVodPlayerView extends FrameLayout {
    private static final String SOURCE_ID = "vod";

    private final AliListPlayer mPlayer;
    private final ControlView mControlView;
    private IPlayer.OnPreparedListener mPreparedListener;
    private IPlayer.OnInfoListener mInfoListener;
    private OnAutoPlayListener mAutoPlayListener;
    private OnPlayStateBtnClickListener mPlayStateBtnClickListener;
    private boolean mAutoPlay;
    private boolean mPlaying;

    /** Told the new state (3 playing, 4 paused) when the play/pause control is tapped. */
    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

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
            if (mInfoListener != null) mInfoListener.onInfo(info);
        });
        // With autoplay the source starts once prepared (short dramas in a list).
        mPlayer.setOnPreparedListener(() -> {
            if (mPreparedListener != null) mPreparedListener.onPrepared();
            if (mAutoPlay) {
                mPlaying = true;
                if (mAutoPlayListener != null) mAutoPlayListener.onAutoPlayStarted();
            }
        });
        mControlView = new ControlView(context);
        mControlView.playStateBtn.setOnClickListener(v -> {
            if (mPlaying) mPlayer.pause();
            else mPlayer.start();
            mPlaying = !mPlaying;
            if (mPlayStateBtnClickListener != null) mPlayStateBtnClickListener.onPlayBtnClick(mPlaying ? 3 : 4);
        });
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 0 = lesson video, 1 = short drama. */
    public void setVideoModel(int videoModel) {
    }

    public void setEnableHardwareDecoder(boolean enable) {
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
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

    /** Whether the user started this video himself (short-drama lists start it themselves). */
    public void setOperatorPlay(boolean operatorPlay) {
    }

    public void onStop() {
        mPlayer.pause();
        mPlaying = false;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        mPreparedListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        mPlayer.setOnCompletionListener(l);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        mInfoListener = l;
    }

    public void setOnAutoPlayListener(OnAutoPlayListener l) {
        mAutoPlayListener = l;
    }

    public void setOnControlViewHideListener(ControlView.OnControlViewHideListener l) {
        mControlView.setOnControlViewHideListener(l);
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {
        mPlayStateBtnClickListener = l;
    }

    public void onDestroy() {
        mPlayer.stop();
        mPlayer.release();
    }
}
