/*
 * Assigns each view in the inflated dialog layout to the matching package-private field of
 * TRTCPKAboutWarDialog. It also routes clicks on three views to onClickView through debouncing
 * listeners. unbind reverses both steps: it nulls the fields and detaches the listeners.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class TRTCPKAboutWarDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private TRTCPKAboutWarDialog target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View startPkView;

  private View tjView;

  private View yzRecordView;

  @UiThread
  public TRTCPKAboutWarDialog_ViewBinding(TRTCPKAboutWarDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout. The quoted text names
    // the field or method in that error.
    target.tvDlpAwTuiJian = Utils.findRequiredViewAsType(source, R.id.tv_dlpAw_tuiJian, "field 'tvDlpAwTuiJian'", TextView.class);
    target.vwDlpAwTuiJian = Utils.findRequiredView(source, R.id.vw_dlpAw_tuiJian, "field 'vwDlpAwTuiJian'");
    target.tvDlpAwYzRecord = Utils.findRequiredViewAsType(source, R.id.tv_dlpAw_yzRecord, "field 'tvDlpAwYzRecord'", TextView.class);
    target.vwDlpAwYzRecord = Utils.findRequiredView(source, R.id.vw_dlpAw_yzRecord, "field 'vwDlpAwYzRecord'");
    target.rvDlpAwRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dlpAw_recyclerView, "field 'rvDlpAwRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dlpAw_startPk, "field 'tvDlpAwStartPk' and method 'onClickView'");
    target.tvDlpAwStartPk = Utils.castView(view, R.id.tv_dlpAw_startPk, "field 'tvDlpAwStartPk'", TextView.class);
    startPkView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before forwarding them to
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dlpAw_tj, "field 'llDlpAwTj' and method 'onClickView'");
    target.llDlpAwTj = Utils.castView(view, R.id.ll_dlpAw_tj, "field 'llDlpAwTj'", LinearLayout.class);
    tjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.llDlpAwRecyclerData = Utils.findRequiredViewAsType(source, R.id.ll_dlpAw_recyclerData, "field 'llDlpAwRecyclerData'", LinearLayout.class);
    target.rlDlpAwEmpty = Utils.findRequiredViewAsType(source, R.id.rl_dlpAw_empty, "field 'rlDlpAwEmpty'", RelativeLayout.class);
    // ll_dlpAw_yzRecord is bound only for its click and has no field on the dialog.
    view = Utils.findRequiredView(source, R.id.ll_dlpAw_yzRecord, "method 'onClickView'");
    yzRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled afterwards.
    TRTCPKAboutWarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDlpAwTuiJian = null;
    target.vwDlpAwTuiJian = null;
    target.tvDlpAwYzRecord = null;
    target.vwDlpAwYzRecord = null;
    target.rvDlpAwRecyclerView = null;
    target.tvDlpAwStartPk = null;
    target.llDlpAwTj = null;
    target.llDlpAwRecyclerData = null;
    target.rlDlpAwEmpty = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // this binding and its target.
    startPkView.setOnClickListener(null);
    startPkView = null;
    tjView.setOnClickListener(null);
    tjView = null;
    yzRecordView.setOnClickListener(null);
    yzRecordView = null;
  }
}
