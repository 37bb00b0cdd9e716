/*
 * Connects TRTCPKRecordDialog to its inflated layout. The constructor looks up each required view,
 * stores it in the dialog's fields and routes back-icon clicks to onClickView, and unbind undoes
 * all of it. A view that is missing or of the wrong type makes the lookup throw, and the quoted
 * field name goes into the error message.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TRTCPKRecordDialog_ViewBinding implements Unbinder {
  private TRTCPKRecordDialog target;

  /**
   * The back icon is kept here so unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public TRTCPKRecordDialog_ViewBinding(final TRTCPKRecordDialog target, View source) {
    this.target = target;

    View view;
    target.rpbDldRChangCi = Utils.findRequiredViewAsType(source, R.id.tv_dldR_totalCc, "field 'rpbDldRChangCi'", TextView.class);
    target.rpbDldRShenLv = Utils.findRequiredViewAsType(source, R.id.tv_dldR_winLv, "field 'rpbDldRShenLv'", TextView.class);
    target.rpbDldRFireNum = Utils.findRequiredViewAsType(source, R.id.tv_dldR_jiFen, "field 'rpbDldRFireNum'", TextView.class);
    target.rvDldRRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dldR_recyclerView, "field 'rvDldRRecyclerView'", RecyclerView.class);
    target.srlDldRLayout = Utils.findRequiredViewAsType(source, R.id.srl_dldR_layout, "field 'srlDldRLayout'", SmartRefreshLayout.class);
    target.tvDldREmpty = Utils.findRequiredViewAsType(source, R.id.tv_dldR_empty, "field 'tvDldREmpty'", TextView.class);
    target.rlDldREmpty = Utils.findRequiredViewAsType(source, R.id.rl_dldR_empty, "field 'rlDldREmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dldR_back, "method 'onClickView'");
    backView = view;
    // The debouncing listener filters out rapid repeated taps before they reach the dialog.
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
    TRTCPKRecordDialog target = this.target;
    // A second call throws, so unbind may run at most once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, which its network callbacks check before using
    // the refresh layout and the empty view.
    target.rpbDldRChangCi = null;
    target.rpbDldRShenLv = null;
    target.rpbDldRFireNum = null;
    target.rvDldRRecyclerView = null;
    target.srlDldRLayout = null;
    target.tvDldREmpty = null;
    target.rlDldREmpty = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
