/*
 * Binds the icon, title and container views of a ShareOperationAdapter row to the view holder's
 * fields, and clears them on unbind. Every lookup is required, and unbind may run only once; a
 * second call throws.
 */
package com.valdazo.klyz.removal.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ShareOperationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShareOperationAdapter.ViewHolder target;

    @UiThread
    public ShareOperationAdapter$ViewHolder_ViewBinding(ShareOperationAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIsoPicType = Utils.findRequiredViewAsType(source, R.id.iv_iso_picType, "field 'ivIsoPicType'", ImageView.class);
        target.tvIsoName = Utils.findRequiredViewAsType(source, R.id.tv_iso_name, "field 'tvIsoName'", TextView.class);
        target.llIsoAll = Utils.findRequiredViewAsType(source, R.id.ll_iso_all, "field 'llIsoAll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareOperationAdapter.ViewHolder target = this.target;
        // target is nulled right after this check, so this is how a second unbind is caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIsoPicType = null;
        target.tvIsoName = null;
        target.llIsoAll = null;
    }
}
