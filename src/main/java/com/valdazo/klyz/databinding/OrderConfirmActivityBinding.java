/*
 * Publishes the eight views of the order_confirm_activity layout as public final fields: two
 * RelativeLayouts, a LinearLayout, a RecyclerView and four TextViews. Callers get an instance from
 * the static inflate overloads, which build the view tree from the layout resource, or from the
 * bind overloads, which attach to a tree that is already inflated. Each overload without a
 * component falls through to its deprecated counterpart, passing
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns each field exactly
 * once, so the views cannot be replaced after construction.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

public abstract class OrderConfirmActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutAddAddress;

  @NonNull
  public final RelativeLayout layoutAddressInfo;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final RecyclerView rvProductInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters after _localFieldCount follow alphabetical field-name order, and the subclass
   * that supplies the views must use the same order. Four of them are TextViews and two are
   * RelativeLayouts, so swapping two views of the same type still compiles but binds the wrong
   * view to a field.
   */
  protected OrderConfirmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutAddAddress, RelativeLayout layoutAddressInfo, LinearLayout layoutView,
      RecyclerView rvProductInfo, TextView tvAddress, TextView tvPayMoney, TextView tvSubmit,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddAddress = layoutAddAddress;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutView = layoutView;
    this.rvProductInfo = rvProductInfo;
    this.tvAddress = tvAddress;
    this.tvPayMoney = tvPayMoney;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static OrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent supplies layout parameters, and the inflated root is added to that parent
    // only when attachToRoot is true.
    return ViewDataBinding.<OrderConfirmActivityBinding>inflateInternal(inflater, R.layout.order_confirm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmActivityBinding>inflateInternal(inflater, R.layout.order_confirm_activity, null, false, component);
  }

  public static OrderConfirmActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderConfirmActivityBinding)bind(component, view, R.layout.order_confirm_activity);
  }
}
