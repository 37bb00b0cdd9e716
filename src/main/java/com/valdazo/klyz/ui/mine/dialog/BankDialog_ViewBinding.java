/*
 * Binds BankDialog's mRecyclerView field to the RecyclerView with that id inside a given root
 * view, and unbind clears the field again; one instance serves a single bind and unbind pair.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class BankDialog_ViewBinding implements Unbinder {
  private BankDialog target;

  @UiThread
  public BankDialog_ViewBinding(BankDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
