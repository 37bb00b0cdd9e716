/*
 * Binds each view field of a ManagerOrderAdapter.ViewHolder to a view inside the single-product
 * order row, and releases those fields on unbind. The constructor looks up sixteen ids under the
 * source view and stores each typed result in its field. unbind nulls the same sixteen fields.
 * unbind can run once per instance: after the first call target is null, and any further call
 * throws IllegalStateException.
 */
package com.valdazo.klyz.removal.shops.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.weiget.RoundImageView;

public class ManagerOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder given to the constructor. unbind sets it to null and checks for that null, so a
   * second unbind on the same binding is rejected.
   */
  private ManagerOrderAdapter.ViewHolder target;

  /**
   * Must run on the main thread. A missing id or a view of another class makes
   * findRequiredViewAsType throw IllegalStateException with the field description. The tv_title
   * and tv_time ids from com.belnoto.common.R must also be in the inflated layout.
   */
  @UiThread
  public ManagerOrderAdapter$ViewHolder_ViewBinding(ManagerOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // This layout has only one image slot, ivMoiImg, which must be a RoundImageView in
    // manager_order_item or the lookup throws.
    target.ivMoiImg = Utils.findRequiredViewAsType(source, R.id.iv_moi_img, "field 'ivMoiImg'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // llTitle, tvGuige, tvNum, tvTime and tvTotal exist only in this binding. The multi-product
    // binding has ivTwoImg, jgTop and ivSy in their place.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvQxdd = Utils.findRequiredViewAsType(source, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCkwl = Utils.findRequiredViewAsType(source, R.id.tv_ckwl, "field 'tvCkwl'", TextView.class);
    target.tvYzdd = Utils.findRequiredViewAsType(source, R.id.tv_yzdd, "field 'tvYzdd'", TextView.class);
    target.tvShxq = Utils.findRequiredViewAsType(source, R.id.tv_shxq, "field 'tvShxq'", TextView.class);
    target.tv_shzt = Utils.findRequiredViewAsType(source, R.id.tv_shzt, "field 'tv_shzt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null, so after unbind the holder keeps no reference to this row's
    // views. Reading one of them afterwards gives null.
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.ivMoiImg = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tvGuige = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.tvQxdd = null;
    target.del = null;
    target.tvPay = null;
    target.tvCkwl = null;
    target.tvYzdd = null;
    target.tvShxq = null;
    target.tv_shzt = null;
  }
}
