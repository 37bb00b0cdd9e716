/*
 * An ImageView that catches any exception thrown while drawing, so a failed draw leaves that frame
 * blank instead of propagating.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class VagueImageView extends ImageView {
    public VagueImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VagueImageView(Context context) {
        super(context);
    }

    public VagueImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Exceptions from the standard ImageView drawing are swallowed without logging.
            super.onDraw(canvas);
        } catch (Exception e) {

        }

    }
}
