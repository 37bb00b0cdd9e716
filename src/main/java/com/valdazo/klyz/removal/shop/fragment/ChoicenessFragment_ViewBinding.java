/*
 * Binds ChoicenessFragment's three view fields to views found by id in the inflated layout and
 * clears them again on unbind. The constructor resolves each id with a required, type-checked
 * lookup. unbind works once: it drops its target reference first, so a second call throws
 * IllegalStateException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChoicenessFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private ChoicenessFragment target;

  @UiThread
  public ChoicenessFragment_ViewBinding(ChoicenessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a RecyclerView, and the
    // quoted field name is used in that error.
    target.rvFscRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fsc_recyclerView, "field 'rvFscRecyclerView'", RecyclerView.class);
    target.srlFscRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fsc_refreshLayout, "field 'srlFscRefreshLayout'", SmartRefreshLayout.class);
    target.llFscLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_fsc_layoutEmpty, "field 'llFscLayoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicenessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment detect a destroyed view through its null checks.
    target.rvFscRecyclerView = null;
    target.srlFscRefreshLayout = null;
    target.llFscLayoutEmpty = null;
  }
}
