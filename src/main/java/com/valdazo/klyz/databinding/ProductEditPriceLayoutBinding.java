/*
 * Gives typed handles to each id-bearing view of the product_edit_price_layout price editor, plus
 * six nested bindings for repeated price-input rows. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it.
 * ProductEditPriceLayoutBindingImpl finds the views and passes them to the protected constructor
 * in parameter order. Every factory ends in a ViewDataBinding call keyed by the same layout id.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ProductEditPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView etCurPrice;

  @NonNull
  public final EditText etIntegral;

  /**
   * Each include field is a child binding for one inflated copy of product_add_price_input_layout;
   * the six share that layout and differ only in which row they stand for.
   */
  @NonNull
  public final ProductAddPriceInputLayoutBinding includeBroadcastingCommission;

  @NonNull
  public final ProductAddPriceInputLayoutBinding includeCostPrice;

  @NonNull
  public final ProductAddPriceInputLayoutBinding includeGoodsCommission;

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
  public final TextView tvSpecificationTitle;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the Impl passes 6, one per
   * included row.
   */
  protected ProductEditPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etCurPrice, EditText etIntegral, ProductAddPriceInputLayoutBinding includeBroadcastingCommission,
      ProductAddPriceInputLayoutBinding includeCostPrice,
      ProductAddPriceInputLayoutBinding includeGoodsCommission,
      ProductAddPriceInputLayoutBinding includeOriginalPrice, ProductAddPriceInputLayoutBinding includePrice,
      ProductAddPriceInputLayoutBinding includeRecommendCommission, ImageView ivDel, ImageView ivFold,
      LinearLayout llFold, TextView tvSpecificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCurPrice = etCurPrice;
    this.etIntegral = etIntegral;
    this.includeBroadcastingCommission = includeBroadcastingCommission;
    // Registering each child as contained makes the child's rebind requests go through this
    // parent, so the rows refresh in the parent's pass rather than scheduling their own.
    setContainedBinding(this.includeBroadcastingCommission);
    this.includeCostPrice = includeCostPrice;
    setContainedBinding(this.includeCostPrice);
    this.includeGoodsCommission = includeGoodsCommission;
    setContainedBinding(this.includeGoodsCommission);
    this.includeOriginalPrice = includeOriginalPrice;
    setContainedBinding(this.includeOriginalPrice);
    this.includePrice = includePrice;
    setContainedBinding(this.includePrice);
    this.includeRecommendCommission = includeRecommendCommission;
    setContainedBinding(this.includeRecommendCommission);
    this.ivDel = ivDel;
    this.ivFold = ivFold;
    this.llFold = llFold;
    this.tvSpecificationTitle = tvSpecificationTitle;
  }

  /**
   * Uses the default binding component; the view joins root only when attachToRoot is true, while
   * a non-null root still supplies layout parameters.
   */
  @NonNull
  public static ProductEditPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductEditPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductEditPriceLayoutBinding>inflateInternal(inflater, R.layout.product_edit_price_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no parent layout parameters and is left
   * detached for the caller to add.
   */
  @NonNull
  public static ProductEditPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductEditPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductEditPriceLayoutBinding>inflateInternal(inflater, R.layout.product_edit_price_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from product_edit_price_layout; the layout id passed on lets
   * ViewDataBinding pick the matching binding class.
   */
  public static ProductEditPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductEditPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductEditPriceLayoutBinding)bind(component, view, R.layout.product_edit_price_layout);
  }
}
