/*
 * Fills a GiftPackgeAdapter row holder's root layout, package name and package price views by id,
 * checking each against its declared type; unbind sets them back to null. A missing view or a
 * wrong type makes the lookup fail with the quoted field name.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;

public class GiftPackgeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GiftPackgeAdapter.ViewHolder target;

    @UiThread
    public GiftPackgeAdapter$ViewHolder_ViewBinding(GiftPackgeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
        target.tvGiftPackageName = Utils.findRequiredViewAsType(source, R.id.tvGiftPackageName, "field 'tvGiftPackageName'", TextView.class);
        target.tvGiftPackagePrice = Utils.findRequiredViewAsType(source, R.id.tvGiftPackagePrice, "field 'tvGiftPackagePrice'", CustomBoldTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftPackgeAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so calling unbind twice throws here rather than
        // clearing an already released holder; overriding subclasses must call this method, as
        // @CallSuper marks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.tvGiftPackageName = null;
        target.tvGiftPackagePrice = null;
    }
}
