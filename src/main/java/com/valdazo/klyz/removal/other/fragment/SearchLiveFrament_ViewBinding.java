/*
 * Binds SearchLiveFrament's refresh layout, grid and empty view by id in the constructor, and
 * unbind nulls them. Utils.findRequiredViewAsType fails if an id is missing or has the wrong view
 * type, so the layout must declare all three.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchLiveFrament_ViewBinding implements Unbinder{
    private SearchLiveFrament target;

    @UiThread
    public SearchLiveFrament_ViewBinding(SearchLiveFrament target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_earch_user, "field 'rvSearch'", RecyclerView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_search_user, "field 'layoutEmpty'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchLiveFrament target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rvSearch = null;
        target.layoutEmpty = null;
    }
}
