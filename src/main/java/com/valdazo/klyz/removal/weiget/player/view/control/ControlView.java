package com.valdazo.klyz.removal.weiget.player.view.control;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Controls over the player: a play/pause button; hiding the controls is reported to the listener.
 */
public class ControlView extends FrameLayout {
    public interface OnControlViewHideListener {
        void onControlViewHide();
    }

    public final ImageView playStateBtn;
    private OnControlViewHideListener hideListener;

    public ControlView(Context context) {
        super(context);
        playStateBtn = new ImageView(context);
        addView(playStateBtn, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnControlViewHideListener(OnControlViewHideListener listener) {
        hideListener = listener;
    }

    public void hide() {
        setVisibility(GONE);
        if (hideListener != null) hideListener.onControlViewHide();
    }
}
