/*
 * Connects FriendPendencyFragment's recyclerView, refreshLayout and mRelEmpty fields to views
 * found by id in its root view, and sets them back to null on unbind. ButterKnife.bind in the
 * fragment returns this object as its Unbinder.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FriendPendencyFragment_ViewBinding implements Unbinder {
  private FriendPendencyFragment target;

  @UiThread
  public FriendPendencyFragment_ViewBinding(FriendPendencyFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in the layout with the given view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRelEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'mRelEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendPendencyFragment target = this.target;
    // A second unbind fails with this exception, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mRelEmpty = null;
  }
}
