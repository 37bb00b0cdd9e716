package com.valdazo.klyz.removal.video.view;

import android.content.Context;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * The full-screen player's overlay: the poster image shown over the video.
 */
public class TikTokController extends BaseVideoController {
    private final ImageView thumb;

    public TikTokController(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumb() {
        return thumb;
    }

    /** The same poster image, under the name the group-video screen uses. */
    public ImageView getThumb1() {
        return thumb;
    }
}
