/*
 * Declares the binding type for the shop_settlein_account_activity layout. It exposes a save
 * button, a bank-card row made of a LinearLayout, a TextView and an ImageView, and eight nested
 * bindings for included sub-layouts: four input layouts, two title layouts, one select-text layout
 * and one head-message layout. The constructor stores each reference and ties every nested binding
 * to this one. The static inflate and bind overloads all resolve through ViewDataBinding with this
 * layout id, taking the component from DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ShopSettleinAccountActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSave;

  /**
   * A nested binding for an included input layout. Three more fields share this type, so the
   * constructor's parameter order decides which one each receives.
   */
  @NonNull
  public final ShopSettleinInputLayoutBinding includeAlipay;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeAlipayName;

  /**
   * The only select-text include, so it has its own binding type, unlike the four input includes.
   */
  @NonNull
  public final ShopSettleinSelectTextLayoutBinding includeBank;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeBankAccount;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeBankPhone;

  /**
   * The head-message include is a nested binding like the others and is registered with
   * setContainedBinding in the constructor.
   */
  @NonNull
  public final ShopSettleinHeadMessageLayoutBinding includeMessage;

  @NonNull
  public final ShopSettleinTitleLayoutBinding includeTitle1;

  @NonNull
  public final ShopSettleinTitleLayoutBinding includeTitle2;

  @NonNull
  public final ImageView ivBankCard;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final TextView tvBankCard;

  /**
   * Receives views and nested bindings already resolved by a subclass. _localFieldCount tells the
   * superclass how many observed fields it tracks.
   */
  protected ShopSettleinAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ShopSettleinInputLayoutBinding includeAlipay,
      ShopSettleinInputLayoutBinding includeAlipayName, ShopSettleinSelectTextLayoutBinding includeBank,
      ShopSettleinInputLayoutBinding includeBankAccount, ShopSettleinInputLayoutBinding includeBankPhone,
      ShopSettleinHeadMessageLayoutBinding includeMessage, ShopSettleinTitleLayoutBinding includeTitle1,
      ShopSettleinTitleLayoutBinding includeTitle2, ImageView ivBankCard, LinearLayout llBankCard,
      TextView tvBankCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.includeAlipay = includeAlipay;
    // setContainedBinding makes this binding the parent of the nested one, so a rebind the nested
    // binding requests is routed through this one. Every include below is registered the same way
    // right after its field is set.
    setContainedBinding(this.includeAlipay);
    this.includeAlipayName = includeAlipayName;
    setContainedBinding(this.includeAlipayName);
    this.includeBank = includeBank;
    setContainedBinding(this.includeBank);
    this.includeBankAccount = includeBankAccount;
    setContainedBinding(this.includeBankAccount);
    this.includeBankPhone = includeBankPhone;
    setContainedBinding(this.includeBankPhone);
    this.includeMessage = includeMessage;
    setContainedBinding(this.includeMessage);
    this.includeTitle1 = includeTitle1;
    setContainedBinding(this.includeTitle1);
    this.includeTitle2 = includeTitle2;
    setContainedBinding(this.includeTitle2);
    // These plain views are only stored. They are not nested bindings, so nothing is registered
    // for them.
    this.ivBankCard = ivBankCard;
    this.llBankCard = llBankCard;
    this.tvBankCard = tvBankCard;
  }

  @NonNull
  public static ShopSettleinAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSettleinAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ShopSettleinAccountActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSettleinAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSettleinAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ShopSettleinAccountActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_account_activity, null, false, component);
  }

  public static ShopSettleinAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSettleinAccountActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ShopSettleinAccountActivityBinding)bind(component, view, R.layout.shop_settlein_account_activity);
  }
}
