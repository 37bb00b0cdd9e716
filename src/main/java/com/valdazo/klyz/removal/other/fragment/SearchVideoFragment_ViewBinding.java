/*
 * Connects SearchVideoFragment's recycler view, refresh layout and empty view to the views with
 * those ids in the given layout, and clears the three fields on unbind.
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

public class SearchVideoFragment_ViewBinding implements Unbinder {
  private SearchVideoFragment target;

  /**
   * Each lookup throws if its id is missing or if the view has a different type.
   */
  @UiThread
  public SearchVideoFragment_ViewBinding(SearchVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_history, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoFragment target = this.target;
    // Calling unbind twice throws. After unbind, the null check on refreshLayout in stopRefresh
    // skips finishing the spinners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
