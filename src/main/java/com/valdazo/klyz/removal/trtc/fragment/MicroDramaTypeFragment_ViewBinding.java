/*
 * Wires the refresh container and list of a MicroDramaTypeFragment layout into its fields and
 * nulls them on unbind. Code that runs after unbind must expect those fields to be null.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MicroDramaTypeFragment_ViewBinding implements Unbinder {
  private MicroDramaTypeFragment target;

  @UiThread
  public MicroDramaTypeFragment_ViewBinding(MicroDramaTypeFragment target, View source) {
    this.target = target;

    // The lookup is required and throws, naming the field, if the id is absent or holds a
    // different view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fa_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fa_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroDramaTypeFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
