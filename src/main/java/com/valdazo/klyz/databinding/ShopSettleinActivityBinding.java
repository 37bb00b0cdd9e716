/*
 * Gives typed access to the views of the shop_settlein_activity layout: text fields, image views,
 * row containers, an agreement text, a save button and ten bindings of included sub-layouts.
 * Callers get an instance from one of the inflate methods, or from bind on an already inflated
 * root, and then read the public final fields. The constructor stores each value and ties every
 * include to this binding so that its updates run as part of this one. A concrete subclass builds
 * the view tree and passes the views in constructor-parameter order.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ShopSettleinActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddressText;

  @NonNull
  public final TextView etAreaText;

  /**
   * Include fields hold bindings of sub-layouts, not Views, so their own views are reached through
   * those bindings. includeAccount and includeType share one layout type, the three input includes
   * share another, and the four title includes share a third.
   */
  @NonNull
  public final ShopSettleinSelectTextLayoutBinding includeAccount;

  @NonNull
  public final ShopSettleinHeadMessageLayoutBinding includeMessage;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeName;

  @NonNull
  public final ShopSettleinInputLayoutBinding includePhone;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeShopName;

  @NonNull
  public final ShopSettleinTitleLayoutBinding includeTitleAccount;

  @NonNull
  public final ShopSettleinTitleLayoutBinding includeTitleOther;

  @NonNull
  public final ShopSettleinTitleLayoutBinding includeTitleShop;

  @NonNull
  public final ShopSettleinTitleLayoutBinding includeTitleUser;

  @NonNull
  public final ShopSettleinSelectTextLayoutBinding includeType;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivIdcard;

  @NonNull
  public final ImageView ivIdcardFirst;

  @NonNull
  public final ImageView ivIdcardSecond;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivLicenseFirst;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivOtherFirst;

  @NonNull
  public final ImageView ivOtherSecond;

  @NonNull
  public final ImageView ivSitePhoto;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llSitePhoto;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Arguments must come in this parameter order, not layout order. Two same-typed views passed
   * swapped, such as two ImageViews, still compile but wire the wrong widgets. _localFieldCount
   * goes to the base class as the number of observed local fields the subclass reports through its
   * change callback.
   */
  protected ShopSettleinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etAddressText, TextView etAreaText,
      ShopSettleinSelectTextLayoutBinding includeAccount,
      ShopSettleinHeadMessageLayoutBinding includeMessage,
      ShopSettleinInputLayoutBinding includeName, ShopSettleinInputLayoutBinding includePhone,
      ShopSettleinInputLayoutBinding includeShopName,
      ShopSettleinTitleLayoutBinding includeTitleAccount,
      ShopSettleinTitleLayoutBinding includeTitleOther,
      ShopSettleinTitleLayoutBinding includeTitleShop,
      ShopSettleinTitleLayoutBinding includeTitleUser,
      ShopSettleinSelectTextLayoutBinding includeType, ImageView ivAgreement, ImageView ivIdcard,
      ImageView ivIdcardFirst, ImageView ivIdcardSecond, ImageView ivLicense,
      ImageView ivLicenseFirst, ImageView ivOther, ImageView ivOtherFirst,
      ImageView ivOtherSecond, ImageView ivSitePhoto, LinearLayout llAddress,
      LinearLayout llAgreement, LinearLayout llArea, LinearLayout llSitePhoto,
      TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddressText = etAddressText;
    this.etAreaText = etAreaText;
    this.includeAccount = includeAccount;
    // Marks the include as a child of this binding, so its rebind requests go through this one.
    // The same call follows each of the ten include assignments.
    setContainedBinding(this.includeAccount);
    this.includeMessage = includeMessage;
    setContainedBinding(this.includeMessage);
    this.includeName = includeName;
    setContainedBinding(this.includeName);
    this.includePhone = includePhone;
    setContainedBinding(this.includePhone);
    this.includeShopName = includeShopName;
    setContainedBinding(this.includeShopName);
    this.includeTitleAccount = includeTitleAccount;
    setContainedBinding(this.includeTitleAccount);
    this.includeTitleOther = includeTitleOther;
    setContainedBinding(this.includeTitleOther);
    this.includeTitleShop = includeTitleShop;
    setContainedBinding(this.includeTitleShop);
    this.includeTitleUser = includeTitleUser;
    setContainedBinding(this.includeTitleUser);
    this.includeType = includeType;
    setContainedBinding(this.includeType);
    this.ivAgreement = ivAgreement;
    this.ivIdcard = ivIdcard;
    this.ivIdcardFirst = ivIdcardFirst;
    this.ivIdcardSecond = ivIdcardSecond;
    this.ivLicense = ivLicense;
    this.ivLicenseFirst = ivLicenseFirst;
    this.ivOther = ivOther;
    this.ivOtherFirst = ivOtherFirst;
    this.ivOtherSecond = ivOtherSecond;
    this.ivSitePhoto = ivSitePhoto;
    this.llAddress = llAddress;
    this.llAgreement = llAgreement;
    this.llArea = llArea;
    this.llSitePhoto = llSitePhoto;
    this.tvAgreement = tvAgreement;
  }

  /**
   * Uses the app-wide default binding component. With attachToParent false, the caller must add
   * the returned root to parent itself, though parent still supplies the root's layout params.
   */
  @NonNull
  public static ShopSettleinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSettleinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The data-binding library inflates shop_settlein_activity and returns the concrete binding
    // registered for that layout id.
    return ViewDataBinding.<ShopSettleinActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_activity, parent, attachToParent, component);
  }

  @NonNull
  public static ShopSettleinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSettleinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and its layout params are not resolved against any
    // container.
    return ViewDataBinding.<ShopSettleinActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_activity, null, false, component);
  }

  /**
   * Expects a view that is already the inflated root of shop_settlein_activity.
   */
  public static ShopSettleinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSettleinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes which binding class the library creates.
    return (ShopSettleinActivityBinding)bind(component, view, R.layout.shop_settlein_activity);
  }
}
