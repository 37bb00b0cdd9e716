/*
 * Binds a LiveSetPriceAdapter.VideoHolder to its row view. The constructor finds the two text
 * views and the edit box by id and stores them in the holder's fields, and unbind clears those
 * fields and drops the holder.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveSetPriceAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LiveSetPriceAdapter.VideoHolder target;

  @UiThread
  public LiveSetPriceAdapter$VideoHolder_ViewBinding(LiveSetPriceAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view is of another class, so a
    // layout mismatch fails at bind time.
    target.tvAklSPGg = Utils.findRequiredViewAsType(source, R.id.tv_aklSP_gg, "field 'tvAklSPGg'", TextView.class);
    target.tvAklSPSj = Utils.findRequiredViewAsType(source, R.id.tv_aklSP_sj, "field 'tvAklSPSj'", TextView.class);
    target.etAklSPSj = Utils.findRequiredViewAsType(source, R.id.et_aklSP_sj, "field 'etAklSPSj'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSetPriceAdapter.VideoHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAklSPGg = null;
    target.tvAklSPSj = null;
    target.etAklSPSj = null;
  }
}
