package com.belnoto.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/** Round image with an optional border (the app's name for CircleImageView). */
public class FinalCircleImageView extends CircleImageView {
    public FinalCircleImageView(Context context) {
        super(context);
    }

    public FinalCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FinalCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
