/*
 * Abstract binding type for the business-licence settle-in screen. It exposes the save button, the
 * address field, the time TextViews and three nested bindings: the head message, the licence photo
 * upload and the number input. The constructor stores each reference and registers every nested
 * binding with setContainedBinding. The static inflate and bind overloads all resolve to
 * R.layout.shop_settlein_license_activity and fill in the default component when none is given.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ShopSettleinLicenseActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  /**
   * Nested bindings are public and non-null, so callers reach the included layouts' views through
   * them, for example includeNum.etText.
   */
  @NonNull
  public final ShopSettleinUpphotoLayoutBinding includeLicense;

  @NonNull
  public final ShopSettleinHeadMessageLayoutBinding includeMessage;

  @NonNull
  public final ShopSettleinInputLayoutBinding includeNum;

  @NonNull
  public final TextView tvLongTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * The parameter order decides which array slot the implementation passes for each field, so
   * reordering here requires reordering the casts there.
   */
  protected ShopSettleinLicenseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etAddress,
      ShopSettleinUpphotoLayoutBinding includeLicense,
      ShopSettleinHeadMessageLayoutBinding includeMessage,
      ShopSettleinInputLayoutBinding includeNum, TextView tvLongTime, TextView tvTime,
      TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.includeLicense = includeLicense;
    // Marks this binding as the parent of the include, so rebinds the include asks for go through
    // this binding's pass. Each nested binding needs this call right after it is assigned.
    setContainedBinding(this.includeLicense);
    this.includeMessage = includeMessage;
    setContainedBinding(this.includeMessage);
    this.includeNum = includeNum;
    setContainedBinding(this.includeNum);
    this.tvLongTime = tvLongTime;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static ShopSettleinLicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSettleinLicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, with attachToRoot true, becomes the parent of the inflated
    // screen.
    return ViewDataBinding.<ShopSettleinLicenseActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_license_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSettleinLicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSettleinLicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the screen detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ShopSettleinLicenseActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_license_activity, null, false, component);
  }

  public static ShopSettleinLicenseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSettleinLicenseActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to the abstract type.
    return (ShopSettleinLicenseActivityBinding)bind(component, view, R.layout.shop_settlein_license_activity);
  }
}
