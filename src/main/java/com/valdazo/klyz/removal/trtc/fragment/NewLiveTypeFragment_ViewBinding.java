/*
 * Wires the room list, empty-state layout and refresh container of a NewLiveTypeFragment layout
 * into its fields, and clears them on unbind. Fragment callbacks that run after unbind see these
 * fields as null and must check them.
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

public class NewLiveTypeFragment_ViewBinding implements Unbinder {
  private NewLiveTypeFragment target;

  @UiThread
  public NewLiveTypeFragment_ViewBinding(NewLiveTypeFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from source or refers to
    // a view of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'linearLayout'", LinearLayout.class);
    target.srlFltRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_flt_refreshLayout, "field 'srlFltRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLiveTypeFragment target = this.target;
    // Unbinding twice throws, because the first call released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
    target.srlFltRefreshLayout = null;
  }
}
