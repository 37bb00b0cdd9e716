package com.valdazo.klyz.removal.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The round avatar of a user who is live now, shown on a feed item in place of the plain avatar.
 */
public class DouYinHeaderView extends FrameLayout {
    private final CircleImageView avatar;

    public DouYinHeaderView(Context context) {
        this(context, null);
    }

    public DouYinHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatar = new CircleImageView(context);
        addView(avatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImgUrl(String url) {
        GlideUtil.setUserImgUrl(getContext(), url, avatar);
    }
}
