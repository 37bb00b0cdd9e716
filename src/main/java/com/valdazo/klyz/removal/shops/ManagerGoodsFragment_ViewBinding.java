/*
 * Connects ManagerGoodsFragment's three view fields to views in the inflated layout, and releases
 * them again. The constructor looks up each id in source and assigns the typed view to the
 * fragment. unbind clears the same fields and the stored target, so a second call throws
 * IllegalStateException.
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

public class ManagerGoodsFragment_ViewBinding implements Unbinder {
  private ManagerGoodsFragment target;

  @UiThread
  public ManagerGoodsFragment_ViewBinding(ManagerGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nohave = Utils.findRequiredViewAsType(source, R.id.nohava, "field 'nohave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.nohave = null;
  }
}
