/*
 * Binds GroupPendencyFragment's request list, refresh layout and empty panel, then releases them
 * on unbind. The fragment's callbacks null-check refreshLayout and mRelEmpty, and those checks
 * depend on the fields being nulled here.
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

public class GroupPendencyFragment_ViewBinding implements Unbinder {
  private GroupPendencyFragment target;

  @UiThread
  public GroupPendencyFragment_ViewBinding(GroupPendencyFragment target, View source) {
    this.target = target;

    // The list is looked up under recyclerView2 while the field is named recyclerView. The layout
    // must contain that id or binding fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRelEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'mRelEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPendencyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mRelEmpty = null;
  }
}
