// Stand-in for the Tencent LiteAV live player: no decoding; a started stream reports connect, first frame,
// its resolution (368x640, or the "size=WxH" the stream URL carries, as a mixed PK stream) and play begin to the listener
// on the main thread; an unusable URL is refused (-1).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    static final int STREAM_WIDTH = 368;
    static final int STREAM_HEIGHT = 640;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String url, int type) {
        if (url == null || !(url.startsWith("http") || url.startsWith("rtmp"))) {
            return -1;
        }
        playing = true;
        post(TXLiveConstants.PLAY_EVT_CONNECT_SUCC, null);
        post(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, null);
        Bundle size = new Bundle();
        java.util.regex.Matcher wh = java.util.regex.Pattern.compile("[?&]size=(\\d+)x(\\d+)").matcher(url);
        boolean sized = wh.find();
        size.putInt(TXLiveConstants.EVT_PARAM1, sized ? Integer.parseInt(wh.group(1)) : STREAM_WIDTH);
        size.putInt(TXLiveConstants.EVT_PARAM2, sized ? Integer.parseInt(wh.group(2)) : STREAM_HEIGHT);
        post(TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION, size);
        post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        handler.removeCallbacksAndMessages(null);
        if (clearLastFrame && view != null) {
            view.removeAllViews();
        }
        return 0;
    }

    private void post(int event, Bundle param) {
        Bundle bundle = param == null ? new Bundle() : param;
        handler.post(() -> {
            if (playing && listener != null) {
                listener.onPlayEvent(event, bundle);
            }
        });
    }
}
