/*
 * Links EducationJoinGroupDialog's recycler view, empty placeholder and back button to views in
 * its inflated layout, and removes those links on unbind. Both fields must exist in source, or
 * construction throws. The back button's click goes through a debouncing listener to onClickView.
 * unbind may run only once; it clears the two fields and the listener.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class EducationJoinGroupDialog_ViewBinding implements Unbinder {
    private EducationJoinGroupDialog target;
    private View view7f090646;

    @UiThread
    public EducationJoinGroupDialog_ViewBinding(final EducationJoinGroupDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType looks up and casts in one step. A missing id or a wrong type
        // throws, naming the quoted field.
        target.rvDlJlRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dleG_recyclerView, "field 'rvDlJlRecyclerView'", RecyclerView.class);
        target.rlDlJlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_dleG_empty, "field 'rlDlJlEmpty'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_dleG_back, "method 'onClickView'");
        view7f090646 = view;
        // Only the back button forwards clicks; onClickView then closes the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        EducationJoinGroupDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target marks the binding as cleared, so a repeat call reaches the exception
        // above.
        this.target = null;

        target.rvDlJlRecyclerView = null;
        target.rlDlJlEmpty = null;

        view7f090646.setOnClickListener(null);
        view7f090646 = null;
    }
}
