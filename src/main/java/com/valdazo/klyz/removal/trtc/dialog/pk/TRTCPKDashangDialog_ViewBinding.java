/*
 * Connects TRTCPKDashangDialog to its layout. The constructor looks up the recycler view, refresh
 * layout and empty view by id and stores them in the dialog's fields. It also routes clicks on the
 * close icon to onClickView through a DebouncingOnClickListener. unbind clears those fields and
 * removes the click listener.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TRTCPKDashangDialog_ViewBinding implements Unbinder {
  private TRTCPKDashangDialog target;

  /**
   * Holds the close icon so that unbind can still reach it and remove its listener after the
   * dialog's fields are nulled.
   */
  private View view7f090639;

  @UiThread
  public TRTCPKDashangDialog_ViewBinding(final TRTCPKDashangDialog target, View source) {
    this.target = target;

    View view;
    target.rvDdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dd_recyclerView, "field 'rvDdRecyclerView'", RecyclerView.class);
    target.srlDdRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_dd_refreshLayout, "field 'srlDdRefreshLayout'", SmartRefreshLayout.class);
    target.rlDdEmpty = Utils.findRequiredViewAsType(source, R.id.rl_dd_empty, "field 'rlDdEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dd_close, "method 'onClickView'");
    view7f090639 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so the dialog's onClickView runs
    // once per burst.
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
    TRTCPKDashangDialog target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDdRecyclerView = null;
    target.srlDdRefreshLayout = null;
    target.rlDdEmpty = null;

    // Removing the listener drops its reference to the dialog, which the anonymous listener
    // captured as target.
    view7f090639.setOnClickListener(null);
    view7f090639 = null;
  }
}
