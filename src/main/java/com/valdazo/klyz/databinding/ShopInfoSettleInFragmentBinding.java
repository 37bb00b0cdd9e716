/*
 * Declares typed handles to the views of the shop_info_settle_in_fragment layout: eight bindings
 * for included copies of the shop_settlein_input_layout row, four image views, three linear
 * layouts and three text views. Callers get an instance through the static inflate or bind
 * methods, which pass the layout resource to the data binding library and cast the result to this
 * type. The concrete subclass locates the views and passes them into the protected constructor.
 * That constructor stores them and registers every included binding as contained, so this binding
 * drives their pending bindings.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ShopInfoSettleInFragmentBinding extends ViewDataBinding {
  /**
   * Each of the eight input fields is the binding of one included row, not a view; the row's own
   * views are reached through it.
   */
  @NonNull
  public final ShopSettleinInputLayoutBinding includeShopCategory;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeShopContact;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeShopID;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeShopLicenseAddress;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeShopLicenseDate;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeShopLicenseNum;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeShopName;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeShopPhone;

  @NonNull
  public final ImageView ivIdcardFirst;

  @NonNull
  public final ImageView ivIdcardSecond;

  @NonNull
  public final ImageView ivOtherFirst;

  @NonNull
  public final ImageView ivOtherSecond;

  @NonNull
  public final LinearLayout llChangeState;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvIdCardValidTimeStr;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters follow the alphabetical order of the field names, not the order the rows appear on
   * screen. Because all eight includes share one type, passing two of them in swapped slots still
   * compiles but points the fields at the wrong rows.
   */
  protected ShopInfoSettleInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopSettleinInputLayoutBinding includeShopCategory,
      ShopSettleinInputLayoutBinding includeShopContact,
      ShopSettleinInputLayoutBinding includeShopID,
      ShopSettleinInputLayoutBinding includeShopLicenseAddress,
      ShopSettleinInputLayoutBinding includeShopLicenseDate,
      ShopSettleinInputLayoutBinding includeShopLicenseNum,
      ShopSettleinInputLayoutBinding includeShopName,
      ShopSettleinInputLayoutBinding includeShopPhone, ImageView ivIdcardFirst,
      ImageView ivIdcardSecond, ImageView ivOtherFirst, ImageView ivOtherSecond,
      LinearLayout llChangeState, LinearLayout llComplaint, LinearLayout llMessage,
      TextView tvIdCardValidTimeStr, TextView tvMessage, TextView tvState) {
    // _localFieldCount sizes the base class's table of observed fields, which the change callbacks
    // are keyed by.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeShopCategory = includeShopCategory;
    // Marks the included binding as owned by this one, so its rebinds run as part of this
    // binding's pass instead of independently.
    setContainedBinding(this.includeShopCategory);
    this.includeShopContact = includeShopContact;
    setContainedBinding(this.includeShopContact);
    this.includeShopID = includeShopID;
    setContainedBinding(this.includeShopID);
    this.includeShopLicenseAddress = includeShopLicenseAddress;
    setContainedBinding(this.includeShopLicenseAddress);
    this.includeShopLicenseDate = includeShopLicenseDate;
    setContainedBinding(this.includeShopLicenseDate);
    this.includeShopLicenseNum = includeShopLicenseNum;
    setContainedBinding(this.includeShopLicenseNum);
    this.includeShopName = includeShopName;
    setContainedBinding(this.includeShopName);
    this.includeShopPhone = includeShopPhone;
    setContainedBinding(this.includeShopPhone);
    this.ivIdcardFirst = ivIdcardFirst;
    this.ivIdcardSecond = ivIdcardSecond;
    this.ivOtherFirst = ivOtherFirst;
    this.ivOtherSecond = ivOtherSecond;
    this.llChangeState = llChangeState;
    this.llComplaint = llComplaint;
    this.llMessage = llMessage;
    this.tvIdCardValidTimeStr = tvIdCardValidTimeStr;
    this.tvMessage = tvMessage;
    this.tvState = tvState;
  }

  @NonNull
  public static ShopInfoSettleInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopInfoSettleInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the library by its resource id. With attachToRoot true the new
    // view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ShopInfoSettleInFragmentBinding>inflateInternal(inflater, R.layout.shop_info_settle_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopInfoSettleInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopInfoSettleInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and its XML layout
    // parameters are not applied.
    return ViewDataBinding.<ShopInfoSettleInFragmentBinding>inflateInternal(inflater, R.layout.shop_info_settle_in_fragment, null, false, component);
  }

  public static ShopInfoSettleInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopInfoSettleInFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from shop_info_settle_in_fragment; the layout
    // id lets the library pick the matching binding class.
    return (ShopInfoSettleInFragmentBinding)bind(component, view, R.layout.shop_info_settle_in_fragment);
  }
}
