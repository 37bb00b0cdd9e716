package com.valdazo.klyz.removal.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide of a bottom panel: in from below, out downwards.
 */
public class AnimUitls {

    private static final long DURATION = 300;

    public static Animation inAnimation() {
        return slide(1f, 0f);
    }

    public static Animation outAnimation() {
        return slide(0f, 1f);
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(DURATION);
        return a;
    }
}
