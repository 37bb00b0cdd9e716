/*
 * Base binding for the main_product_item layout. It holds a product image and three text views,
 * for the product name, price and pay count, as final fields. Static factories inflate the layout
 * or bind an existing view. Each factory routes to a ViewDataBinding call with this layout id,
 * which creates the concrete binding.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class MainProductItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivProductImg;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Parameters are ordered by field name, not by position in the layout, so a subclass must pass
   * its views in exactly this order.
   */
  protected MainProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProductImg, TextView tvPayNum, TextView tvProductName,
      TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImg = ivProductImg;
    this.tvPayNum = tvPayNum;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The non-deprecated overloads supply the default component before reaching
   * this method.
   */
  @Deprecated
  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainProductItemBinding>inflateInternal(inflater, R.layout.main_product_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainProductItemBinding>inflateInternal(inflater, R.layout.main_product_item, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MainProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainProductItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind is keyed by this layout id, and its result is cast to this type.
    return (MainProductItemBinding)bind(bindingComponent, view, R.layout.main_product_item);
  }
}
