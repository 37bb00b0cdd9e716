package com.valdazo.klyz.removal.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The layer over a feed item where the like hearts show; the feed only shows or hides it.
 */
public class Love extends RelativeLayout {
    public Love(Context context) {
        super(context);
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
