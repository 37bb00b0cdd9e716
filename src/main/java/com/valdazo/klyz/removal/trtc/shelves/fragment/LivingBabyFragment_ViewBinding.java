/*
 * Connects a LivingBabyFragment to its inflated layout. The constructor looks up the list,
 * empty-state and total-count views by id and stores them in the fragment's fields, failing if any
 * of them is missing or has another type; unbind clears those fields again.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LivingBabyFragment_ViewBinding implements Unbinder {
  private LivingBabyFragment target;

  @UiThread
  public LivingBabyFragment_ViewBinding(LivingBabyFragment target, View source) {
    this.target = target;

    target.rvFllBRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_fllB_recycleView, "field 'rvFllBRecycleView'", RecyclerView.class);
    target.llFllBEmpty = Utils.findRequiredViewAsType(source, R.id.ll_fllB_empty, "field 'llFllBEmpty'", LinearLayout.class);
    target.tvFllBTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_fllB_totalNum, "field 'tvFllBTotalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingBabyFragment target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFllBRecycleView = null;
    target.llFllBEmpty = null;
    target.tvFllBTotalNum = null;
  }
}
