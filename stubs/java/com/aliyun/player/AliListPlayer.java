// Stand-in for the Aliyun list player: no decoding; a source moved to is prepared, started (autoplay), shows
// its first frame and reports its position each second over a nominal 10 s, then completes or loops.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;

import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.List;

public class AliListPlayer implements IPlayer {
    static final long DURATION_MS = 10_000;
    private static final long TICK_MS = 1_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedHashMap<String, String> sources = new LinkedHashMap<>();
    private PlayerConfig config = new PlayerConfig();
    private OnPreparedListener preparedListener;
    private OnRenderingStartListener renderingStartListener;
    private OnCompletionListener completionListener;
    private OnInfoListener infoListener;
    private String current;
    private boolean autoPlay;
    private boolean loop;
    private boolean prepared;
    private boolean playing;
    private boolean rendered;
    private long position;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            position = Math.min(position + TICK_MS, DURATION_MS);
            InfoBean info = new InfoBean();
            info.setCode(InfoCode.CurrentPosition);
            info.setExtraValue(position);
            if (infoListener != null) infoListener.onInfo(info);
            if (position < DURATION_MS) {
                handler.postDelayed(this, TICK_MS);
            } else if (loop) {
                position = 0;
                handler.postDelayed(this, TICK_MS);
            } else {
                playing = false;
                if (completionListener != null) completionListener.onCompletion();
            }
        }
    };

    public void enableLog(boolean enable) {
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPreloadCount(int count) {
    }

    public void setDefinition(String definition) {
    }

    public void setScaleMode(ScaleMode mode) {
    }

    public void setSurface(Surface surface) {
    }

    public void redraw() {
    }

    public void addUrl(String url, String uid) {
        sources.put(uid, url);
    }

    public void removeSource(String uid) {
        sources.remove(uid);
    }

    public boolean moveTo(String uid) {
        if (!sources.containsKey(uid)) return false;
        stop();
        current = uid;
        handler.post(() -> {
            if (!uid.equals(current)) return;
            prepared = true;
            if (preparedListener != null) preparedListener.onPrepared();
            if (autoPlay) start();
        });
        return true;
    }

    public boolean moveToNext() {
        return moveBy(1);
    }

    public boolean moveToPrev() {
        return moveBy(-1);
    }

    private boolean moveBy(int step) {
        List<String> uids = new ArrayList<>(sources.keySet());
        int i = uids.indexOf(current) + step;
        return i >= 0 && i < uids.size() && moveTo(uids.get(i));
    }

    public void start() {
        if (!prepared || playing) return;
        playing = true;
        if (!rendered) {
            rendered = true;
            if (renderingStartListener != null) renderingStartListener.onRenderingStart();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        pause();
        prepared = false;
        rendered = false;
        position = 0;
    }

    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        sources.clear();
        current = null;
    }

    public long getDuration() {
        return prepared ? DURATION_MS : 0;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        renderingStartListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
    }

    public void setOnInfoListener(OnInfoListener l) {
        infoListener = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
    }
}
