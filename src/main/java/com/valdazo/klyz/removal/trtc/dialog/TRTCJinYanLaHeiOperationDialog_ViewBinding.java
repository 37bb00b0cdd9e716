/*
 * Connects the dialog's annotated fields and click handler to views in its inflated layout. The
 * constructor looks up each view by id, assigning seven fields, and gives three views a debouncing
 * click listener that forwards to onClickView. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class TRTCJinYanLaHeiOperationDialog_ViewBinding implements Unbinder {
  private TRTCJinYanLaHeiOperationDialog target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View viewBack;

  private View viewJy;

  private View viewJzJr;

  @UiThread
  public TRTCJinYanLaHeiOperationDialog_ViewBinding(TRTCJinYanLaHeiOperationDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // layout. Dropping any of these ids from the layout therefore breaks dialog construction.
    target.tvDlJlJy = Utils.findRequiredViewAsType(source, R.id.tv_dlJl_jy, "field 'tvDlJlJy'", TextView.class);
    target.vwDlJlJy = Utils.findRequiredView(source, R.id.vw_dlJl_jy, "field 'vwDlJlJy'");
    target.tvDlJlJzJr = Utils.findRequiredViewAsType(source, R.id.tv_dlJl_jzJr, "field 'tvDlJlJzJr'", TextView.class);
    target.vwDlJlJzJr = Utils.findRequiredView(source, R.id.vw_dlJl_jzJr, "field 'vwDlJlJzJr'");
    target.rvDlJlRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dlJl_recyclerView, "field 'rvDlJlRecyclerView'", RecyclerView.class);
    target.rlDlJlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_dlJl_empty, "field 'rlDlJlEmpty'", RelativeLayout.class);
    target.tvDlJlEmpty = Utils.findRequiredViewAsType(source, R.id.tv_dlJl_empty, "field 'tvDlJlEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dlJl_back, "method 'onClickView'");
    viewBack = view;
    // DebouncingOnClickListener filters out rapid repeat taps across all such listeners, so a
    // quick double tap on a tab does not start two fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dlJl_jy, "method 'onClickView'");
    viewJy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dlJl_jzJr, "method 'onClickView'");
    viewJzJr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TRTCJinYanLaHeiOperationDialog target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the dialog's view fields are null, which is why its fetch callbacks check
    // rlDlJlEmpty before touching it.
    target.tvDlJlJy = null;
    target.vwDlJlJy = null;
    target.tvDlJlJzJr = null;
    target.vwDlJlJzJr = null;
    target.rvDlJlRecyclerView = null;
    target.rlDlJlEmpty = null;
    target.tvDlJlEmpty = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewJy.setOnClickListener(null);
    viewJy = null;
    viewJzJr.setOnClickListener(null);
    viewJzJr = null;
  }
}
