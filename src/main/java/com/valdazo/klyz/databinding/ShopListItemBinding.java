/*
 * Exposes the four views of the shop_list_item layout as final fields set through the protected
 * constructor: ivShopIcon, tvShopName, tvOpenShop and a nested RecyclerView, rvProductList. The
 * static inflate methods create the item view, and bind wraps one that already exists. The
 * overloads without a component delegate using DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

public abstract class ShopListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopIcon;

  /**
   * Nothing here configures this nested list, so it shows nothing until an adapter and a layout
   * manager are set on it.
   */
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvOpenShop;

  @NonNull
  public final TextView tvShopName;

  protected ShopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShopIcon, RecyclerView rvProductList, TextView tvOpenShop, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopIcon = ivShopIcon;
    this.rvProductList = rvProductList;
    this.tvOpenShop = tvOpenShop;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the item is inflated for a RecyclerView, attachToRoot must be false because the
    // RecyclerView adds the view itself; root then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopListItemBinding>inflateInternal(inflater, R.layout.shop_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopListItemBinding>inflateInternal(inflater, R.layout.shop_list_item, null, false, component);
  }

  public static ShopListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopListItemBinding)bind(component, view, R.layout.shop_list_item);
  }
}
