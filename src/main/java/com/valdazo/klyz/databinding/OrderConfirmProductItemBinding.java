/*
 * Exposes the seventeen views of the order_confirm_product_item layout as public final fields: an
 * EditText, a FinalCircleImageView, four ConstraintLayouts, a LinearLayout, a RecyclerView and
 * nine TextViews. Instances come only from the static factories. The inflate overloads build the
 * view tree from the layout resource, and the bind overloads wrap a tree already inflated from it.
 * Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the fields
 * are assigned.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.widgets.FinalCircleImageView;
import com.valdazo.klyz.R;

public abstract class OrderConfirmProductItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  /**
   * The field's type must match the class the layout declares for this view, so that the view
   * handed to the constructor can be cast to it.
   */
  @NonNull
  public final FinalCircleImageView ivShopIcon;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutIntegral;

  @NonNull
  public final ConstraintLayout layoutItemTotalMoney;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final ConstraintLayout layoutShipping;

  @NonNull
  public final RecyclerView rvProductInfo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralMoney;

  @NonNull
  public final TextView tvItemTotalMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingMoney;

  @NonNull
  public final TextView tvShopName;

  /**
   * Parameters follow alphabetical field-name order. Nine of the seventeen are TextViews and four
   * are ConstraintLayouts, so passing two views of the same type in the wrong position still
   * compiles and binds the wrong view without any error.
   */
  protected OrderConfirmProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, FinalCircleImageView ivShopIcon, ConstraintLayout layoutCoupon,
      ConstraintLayout layoutIntegral, ConstraintLayout layoutItemTotalMoney,
      LinearLayout layoutRemark, ConstraintLayout layoutShipping, RecyclerView rvProductInfo,
      TextView tvCoupon, TextView tvCouponMoney, TextView tvIntegral, TextView tvIntegralMoney,
      TextView tvItemTotalMoney, TextView tvRemark, TextView tvShipping, TextView tvShippingMoney,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivShopIcon = ivShopIcon;
    this.layoutCoupon = layoutCoupon;
    this.layoutIntegral = layoutIntegral;
    this.layoutItemTotalMoney = layoutItemTotalMoney;
    this.layoutRemark = layoutRemark;
    this.layoutShipping = layoutShipping;
    this.rvProductInfo = rvProductInfo;
    this.tvCoupon = tvCoupon;
    this.tvCouponMoney = tvCouponMoney;
    this.tvIntegral = tvIntegral;
    this.tvIntegralMoney = tvIntegralMoney;
    this.tvItemTotalMoney = tvItemTotalMoney;
    this.tvRemark = tvRemark;
    this.tvShipping = tvShipping;
    this.tvShippingMoney = tvShippingMoney;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static OrderConfirmProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates order_confirm_product_item using the given parent's layout parameters, and adds the
    // root to that parent only when attachToRoot is true.
    return ViewDataBinding.<OrderConfirmProductItemBinding>inflateInternal(inflater, R.layout.order_confirm_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmProductItemBinding>inflateInternal(inflater, R.layout.order_confirm_product_item, null, false, component);
  }

  public static OrderConfirmProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_confirm_product_item, and the resource id
    // tells the data binding library which layout the tree belongs to.
    return (OrderConfirmProductItemBinding)bind(component, view, R.layout.order_confirm_product_item);
  }
}
