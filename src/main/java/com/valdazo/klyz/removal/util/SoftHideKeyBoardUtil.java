package com.valdazo.klyz.removal.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * For full-screen activities, where adjustResize does nothing: shrinks the content to the visible area while
 * the soft keyboard is up, and gives it back its height when it goes.
 */
public class SoftHideKeyBoardUtil {

    private final View child;
    private final FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        child = content.getChildAt(0);
        params = child == null ? null : (FrameLayout.LayoutParams) child.getLayoutParams();
        if (child != null) {
            child.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
        }
    }

    private void resize() {
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        int usable = r.bottom - r.top;
        if (usable == usableHeightPrevious) {
            return;
        }
        int full = child.getRootView().getHeight();
        int keyboard = full - usable;
        params.height = keyboard > full / 4 ? usable : FrameLayout.LayoutParams.MATCH_PARENT;
        child.requestLayout();
        usableHeightPrevious = usable;
    }
}
