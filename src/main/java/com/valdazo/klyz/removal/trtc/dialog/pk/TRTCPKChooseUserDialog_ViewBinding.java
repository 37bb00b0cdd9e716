/*
 * Connects TRTCPKChooseUserDialog to its inflated layout. The constructor looks up the recycler
 * view, refresh layout and empty view by id and stores them in the dialog's fields, and unbind
 * sets those fields back to null.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TRTCPKChooseUserDialog_ViewBinding implements Unbinder {
  private TRTCPKChooseUserDialog target;

  @UiThread
  public TRTCPKChooseUserDialog_ViewBinding(TRTCPKChooseUserDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.rvDldRRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dlpCF_recyclerView, "field 'rvDldRRecyclerView'", RecyclerView.class);
    target.srlDldRLayout = Utils.findRequiredViewAsType(source, R.id.srl_dlpCF_layout, "field 'srlDldRLayout'", SmartRefreshLayout.class);
    target.rlDldREmpty = Utils.findRequiredViewAsType(source, R.id.rl_dlpCF_empty, "field 'rlDldREmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TRTCPKChooseUserDialog target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDldRRecyclerView = null;
    target.srlDldRLayout = null;
    target.rlDldREmpty = null;
  }
}
