/*
 * Declares the binding type for the shop_on_line_manage_item layout, exposing one ImageView
 * through ivIcon. The static inflate overloads go to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, always with this layout id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ShopOnLineManageItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  /**
   * A subclass passes the ImageView it already located; _localFieldCount goes to the superclass as
   * the number of observed fields.
   */
  protected ShopOnLineManageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ShopOnLineManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOnLineManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ShopOnLineManageItemBinding>inflateInternal(inflater, R.layout.shop_on_line_manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopOnLineManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOnLineManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ShopOnLineManageItemBinding>inflateInternal(inflater, R.layout.shop_on_line_manage_item, null, false, component);
  }

  public static ShopOnLineManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopOnLineManageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ShopOnLineManageItemBinding)bind(component, view, R.layout.shop_on_line_manage_item);
  }
}
