/*
 * Looks up the shop search result fragment's list, refresh and empty views by id and assigns them
 * to its fields; unbind sets them back to null, once.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchShopsResultFragment_ViewBinding implements Unbinder {
    private SearchShopsResultFragment target;

    @UiThread
    public SearchShopsResultFragment_ViewBinding(SearchShopsResultFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The refresh view is cast to the RefreshLayout interface to match the fragment's field
        // type, so any view implementing it passes the check.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchShopsResultFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.layoutEmpty = null;
    }
}
