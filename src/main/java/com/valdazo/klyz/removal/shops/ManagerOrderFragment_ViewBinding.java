/*
 * Assigns ManagerOrderFragment's list, refresh layout and empty-state view by looking them up in
 * the fragment's root view, each required to exist with the stated type. unbind clears them once
 * and throws if called again, so the fragment's asynchronous callbacks must null-check these
 * fields after unbinding.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ManagerOrderFragment_ViewBinding implements Unbinder {
  private ManagerOrderFragment target;

  @UiThread
  public ManagerOrderFragment_ViewBinding(ManagerOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail fast.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
