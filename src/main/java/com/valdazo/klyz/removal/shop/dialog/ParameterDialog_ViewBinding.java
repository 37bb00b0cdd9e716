/*
 * Connects a ParameterDialog's annotated view fields to the views of an inflated layout, and
 * clears them again later. The constructor looks up every id in the given source view and writes
 * the typed result straight into the target's fields. That is why those fields in ParameterDialog
 * must stay visible within the package rather than private. unbind drops the target reference and
 * sets each field back to null, and it succeeds only once per binding.
 */
package com.valdazo.klyz.removal.shop.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ParameterDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog from construction until unbind; a null value marks the binding as already
   * cleared.
   */
  private ParameterDialog target;

  /**
   * Meant for the UI thread. Each lookup throws if the id is missing from source or the view is
   * not of the stated class, and the error message carries the quoted field name. A layout change
   * that drops or retypes any of these views therefore fails here, not at first use.
   */
  @UiThread
  public ParameterDialog_ViewBinding(ParameterDialog target, View source) {
    this.target = target;

    // Every view here is required, tv_canshu included, so the layout has to keep it for binding to
    // succeed.
    target.mTvCanshu = Utils.findRequiredViewAsType(source, R.id.tv_canshu, "field 'mTvCanshu'", TextView.class);
    target.mTvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'mTvColor'", TextView.class);
    target.mRelColor = Utils.findRequiredViewAsType(source, R.id.rel_color, "field 'mRelColor'", RelativeLayout.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mRelChima = Utils.findRequiredViewAsType(source, R.id.rel_chima, "field 'mRelChima'", RelativeLayout.class);
    target.mTvChengfen = Utils.findRequiredViewAsType(source, R.id.tv_chengfen, "field 'mTvChengfen'", TextView.class);
    target.mRelChengfen = Utils.findRequiredViewAsType(source, R.id.rel_chengfen, "field 'mRelChengfen'", RelativeLayout.class);
    target.mTvKuanxing = Utils.findRequiredViewAsType(source, R.id.tv_kuanxing, "field 'mTvKuanxing'", TextView.class);
    target.mRelKuanxing = Utils.findRequiredViewAsType(source, R.id.rel_kuanxing, "field 'mRelKuanxing'", RelativeLayout.class);
    // The tv_time id comes from com.belnoto.common.R, not the app's R. The layout must use that
    // same id.
    target.mTvTime = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRelTime = Utils.findRequiredViewAsType(source, R.id.rel_time, "field 'mRelTime'", RelativeLayout.class);
    target.mTvJijie = Utils.findRequiredViewAsType(source, R.id.tv_jijie, "field 'mTvJijie'", TextView.class);
    target.mRelJijie = Utils.findRequiredViewAsType(source, R.id.rel_jijie, "field 'mRelJijie'", RelativeLayout.class);
    target.mTvPeizhi = Utils.findRequiredViewAsType(source, R.id.tv_peizhi, "field 'mTvPeizhi'", TextView.class);
    target.mRelPeizhi = Utils.findRequiredViewAsType(source, R.id.rel_peizhi, "field 'mRelPeizhi'", RelativeLayout.class);
    target.mTvZhongliang = Utils.findRequiredViewAsType(source, R.id.tv_zhongliang, "field 'mTvZhongliang'", TextView.class);
    target.mRelZhongliang = Utils.findRequiredViewAsType(source, R.id.rel_zhongliang, "field 'mRelZhongliang'", RelativeLayout.class);
    target.mTvChicun = Utils.findRequiredViewAsType(source, R.id.tv_chicun, "field 'mTvChicun'", TextView.class);
    target.mRelChicun = Utils.findRequiredViewAsType(source, R.id.rel_chicun, "field 'mRelChicun'", RelativeLayout.class);
    target.mTvDongli = Utils.findRequiredViewAsType(source, R.id.tv_dongli, "field 'mTvDongli'", TextView.class);
    target.mRelDongli = Utils.findRequiredViewAsType(source, R.id.rel_dongli, "field 'mRelDongli'", RelativeLayout.class);
    // mTvGongneng and mRelTeshu come from differently named ids but make up one row in the dialog.
    target.mTvGongneng = Utils.findRequiredViewAsType(source, R.id.tv_gongneng, "field 'mTvGongneng'", TextView.class);
    target.mRelTeshu = Utils.findRequiredViewAsType(source, R.id.rel_teshu, "field 'mRelTeshu'", RelativeLayout.class);
    target.mTvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'mTvFinsh'", TextView.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParameterDialog target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding holds nothing of the
    // dialog afterward.
    this.target = null;

    // From here on the dialog's fields are null. A new showDialog call rebinds them; any other use
    // before that would hit null.
    target.mTvCanshu = null;
    target.mTvColor = null;
    target.mRelColor = null;
    target.mTvSize = null;
    target.mRelChima = null;
    target.mTvChengfen = null;
    target.mRelChengfen = null;
    target.mTvKuanxing = null;
    target.mRelKuanxing = null;
    target.mTvTime = null;
    target.mRelTime = null;
    target.mTvJijie = null;
    target.mRelJijie = null;
    target.mTvPeizhi = null;
    target.mRelPeizhi = null;
    target.mTvZhongliang = null;
    target.mRelZhongliang = null;
    target.mTvChicun = null;
    target.mRelChicun = null;
    target.mTvDongli = null;
    target.mRelDongli = null;
    target.mTvGongneng = null;
    target.mRelTeshu = null;
    target.mTvFinsh = null;
  }
}
