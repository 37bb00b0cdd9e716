/*
 * Gives typed access to the two working views of the shop_list_activity layout, a
 * SmartRefreshLayout and a RecyclerView. Static inflate and bind methods produce this binding for
 * that layout. The concrete subclass finds both views and hands them to the protected constructor.
 * The overloads without a component argument fill in DataBindingUtil's default component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ShopListActivityBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  protected ShopListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    // This layout has no observed fields, so the subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static ShopListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which inflates
    // shop_list_activity under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopListActivityBinding>inflateInternal(inflater, R.layout.shop_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached to anything.
    return ViewDataBinding.<ShopListActivityBinding>inflateInternal(inflater, R.layout.shop_list_activity, null, false, component);
  }

  public static ShopListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root inflated from shop_list_activity.
    return (ShopListActivityBinding)bind(component, view, R.layout.shop_list_activity);
  }
}
