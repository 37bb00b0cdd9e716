/*
 * Abstract binding for one entry of the price layout: it holds eight nested bindings of the price
 * input layout type, together with two image views, a linear layout and two text views. The
 * constructor stores each reference and registers every nested binding as contained in this one,
 * so the nested bindings' rebind requests go through this parent. The static factories inflate or
 * bind product_add_price_layout, using DataBindingUtil's default component when none is given, and
 * cast the result to this type.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ProductAddPriceLayoutBinding extends ViewDataBinding {
  /**
   * All eight include fields share one binding type, so each one is a separate instance of the
   * same input layout, reached as, for example, includePrice.etText.
   */
  @NonNull
  public final ProductAddPriceInputLayoutBinding includeBroadcastingCommission;

  @NonNull
  public final ProductAddPriceInputLayoutBinding includeCostPrice;

  @NonNull
  public final ProductAddPriceInputLayoutBinding includeGoodsCommission;

  @NonNull
  public final ProductAddPriceInputLayoutBinding includeIntegral;

  @NonNull
  public final ProductAddPriceInputLayoutBinding includeInventory;

  @NonNull
  public final ProductAddPriceInputLayoutBinding includeOriginalPrice;

  @NonNull
  public final ProductAddPriceInputLayoutBinding includePrice;

  @NonNull
  public final ProductAddPriceInputLayoutBinding includeRecommendCommission;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final LinearLayout llFold;

  @NonNull
  public final TextView tvSettlementAmountTitle;

  @NonNull
  public final TextView tvSpecificationTitle;

  /**
   * The eight nested bindings arrive first and in a fixed order, followed by the plain views; the
   * subclass must match this order.
   */
  protected ProductAddPriceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductAddPriceInputLayoutBinding includeBroadcastingCommission,
      ProductAddPriceInputLayoutBinding includeCostPrice,
      ProductAddPriceInputLayoutBinding includeGoodsCommission,
      ProductAddPriceInputLayoutBinding includeIntegral,
      ProductAddPriceInputLayoutBinding includeInventory,
      ProductAddPriceInputLayoutBinding includeOriginalPrice,
      ProductAddPriceInputLayoutBinding includePrice,
      ProductAddPriceInputLayoutBinding includeRecommendCommission, ImageView ivDel,
      ImageView ivFold, LinearLayout llFold, TextView tvSettlementAmountTitle,
      TextView tvSpecificationTitle) {
    // super must run first, before any nested binding is assigned and registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBroadcastingCommission = includeBroadcastingCommission;
    // setContainedBinding sets this binding as the child's container, so a rebind the child
    // requests is forwarded here instead of being scheduled on its own.
    setContainedBinding(this.includeBroadcastingCommission);
    this.includeCostPrice = includeCostPrice;
    setContainedBinding(this.includeCostPrice);
    this.includeGoodsCommission = includeGoodsCommission;
    setContainedBinding(this.includeGoodsCommission);
    this.includeIntegral = includeIntegral;
    setContainedBinding(this.includeIntegral);
    this.includeInventory = includeInventory;
    setContainedBinding(this.includeInventory);
    this.includeOriginalPrice = includeOriginalPrice;
    setContainedBinding(this.includeOriginalPrice);
    this.includePrice = includePrice;
    setContainedBinding(this.includePrice);
    this.includeRecommendCommission = includeRecommendCommission;
    setContainedBinding(this.includeRecommendCommission);
    // The image views, the linear layout and the text views are plain views, not bindings, so they
    // are only stored.
    this.ivDel = ivDel;
    this.ivFold = ivFold;
    this.llFold = llFold;
    this.tvSettlementAmountTitle = tvSettlementAmountTitle;
    this.tvSpecificationTitle = tvSpecificationTitle;
  }

  @NonNull
  public static ProductAddPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater attaches the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ProductAddPriceLayoutBinding>inflateInternal(inflater, R.layout.product_add_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAddPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ProductAddPriceLayoutBinding>inflateInternal(inflater, R.layout.product_add_price_layout, null, false, component);
  }

  public static ProductAddPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAddPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by layout id and narrows it to this type.
    return (ProductAddPriceLayoutBinding)bind(component, view, R.layout.product_add_price_layout);
  }
}
