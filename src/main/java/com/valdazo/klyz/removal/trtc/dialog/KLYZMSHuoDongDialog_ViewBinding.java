/*
 * Binds a KLYZMSHuoDongDialog to its inflated layout. The constructor assigns the dialog's three
 * text and input fields from the source view and sends clicks on four containers, including
 * ll_akmS_start, to onClickView. unbind detaches the listeners and clears the references.
 * ButterKnife.bind in the dialog's initDialog creates a new instance for each layout it inflates.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class KLYZMSHuoDongDialog_ViewBinding implements Unbinder {
  private KLYZMSHuoDongDialog target;

  private View viewAddGoods;

  private View viewSetPrice;

  private View viewChooseTime;

  private View viewStart;

  @UiThread
  public KLYZMSHuoDongDialog_ViewBinding(KLYZMSHuoDongDialog target, View source) {
    this.target = target;

    View view;
    // A missing ID, or a view of the wrong class, throws during construction, so the layout must
    // contain all of these views.
    target.tvDkmSChooseGood = Utils.findRequiredViewAsType(source, R.id.tv_dkmS_chooseGood, "field 'tvDkmSChooseGood'", TextView.class);
    target.etDkmSInputPrice = Utils.findRequiredViewAsType(source, R.id.et_dkmS_inputPrice, "field 'etDkmSInputPrice'", EditText.class);
    target.tvDkmSChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_dkmS_chooseTime, "field 'tvDkmSChooseTime'", TextView.class);
    // The four clicked views are kept only so unbind can clear their listeners. What each click
    // does is decided by the dialog's switch on the view ID.
    view = Utils.findRequiredView(source, R.id.ll_dkmS_addGoods, "method 'onClickView'");
    viewAddGoods = view;
    // Rapid repeated taps are debounced before they reach onClickView. This stops one double tap
    // from running the branches that open child dialogs twice.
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
    view = Utils.findRequiredView(source, R.id.ll_akmS_start, "method 'onClickView'");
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
    KLYZMSHuoDongDialog target = this.target;
    // A second unbind finds target null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDkmSChooseGood = null;
    target.etDkmSInputPrice = null;
    target.tvDkmSChooseTime = null;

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
