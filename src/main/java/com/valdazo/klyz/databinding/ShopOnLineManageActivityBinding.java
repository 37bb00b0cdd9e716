/*
 * Declares the binding type for the shop_on_line_manage_activity layout, exposing its one
 * RecyclerView and offering static factories. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent(), and bind
 * casts the result to this type.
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

public abstract class ShopOnLineManageActivityBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Subclasses pass in the RecyclerView already found in the inflated tree. _localFieldCount is
   * handed to the superclass as the number of observed fields.
   */
  protected ShopOnLineManageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ShopOnLineManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOnLineManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ShopOnLineManageActivityBinding>inflateInternal(inflater, R.layout.shop_on_line_manage_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopOnLineManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOnLineManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ShopOnLineManageActivityBinding>inflateInternal(inflater, R.layout.shop_on_line_manage_activity, null, false, component);
  }

  public static ShopOnLineManageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopOnLineManageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding created for this layout id, cast to this type.
    return (ShopOnLineManageActivityBinding)bind(component, view, R.layout.shop_on_line_manage_activity);
  }
}
