package com.valdazo.klyz.removal.weiget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.valdazo.klyz.removal.study.event.KeyboardVisibleEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Room container that notices the soft keyboard: when its height shrinks by more than a quarter
 * of the screen it posts a visible KeyboardVisibleEvent with the keyboard height, and a hidden one
 * when the height comes back.
 */
public class AdjustKeyboardLayout extends RelativeLayout {
    private boolean keyboardShown;

    public AdjustKeyboardLayout(Context context) {
        super(context);
    }

    public AdjustKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0) return;
        int screen = getResources().getDisplayMetrics().heightPixels;
        int diff = oldh - h;
        if (!keyboardShown && diff > screen / 4) {
            keyboardShown = true;
            EventBus.getDefault().post(new KeyboardVisibleEvent(true, diff));
        } else if (keyboardShown && -diff > screen / 4) {
            keyboardShown = false;
            EventBus.getDefault().post(new KeyboardVisibleEvent(false, 0));
        }
    }
}
