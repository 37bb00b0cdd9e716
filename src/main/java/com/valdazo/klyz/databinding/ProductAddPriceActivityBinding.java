/*
 * Abstract binding for the price activity layout: it exposes the layout's RecyclerView and offers
 * static factories. Every inflate overload ends in inflateInternal with
 * product_add_price_activity, and every bind overload resolves an existing view through the
 * library's bind for that same layout id. Overloads without a component argument supply
 * DataBindingUtil's default component. The result is cast to this abstract type.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

public abstract class ProductAddPriceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; rvList is the list
   * view the subclass has already located.
   */
  protected ProductAddPriceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ProductAddPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater, which adds the inflated tree to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductAddPriceActivityBinding>inflateInternal(inflater, R.layout.product_add_price_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAddPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent argument, the layout is inflated detached, with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductAddPriceActivityBinding>inflateInternal(inflater, R.layout.product_add_price_activity, null, false, component);
  }

  public static ProductAddPriceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAddPriceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id and then narrowed to this type.
    return (ProductAddPriceActivityBinding)bind(component, view, R.layout.product_add_price_activity);
  }
}
