/*
 * Abstract binding type for the single-field input layout, holding its EditText and title
 * TextView. Its static inflate and bind entry points all resolve to
 * R.layout.shop_settlein_input_layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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

public abstract class ShopSettleinInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class; the implementation in this document passes 0
   * because this layout observes nothing.
   */
  protected ShopSettleinInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopSettleinInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSettleinInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ShopSettleinInputLayoutBinding>inflateInternal(inflater, R.layout.shop_settlein_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSettleinInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSettleinInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<ShopSettleinInputLayoutBinding>inflateInternal(inflater, R.layout.shop_settlein_input_layout, null, false, component);
  }

  public static ShopSettleinInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSettleinInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an input layout; the base lookup uses that layout id and the
    // result is cast to this abstract type.
    return (ShopSettleinInputLayoutBinding)bind(component, view, R.layout.shop_settlein_input_layout);
  }
}
