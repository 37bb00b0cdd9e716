package com.belnoto.common.widgets.badgeview;

import android.view.View;

/** A number badge drawn over a target view. */
public interface Badge {
    Badge bindTarget(View target);

    /** 0 hides the badge, a negative number shows a plain dot, above 99 shows "99+". */
    Badge setBadgeNumber(int number);

    Badge setBadgeGravity(int gravity);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
