/*
 * Connects the three text views of a LiveYonJinAdapter.VideoHolder to views found by id in its
 * row, and later clears them. The constructor must run before the holder's fields are read. unbind
 * may run only once, because it nulls target and a second call throws.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveYonJinAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LiveYonJinAdapter.VideoHolder target;

  @UiThread
  public LiveYonJinAdapter$VideoHolder_ViewBinding(LiveYonJinAdapter.VideoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, so a
    // layout mismatch fails when the row is created.
    target.tvAklSDGg = Utils.findRequiredViewAsType(source, R.id.tv_aklSD_gg, "field 'tvAklSDGg'", TextView.class);
    target.tvAklSDPrice = Utils.findRequiredViewAsType(source, R.id.tv_aklSD_price, "field 'tvAklSDPrice'", TextView.class);
    target.tvAklSDDhYj = Utils.findRequiredViewAsType(source, R.id.tv_aklSD_dhYj, "field 'tvAklSDDhYj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveYonJinAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAklSDGg = null;
    target.tvAklSDPrice = null;
    target.tvAklSDDhYj = null;
  }
}
