package com.belnoto.core.widgets.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a layout over the activity's content while loading.
 */
public class LKBaseLoading implements InterLoading {
    private final int layoutRes;
    private Activity activity;
    private View loadingView;

    public LKBaseLoading(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public void initLoadingView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading() {
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (loadingView == null) {
            loadingView = LayoutInflater.from(activity).inflate(layoutRes, content, false);
            loadingView.setClickable(true);
        }
        content.addView(loadingView);
    }

    @Override
    public void closeLoading() {
        if (isShowing()) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
    }

    @Override
    public boolean isShowing() {
        return loadingView != null && loadingView.getParent() != null;
    }
}
