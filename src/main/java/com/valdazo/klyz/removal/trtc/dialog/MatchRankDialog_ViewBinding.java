/*
 * ButterKnife binder for MatchRankDialog. The constructor finds the list and the empty-state
 * layout by id in the source view and assigns them to the dialog's fields; it throws if either is
 * missing or has the wrong type. unbind clears both fields.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class MatchRankDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null value is how a repeated unbind is
   * detected.
   */
  private MatchRankDialog target;

  @UiThread
  public MatchRankDialog_ViewBinding(MatchRankDialog target, View source) {
    this.target = target;

    target.rvDlJlRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dleM_recyclerView, "field 'rvDlJlRecyclerView'", RecyclerView.class);
    target.rlDlJlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_dleM_empty, "field 'rlDlJlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRankDialog target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDlJlRecyclerView = null;
    target.rlDlJlEmpty = null;
  }
}
