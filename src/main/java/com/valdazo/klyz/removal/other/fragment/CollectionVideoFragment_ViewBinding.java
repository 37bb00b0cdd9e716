/*
 * Binds CollectionVideoFragment's three required views by id when it is constructed, and unbind
 * clears them again. Utils.findRequiredViewAsType fails if a view is missing or of the wrong type,
 * so the layout must contain all three ids.
 */
package com.valdazo.klyz.removal.other.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CollectionVideoFragment_ViewBinding implements Unbinder{
    private CollectionVideoFragment target;

    @UiThread
    public CollectionVideoFragment_ViewBinding(CollectionVideoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CollectionVideoFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.layoutEmpty = null;
    }
}
