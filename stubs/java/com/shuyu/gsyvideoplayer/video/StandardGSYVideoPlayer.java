// Stand-in for the GSYVideoPlayer view: a plain FrameLayout holding the thumb and a back button, no decoding
// (the library is not served here).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton;
    private View thumb;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        addView(backButton);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        GSYVideoManager.register(this);
        return true;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setThumbImageView(View view) {
        if (thumb != null) removeView(thumb);
        thumb = view;
        addView(view, 0);
    }

    public void onVideoResume() {
    }

    public void onVideoPause() {
    }

    public void onVideoReset() {
        if (thumb != null) thumb.setVisibility(VISIBLE);
    }
}
