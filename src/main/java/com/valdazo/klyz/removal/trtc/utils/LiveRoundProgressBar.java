package com.valdazo.klyz.removal.trtc.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The round progress ring of the video feed's watch timer.
 */
public class LiveRoundProgressBar extends ProgressBar {
    public LiveRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
