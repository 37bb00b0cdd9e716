/*
 * Connects the three view fields of ZuopinFragment to views in its inflated layout and clears them
 * again; ZuopinFragment keeps the Unbinder returned by ButterKnife.bind and calls unbind in
 * onDestroyView.
 */
package com.valdazo.klyz.removal.other.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZuopinFragment_ViewBinding implements Unbinder {
    private ZuopinFragment target;

    @UiThread
    public ZuopinFragment_ViewBinding(ZuopinFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rel_empty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'rel_empty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZuopinFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.rel_empty = null;
    }
}
