/*
 * Wires the three views of one LiveInteractiveChooseAdapter.ViewHolder row to its fields, and
 * later releases them. The constructor looks up each view by id in the source view and checks its
 * type. The unbind method may run only once, because it clears both the holder's fields and this
 * object's own reference.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveInteractiveChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LiveInteractiveChooseAdapter.ViewHolder target;

    @UiThread
    public LiveInteractiveChooseAdapter$ViewHolder_ViewBinding(LiveInteractiveChooseAdapter.ViewHolder target,
                                                               View source) {
        this.target = target;

        // The quoted field name goes into the error raised when the id is missing from the layout
        // or the view has another type.
        target.llOpernation = Utils.findRequiredViewAsType(source, R.id.ll_opernation, "field 'llOpernation'", LinearLayout.class);
        target.imgOpernation = Utils.findRequiredViewAsType(source, R.id.imgOpernation, "field 'imgOpernation'", ImageView.class);
        target.tvOpernation = Utils.findRequiredViewAsType(source, R.id.tvOpernation, "field 'tvOpernation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveInteractiveChooseAdapter.ViewHolder target = this.target;
        // A second call finds the target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOpernation = null;
        target.imgOpernation = null;
        target.tvOpernation = null;
    }
}
