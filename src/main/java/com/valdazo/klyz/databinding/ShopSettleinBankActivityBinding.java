/*
 * Gives typed access to the views of the shop_settlein_bank_activity layout: a save button, a text
 * field and two included sub-layout bindings. Callers get it through inflate or bind. The
 * constructor stores each value and ties both includes to this binding, with a concrete subclass
 * passing views in parameter order.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ShopSettleinBankActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final ShopSettleinUpphotoLayoutBinding includeBank;

  @NonNull
  public final ShopSettleinHeadMessageLayoutBinding includeMessage;

  protected ShopSettleinBankActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etBankNum,
      ShopSettleinUpphotoLayoutBinding includeBank,
      ShopSettleinHeadMessageLayoutBinding includeMessage) {
    // Hands the base class the count of observed local fields the subclass reports through its
    // change callback.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBankNum = etBankNum;
    this.includeBank = includeBank;
    // Both include assignments are followed by this registration, which routes that include's
    // rebind requests through this binding.
    setContainedBinding(this.includeBank);
    this.includeMessage = includeMessage;
    setContainedBinding(this.includeMessage);
  }

  @NonNull
  public static ShopSettleinBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSettleinBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates shop_settlein_bank_activity. With attachToParent false, the caller must add the
    // root to parent itself.
    return ViewDataBinding.<ShopSettleinBankActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_bank_activity, parent, attachToParent, component);
  }

  @NonNull
  public static ShopSettleinBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSettleinBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container-based layout params.
    return ViewDataBinding.<ShopSettleinBankActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_bank_activity, null, false, component);
  }

  public static ShopSettleinBankActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSettleinBankActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of shop_settlein_bank_activity; the layout id fixes the binding class,
    // which makes the cast hold.
    return (ShopSettleinBankActivityBinding)bind(component, view, R.layout.shop_settlein_bank_activity);
  }
}
