// Stand-in for the DKPlayer controller base: a plain FrameLayout that can ask whether the video plays (the library is not served here).
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {
    public interface VideoPlaying {
        boolean onIsvideoPlaying();
    }

    protected VideoPlaying mVideoPlaying;

    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPlayingState(VideoPlaying videoPlaying) {
        mVideoPlaying = videoPlaying;
    }
}
