/*
 * Binds the single nested RecyclerView of a DyamicViewHolder row from the dyamic_recycler id and
 * nulls it again on unbind. The lookup is required, so the row layout must contain that id, and a
 * second unbind throws.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class DraftListAdapter$DyamicViewHolder_ViewBinding implements Unbinder {
  private DraftListAdapter.DyamicViewHolder target;

  @UiThread
  public DraftListAdapter$DyamicViewHolder_ViewBinding(DraftListAdapter.DyamicViewHolder target,
      View source) {
    this.target = target;

    target.dyamicRecycler = Utils.findRequiredViewAsType(source, R.id.dyamic_recycler, "field 'dyamicRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftListAdapter.DyamicViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.dyamicRecycler = null;
  }
}
