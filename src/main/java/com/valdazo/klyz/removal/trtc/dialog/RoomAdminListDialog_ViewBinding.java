/*
 * Connects RoomAdminListDialog's annotated fields and its back-icon click to views inside the
 * given layout. The constructor looks up each required view by id and assigns it into the target.
 * unbind reverses this once, nulling those fields and detaching the click listener.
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

/**
 * 管理员列表
 */
public class RoomAdminListDialog_ViewBinding implements Unbinder {
  private RoomAdminListDialog target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View view7f090650;

  @UiThread
  public RoomAdminListDialog_ViewBinding(RoomAdminListDialog target, View source) {
    this.target = target;

    View view;
    target.rvDlrARecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dlrA_recyclerView, "field 'rvDlrARecyclerView'", RecyclerView.class);
    target.tvDlrAEmpty = Utils.findRequiredViewAsType(source, R.id.tv_dlrA_empty, "field 'tvDlrAEmpty'", TextView.class);
    target.rlDlrAEmpty = Utils.findRequiredViewAsType(source, R.id.rl_dlrA_empty, "field 'rlDlrAEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dlrA_back, "method 'onClickView'");
    view7f090650 = view;
    // Taps are forwarded to onClickView through ButterKnife's debouncing listener.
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
    RoomAdminListDialog target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDlrARecyclerView = null;
    target.tvDlrAEmpty = null;
    target.rlDlrAEmpty = null;

    view7f090650.setOnClickListener(null);
    view7f090650 = null;
  }
}
