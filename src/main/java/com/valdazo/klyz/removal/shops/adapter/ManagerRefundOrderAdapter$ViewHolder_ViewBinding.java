/*
 * Binds the views of a single-product row to the fields of a ManagerRefundOrderAdapter.ViewHolder,
 * and clears them again. The constructor looks up each id inside the given source view and stores
 * it on the holder. unbind drops its own reference to the holder first and then nulls every field,
 * so calling it twice throws. ButterKnife.bind, called from the holder's constructor, reaches this
 * class by its naming convention.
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

public class ManagerRefundOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind is caught.
   */
  private ManagerRefundOrderAdapter.ViewHolder target;

  @UiThread
  public ManagerRefundOrderAdapter$ViewHolder_ViewBinding(ManagerRefundOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // is of another view type. The layout must therefore hold all fifteen ids, including llTitle,
    // tvTime and tvMoiShouHouState.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivMoiImg = Utils.findRequiredViewAsType(source, R.id.iv_moi_img, "field 'ivMoiImg'", RoundImageView.class);
    // tv_title and tv_time, below, resolve through the resource class of the com.belnoto.common
    // package instead of this app's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvQxdd = Utils.findRequiredViewAsType(source, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvMoiShouHouState = Utils.findRequiredViewAsType(source, R.id.tv_moi_shouHouState, "field 'tvMoiShouHouState'", TextView.class);
    target.tv_shzt = Utils.findRequiredViewAsType(source, R.id.tv_shzt, "field 'tv_shzt'", TextView.class);
    target.lxmj = Utils.findRequiredViewAsType(source, R.id.lxmj, "field 'lxmj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read and cleared before the fields are touched, so a later unbind throws
    // IllegalStateException instead of running again.
    ManagerRefundOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, binding the holder in the adapter would dereference null views.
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
    target.tvMoiShouHouState = null;
    target.tv_shzt = null;
    target.lxmj = null;
  }
}
