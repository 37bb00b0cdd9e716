/*
 * Wires the gift list fragment to its recycler view and empty-state layout, both found inside the
 * source view, and detaches them again on unbind. findRequiredViewAsType looks up each id and
 * casts the result to the requested class.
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

public class AnchorGiftGxFragment_ViewBinding implements Unbinder {
  private AnchorGiftGxFragment target;

  @UiThread
  public AnchorGiftGxFragment_ViewBinding(AnchorGiftGxFragment target, View source) {
    this.target = target;

    target.rvFagDRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_fagD_recycleView, "field 'rvFagDRecycleView'", RecyclerView.class);
    target.llFagDEmpty = Utils.findRequiredViewAsType(source, R.id.ll_fagD_empty, "field 'llFagDEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorGiftGxFragment target = this.target;
    // Clearing target on the first unbind makes any second call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the views once they are unbound.
    target.rvFagDRecycleView = null;
    target.llFagDEmpty = null;
  }
}
