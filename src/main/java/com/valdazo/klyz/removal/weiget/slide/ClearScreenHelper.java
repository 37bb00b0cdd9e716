package com.valdazo.klyz.removal.weiget.slide;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Clears the live room screen: the bound overlay views are hidden together and shown again.
 * cleanPingMu() toggles; a swipe on the root view clears (right) or restores (left).
 */
public class ClearScreenHelper {
    private final List<View> views = new ArrayList<>();
    private IClearEvent clearEvent;
    private boolean cleared;

    public ClearScreenHelper(Context context, RelativeRootView root) {
        if (root != null) {
            root.setOnSwipeListener(toRight -> {
                if (toRight != cleared) cleanPingMu();
            });
        }
    }

    public void bind(View... bound) {
        for (View v : bound) {
            if (v != null && !views.contains(v)) views.add(v);
        }
    }

    public void unbind(View... bound) {
        views.removeAll(Arrays.asList(bound));
    }

    public void setIClearEvent(IClearEvent event) {
        clearEvent = event;
    }

    public void cleanPingMu() {
        cleared = !cleared;
        for (View v : views) {
            v.setTranslationX(cleared ? v.getResources().getDisplayMetrics().widthPixels : 0);
        }
        if (clearEvent != null) {
            if (cleared) clearEvent.onClearEnd();
            else clearEvent.onRecovery();
        }
    }
}
