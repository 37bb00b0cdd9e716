/*
 * Looks up the view with id mRecyclerView inside the given root and stores it in the dialog's
 * field; ButterKnife throws if that view is missing or is not a RecyclerView. unbind nulls the
 * field and drops the target, so a second unbind throws IllegalStateException.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class YouziDouTypeDialog_ViewBinding implements Unbinder {
  private YouziDouTypeDialog target;

  @UiThread
  public YouziDouTypeDialog_ViewBinding(YouziDouTypeDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouziDouTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
