package com.valdazo.klyz.removal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Builder for picking several images; the result Intent carries the file paths under EXTRA_RESULT ("select_result").
 */
public class MultiImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    private boolean showCamera;
    private int count = 9;
    private boolean multi = true;

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector single() {
        multi = false;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_COUNT, multi ? count : 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
