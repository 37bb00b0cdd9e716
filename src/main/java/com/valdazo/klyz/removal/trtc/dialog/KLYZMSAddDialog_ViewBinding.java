/*
 * Wires a KLYZMSAddDialog to its inflated layout in ButterKnife's generated-binding pattern. The
 * constructor fills the dialog's five image and text fields from the source view and sends clicks
 * from four container views to the dialog's onClickView. unbind undoes both. The binding keeps the
 * dialog and the four clicked views so unbind can detach them, and a second unbind throws.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class KLYZMSAddDialog_ViewBinding implements Unbinder {
  private KLYZMSAddDialog target;

  private View viewAddGoods;

  private View viewSetPrice;

  private View viewChooseTime;

  private View viewStart;

  @UiThread
  public KLYZMSAddDialog_ViewBinding(KLYZMSAddDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this ID or the view is not of the given class;
    // the quoted string names the field in that error.
    target.ivDkmAImg = Utils.findRequiredViewAsType(source, R.id.iv_dkmA_img, "field 'ivDkmAImg'", ImageView.class);
    target.ivDkmAMsIng = Utils.findRequiredViewAsType(source, R.id.iv_dkmA_msIng, "field 'ivDkmAMsIng'", ImageView.class);
    target.tvDkmATitle = Utils.findRequiredViewAsType(source, R.id.tv_dkmA_title, "field 'tvDkmATitle'", TextView.class);
    target.tvDkmANowPrice = Utils.findRequiredViewAsType(source, R.id.tv_dkmA_nowPrice, "field 'tvDkmANowPrice'", TextView.class);
    target.tvDkmAYuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_dkmA_yuanPrice, "field 'tvDkmAYuanPrice'", TextView.class);
    // All four containers share one handler, which tells them apart by the clicked view's ID. The
    // view is kept in a field only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_dkmS_addGoods, "method 'onClickView'");
    viewAddGoods = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dkmS_setPrice, "method 'onClickView'");
    viewSetPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dkmS_chooseTime, "method 'onClickView'");
    viewChooseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dkmA_start, "method 'onClickView'");
    viewStart = view;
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
    KLYZMSAddDialog target = this.target;
    // Clearing target before anything else makes a second unbind fail this check, instead of
    // calling methods on views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDkmAImg = null;
    target.ivDkmAMsIng = null;
    target.tvDkmATitle = null;
    target.tvDkmANowPrice = null;
    target.tvDkmAYuanPrice = null;

    // Removing the listeners stops the anonymous handlers, which capture the dialog, from calling
    // into it after unbind.
    viewAddGoods.setOnClickListener(null);
    viewAddGoods = null;
    viewSetPrice.setOnClickListener(null);
    viewSetPrice = null;
    viewChooseTime.setOnClickListener(null);
    viewChooseTime = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
