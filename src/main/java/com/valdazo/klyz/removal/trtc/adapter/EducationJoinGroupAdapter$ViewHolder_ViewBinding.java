/*
 * Looks up the name title and the separator line of an EducationJoinGroupAdapter row holder by id
 * and assigns them to its fields; unbind clears them again. Each lookup fails, naming the quoted
 * field, if the view is missing or, for the title, is not a TextView.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class EducationJoinGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EducationJoinGroupAdapter.ViewHolder target;

    @UiThread
    public EducationJoinGroupAdapter$ViewHolder_ViewBinding(EducationJoinGroupAdapter.ViewHolder target,
                                                            View source) {
        this.target = target;

        target.tvLLedNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_lleD_nameTitle, "field 'tvLLedNameTitle'", TextView.class);
        target.vwLLedLine = Utils.findRequiredView(source, R.id.vw_lleD_line, "field 'vwLLedLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        EducationJoinGroupAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind finds it null and throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLLedNameTitle = null;
        target.vwLLedLine = null;

    }
}
