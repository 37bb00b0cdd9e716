/*
 * Binds TRTCLiveUserCzMoreDialog's fields to views under its inflated layout and sends clicks on
 * four rows to onClickView; unbind clears both. ButterKnife.bind(this, view) in the dialog's
 * initView reaches this constructor, so source is the inflated layout root, not the window's decor
 * view.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class TRTCLiveUserCzMoreDialog_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, so a second call throws.
   */
  private TRTCLiveUserCzMoreDialog target;

  /**
   * These four fields hold the clicked views so unbind can detach their listeners; the jinYan and
   * removeRoom rows have no dialog field, so viewJinYan and viewRemoveRoom are their only
   * references.
   */
  private View viewSetManager;

  private View viewManagerList;

  private View viewJinYan;

  private View viewRemoveRoom;

  @UiThread
  public TRTCLiveUserCzMoreDialog_ViewBinding(final TRTCLiveUserCzMoreDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must contain every one of these ids.
    target.ivLpnMJinYan = Utils.findRequiredViewAsType(source, R.id.iv_lpnM_jinYan, "field 'ivLpnMJinYan'", ImageView.class);
    target.tvLpnMJyState = Utils.findRequiredViewAsType(source, R.id.tv_lpnM_jyState, "field 'tvLpnMJyState'", TextView.class);
    target.tvLpnMZj = Utils.findRequiredViewAsType(source, R.id.tv_lpnM_zj, "field 'tvLpnMZj'", TextView.class);
    target.tvLpnMSetManager = Utils.findRequiredViewAsType(source, R.id.tv_lpnM_setManager, "field 'tvLpnMSetManager'", TextView.class);
    // llLpnMSetManager is both a dialog field and a click source, hence one lookup followed by a
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_lpnM_setManager, "field 'llLpnMSetManager' and method 'onClickView'");
    target.llLpnMSetManager = Utils.castView(view, R.id.ll_lpnM_setManager, "field 'llLpnMSetManager'", LinearLayout.class);
    viewSetManager = view;
    // All four listeners forward to the same onClickView, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lpnM_managerList, "field 'llLpnMSetManagerList' and method 'onClickView'");
    target.llLpnMSetManagerList = Utils.castView(view, R.id.ll_lpnM_managerList, "field 'llLpnMSetManagerList'", LinearLayout.class);
    viewManagerList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The jinYan row only gets a listener; no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.ll_lpnM_jinYan, "method 'onClickView'");
    viewJinYan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lpnM_removeRoom, "method 'onClickView'");
    viewRemoveRoom = view;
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
    // The local copy is taken and target nulled first, so any repeat call fails the check.
    TRTCLiveUserCzMoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLpnMJinYan = null;
    target.tvLpnMJyState = null;
    target.tvLpnMZj = null;
    target.tvLpnMSetManager = null;
    target.llLpnMSetManager = null;
    target.llLpnMSetManagerList = null;

    // Listeners reference the dialog, so removing them drops the view tree's link back to it.
    viewSetManager.setOnClickListener(null);
    viewSetManager = null;
    viewManagerList.setOnClickListener(null);
    viewManagerList = null;
    viewJinYan.setOnClickListener(null);
    viewJinYan = null;
    viewRemoveRoom.setOnClickListener(null);
    viewRemoveRoom = null;
  }
}
