/*
 * Connects a LivingPueAwayFragment to its layout. The constructor fills the count, list,
 * empty-state and edit-label fields by id and wires both the edit label and the put-away button to
 * onClickView through DebouncingOnClickListener, which drops rapid repeat clicks. Lookups fail if
 * a view is missing or has the wrong type. The two clickable views are kept in fields so that
 * unbind can detach their listeners after clearing the fragment's fields.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LivingPueAwayFragment_ViewBinding implements Unbinder {
  private LivingPueAwayFragment target;

  private View tvFllHPutAwayView;

  private View tvFllHEditView;

  @UiThread
  public LivingPueAwayFragment_ViewBinding(final LivingPueAwayFragment target, View source) {
    this.target = target;

    View view;
    target.tvFllHTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_fllH_totalNum, "field 'tvFllHTotalNum'", TextView.class);
    target.rvFllHRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_fllH_recycleView, "field 'rvFllHRecycleView'", RecyclerView.class);
    target.llFllHEmpty = Utils.findRequiredViewAsType(source, R.id.ll_fllH_empty, "field 'llFllHEmpty'", LinearLayout.class);
    // Found once and used twice: as the tvFllHEdit field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_fllH_edit, "field 'tvFllHEdit' and method 'onClickView'");
    target.tvFllHEdit = Utils.castView(view, R.id.tv_fllH_edit, "field 'tvFllHEdit'", TextView.class);
    tvFllHEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The put-away button has no field on the fragment; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_fllH_putAway, "method 'onClickView'");
    tvFllHPutAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingPueAwayFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFllHTotalNum = null;
    target.rvFllHRecycleView = null;
    target.llFllHEmpty = null;
    target.tvFllHEdit = null;

    // Detaching the listeners stops clicks from reaching the fragment after unbind.
    tvFllHEditView.setOnClickListener(null);
    tvFllHEditView = null;
    tvFllHPutAwayView.setOnClickListener(null);
    tvFllHPutAwayView = null;
  }
}
