/*
 * Binds the views of a multi-product row to the fields of a
 * ManagerRefundOrderAdapter.MoreViewHolder, and clears them again. The constructor looks up each
 * id inside the given source view and stores the result on the holder. unbind drops its own
 * reference to the holder first and then nulls every field, so a second unbind call throws.
 * ButterKnife.bind, called from the holder's constructor, reaches this class by its naming
 * convention.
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

public class ManagerRefundOrderAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that is how a repeated unbind is
   * detected.
   */
  private ManagerRefundOrderAdapter.MoreViewHolder target;

  @UiThread
  public ManagerRefundOrderAdapter$MoreViewHolder_ViewBinding(
      ManagerRefundOrderAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view has another type. The row layout must therefore contain all fifteen views,
    // including both RoundImageViews and the ImageView ivSy.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivMoiImg = Utils.findRequiredViewAsType(source, R.id.iv_moi_img, "field 'ivMoiImg'", RoundImageView.class);
    target.ivTwoImg = Utils.findRequiredViewAsType(source, R.id.iv_two_img, "field 'ivTwoImg'", RoundImageView.class);
    // tv_title is taken from the resource class of the com.belnoto.common package, not from this
    // app's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.jgTop = Utils.findRequiredViewAsType(source, R.id.jg_top, "field 'jgTop'", TextView.class);
    target.tvQxdd = Utils.findRequiredViewAsType(source, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCkwl = Utils.findRequiredViewAsType(source, R.id.tv_ckwl, "field 'tvCkwl'", TextView.class);
    target.tvYzdd = Utils.findRequiredViewAsType(source, R.id.tv_yzdd, "field 'tvYzdd'", TextView.class);
    target.tvShxq = Utils.findRequiredViewAsType(source, R.id.tv_shxq, "field 'tvShxq'", TextView.class);
    target.tv_shzt = Utils.findRequiredViewAsType(source, R.id.tv_shzt, "field 'tv_shzt'", TextView.class);
    target.lxmj = Utils.findRequiredViewAsType(source, R.id.lxmj, "field 'lxmj'", TextView.class);
    target.ivSy = Utils.findRequiredViewAsType(source, R.id.iv_sy, "field 'ivSy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is nulled before anything else, so any later
    // unbind throws instead of touching the holder again.
    ManagerRefundOrderAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's fields are null, and onBindViewHolder in the adapter would fail if
    // it used this holder.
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
    target.lxmj = null;
    target.ivSy = null;
  }
}
