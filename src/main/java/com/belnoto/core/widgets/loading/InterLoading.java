package com.belnoto.core.widgets.loading;

import android.app.Activity;

/**
 * A loading view that covers a screen while it waits.
 */
public interface InterLoading {
    void initLoadingView(Activity activity);

    void showLoading();

    void closeLoading();

    boolean isShowing();
}
