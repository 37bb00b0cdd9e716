/*
 * Abstract binding for the price input layout: it exposes an editable text field and its title
 * view, together with static factories for that layout. inflate overloads go through
 * inflateInternal with product_add_price_input_layout, and those without a component argument use
 * DataBindingUtil's default component. bind overloads resolve a view already inflated from that
 * layout by layout id and cast the result to this type.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ProductAddPriceInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is etText then tvTitle, so the subclass must pass them in that order
   * whatever their slot positions.
   */
  protected ProductAddPriceInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProductAddPriceInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddPriceInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ProductAddPriceInputLayoutBinding>inflateInternal(inflater, R.layout.product_add_price_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAddPriceInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddPriceInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ProductAddPriceInputLayoutBinding>inflateInternal(inflater, R.layout.product_add_price_input_layout, null, false, component);
  }

  public static ProductAddPriceInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAddPriceInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is looked up by layout id, and its result is narrowed to this type.
    return (ProductAddPriceInputLayoutBinding)bind(component, view, R.layout.product_add_price_input_layout);
  }
}
