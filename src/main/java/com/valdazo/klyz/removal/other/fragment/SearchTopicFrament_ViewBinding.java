/*
 * Binds SearchTopicFrament's refresh layout, topic ListView and empty view by id in the
 * constructor, and unbind releases them. Utils.findRequiredViewAsType fails when an id is absent
 * or holds another view type, so all three must exist in the layout.
 */
package com.valdazo.klyz.removal.other.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchTopicFrament_ViewBinding implements Unbinder {
    private SearchTopicFrament target;

    @UiThread
    public SearchTopicFrament_ViewBinding(SearchTopicFrament target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.search_topic_lv = Utils.findRequiredViewAsType(source, R.id.search_topic_lv, "field 'search_topic_lv'", ListView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_search_user, "field 'layoutEmpty'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchTopicFrament target = this.target;
        // target is nulled on the first unbind, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.search_topic_lv = null;
        target.layoutEmpty = null;
    }
}
