/*
 * Binds CollectProductFragment's four view fields to views looked up by id in the inflated layout
 * and clears them on unbind. Each lookup is required and type-checked, so a missing id or a wrong
 * view type fails at bind time. unbind clears the target before nulling the fields, so a second
 * call throws IllegalStateException.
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

public class CollectProductFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private CollectProductFragment target;

  @UiThread
  public CollectProductFragment_ViewBinding(CollectProductFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    target.mLinData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'mLinData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on refreshLayout skip indicator work for late network
    // responses.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_empty = null;
    target.mLinData = null;
  }
}
