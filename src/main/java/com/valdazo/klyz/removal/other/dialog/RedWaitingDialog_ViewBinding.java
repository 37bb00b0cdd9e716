/*
 * Assigns RedWaitingDialog's tvDrwKq from the inflated layout and clears it again on unbind. A
 * second unbind call throws IllegalStateException because the stored target is already null.
 */
package com.valdazo.klyz.removal.other.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class RedWaitingDialog_ViewBinding implements Unbinder {
    private RedWaitingDialog target;

    @UiThread
    public RedWaitingDialog_ViewBinding(RedWaitingDialog target, View source) {
        this.target = target;

        // This throws if tv_drw_open is missing from source or is not a TextView.
        target.tvDrwKq = Utils.findRequiredViewAsType(source, R.id.tv_drw_open, "field 'tvDrwKq'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedWaitingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDrwKq = null;
    }
}
