/*
 * Binds each view field of a ManagerOrderAdapter.MoreViewHolder to a view inside the inflated
 * multi-product order row, and later releases those fields. The constructor looks up each id under
 * the source view and stores the typed result in the matching field. unbind then nulls every one
 * of those fields. The constructor must run first. unbind works once per instance: a second call
 * finds target already null and throws IllegalStateException.
 */
package com.valdazo.klyz.removal.shops.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.weiget.RoundImageView;

public class ManagerOrderAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs, then becomes null; unbind checks for that null to reject a
   * second call.
   */
  private ManagerOrderAdapter.MoreViewHolder target;

  @UiThread
  public ManagerOrderAdapter$MoreViewHolder_ViewBinding(ManagerOrderAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another class. The description string only appears in that message.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // ivMoiImg and ivTwoImg must be RoundImageView in the layout, while ivSy below is a plain
    // ImageView. A view of any other class makes the lookup throw.
    target.ivMoiImg = Utils.findRequiredViewAsType(source, R.id.iv_moi_img, "field 'ivMoiImg'", RoundImageView.class);
    target.ivTwoImg = Utils.findRequiredViewAsType(source, R.id.iv_two_img, "field 'ivTwoImg'", RoundImageView.class);
    // This id comes from com.belnoto.common.R, not the app's R, so more_manager_order_item must
    // contain a view with that library id.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.jgTop = Utils.findRequiredViewAsType(source, R.id.jg_top, "field 'jgTop'", TextView.class);
    target.tvQxdd = Utils.findRequiredViewAsType(source, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCkwl = Utils.findRequiredViewAsType(source, R.id.tv_ckwl, "field 'tvCkwl'", TextView.class);
    target.tvYzdd = Utils.findRequiredViewAsType(source, R.id.tv_yzdd, "field 'tvYzdd'", TextView.class);
    target.tvShxq = Utils.findRequiredViewAsType(source, R.id.tv_shxq, "field 'tvShxq'", TextView.class);
    target.tv_shzt = Utils.findRequiredViewAsType(source, R.id.tv_shzt, "field 'tv_shzt'", TextView.class);
    target.ivSy = Utils.findRequiredViewAsType(source, R.id.iv_sy, "field 'ivSy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerOrderAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the check above instead
    // of running again.
    this.target = null;

    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.ivMoiImg = null;
    target.ivTwoImg = null;
    target.tvTitle = null;
    target.jgTop = null;
    target.tvQxdd = null;
    target.del = null;
    target.tvPay = null;
    target.tvCkwl = null;
    target.tvYzdd = null;
    target.tvShxq = null;
    target.tv_shzt = null;
    target.ivSy = null;
  }
}
