// Stand-in for the DKPlayer video view: a plain FrameLayout, no decoding; start() goes through preparing and
// prepared to playing, pause() to paused, release() back to idle, and the listeners hear each state.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;
import java.util.List;

public class IjkVideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnVideoViewStateChangeListener> listeners = new ArrayList<>();
    private BaseVideoController controller;
    private String url;
    private int state = STATE_IDLE;

    public IjkVideoView(Context context) {
        super(context);
    }

    public void setPlayerConfig(PlayerConfig config) {
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) addView(controller);
    }

    public void setScreenScale(int scale) {
    }

    public void setVolume(float left, float right) {
    }

    public void setUrl(String url) {
        this.url = url;
        setState(STATE_IDLE);
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener l) {
        listeners.add(l);
    }

    public void start() {
        if (url == null || state == STATE_PLAYING || state == STATE_PREPARING) return;
        if (state == STATE_PAUSED) {
            setState(STATE_PLAYING);
            return;
        }
        setState(STATE_PREPARING);
        handler.post(() -> {
            if (state != STATE_PREPARING) return;
            setState(STATE_PREPARED);
            setState(STATE_PLAYING);
        });
    }

    public void pause() {
        if (state == STATE_PLAYING) setState(STATE_PAUSED);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    private void setState(int newState) {
        state = newState;
        for (OnVideoViewStateChangeListener l : new ArrayList<>(listeners)) {
            l.onPlayStateChanged(newState);
        }
    }
}
