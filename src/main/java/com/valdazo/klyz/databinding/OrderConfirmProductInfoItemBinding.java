/*
 * Holds the five views of the order_confirm_product_info_item layout, an ImageView and four
 * TextViews, as public final fields, and supplies static factories for the binding. The inflate
 * overloads create the views from the layout resource. The bind overloads wrap views already
 * inflated from that layout, and their cast assumes the view matches it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated versions that take one.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class OrderConfirmProductInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * The four TextView parameters follow field-name order: tvFormat, tvProductName, tvProductNum
   * and then tvProductPrice. Because all four share one type, passing them in another order
   * compiles but assigns the wrong view to a field.
   */
  protected OrderConfirmProductInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductImg, TextView tvFormat, TextView tvProductName,
      TextView tvProductNum, TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImg = ivProductImg;
    this.tvFormat = tvFormat;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static OrderConfirmProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmProductInfoItemBinding>inflateInternal(inflater, R.layout.order_confirm_product_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group,
    // and the caller must attach it.
    return ViewDataBinding.<OrderConfirmProductInfoItemBinding>inflateInternal(inflater, R.layout.order_confirm_product_info_item, null, false, component);
  }

  public static OrderConfirmProductInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmProductInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderConfirmProductInfoItemBinding)bind(component, view, R.layout.order_confirm_product_info_item);
  }
}
