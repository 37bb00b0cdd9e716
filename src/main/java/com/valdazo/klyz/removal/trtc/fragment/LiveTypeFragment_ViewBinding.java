/*
 * Finds the room list, the empty-state layout and the refresh layout in the source view and
 * assigns them to LiveTypeFragment's fields; unbind sets them back to null. A missing id or a
 * wrong view type makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveTypeFragment_ViewBinding implements Unbinder {
  private LiveTypeFragment target;

  @UiThread
  public LiveTypeFragment_ViewBinding(LiveTypeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'linearLayout'", LinearLayout.class);
    target.srlFltRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_flt_refreshLayout, "field 'srlFltRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's null checks on srlFltRefreshLayout and linearLayout keep
    // late request callbacks away from the views.
    target.recyclerView = null;
    target.linearLayout = null;
    target.srlFltRefreshLayout = null;
  }
}
