/*
 * Abstract binding for the price head message layout: it holds the layout's two text views and its
 * static factories. All inflate overloads reach inflateInternal with
 * product_add_price_head_message_layout, and those without a component pass DataBindingUtil's
 * default. inflate(inflater) uses no parent and attachToRoot false. The bind overloads wrap a view
 * already inflated from that layout, resolving the binding by layout id and casting it to this
 * type.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ProductAddPriceHeadMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvText;

  /**
   * The subclass locates the two text views by id before calling this; the base only stores them.
   */
  protected ProductAddPriceHeadMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvText = tvText;
  }

  @NonNull
  public static ProductAddPriceHeadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddPriceHeadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflater, which attaches the inflated tree
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ProductAddPriceHeadMessageLayoutBinding>inflateInternal(inflater, R.layout.product_add_price_head_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAddPriceHeadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddPriceHeadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductAddPriceHeadMessageLayoutBinding>inflateInternal(inflater, R.layout.product_add_price_head_message_layout, null, false, component);
  }

  public static ProductAddPriceHeadMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAddPriceHeadMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved through the layout id and then cast to this type.
    return (ProductAddPriceHeadMessageLayoutBinding)bind(component, view, R.layout.product_add_price_head_message_layout);
  }
}
