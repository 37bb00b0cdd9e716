/*
 * Abstract binding type for the screen laid out in shop_settlein_other_activity. It holds the save
 * button, one nested head message binding and two photo areas, each with a LinearLayout, an image
 * and a delete icon. The constructor stores the references and registers the nested binding. The
 * inflate and bind overloads all target that layout and use the default component when none is
 * passed.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ShopSettleinOtherActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ShopSettleinHeadMessageLayoutBinding includeMessage;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto1Del;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto2Del;

  @NonNull
  public final LinearLayout llPhoto1;

  @NonNull
  public final LinearLayout llPhoto2;

  /**
   * includeMessage is the only nested binding, so it is the only field passed to
   * setContainedBinding.
   */
  protected ShopSettleinOtherActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave,
      ShopSettleinHeadMessageLayoutBinding includeMessage, ImageView ivPhoto1,
      ImageView ivPhoto1Del, ImageView ivPhoto2, ImageView ivPhoto2Del, LinearLayout llPhoto1,
      LinearLayout llPhoto2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.includeMessage = includeMessage;
    // Makes this binding the parent of the include, so its rebind requests go through this
    // binding.
    setContainedBinding(this.includeMessage);
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto1Del = ivPhoto1Del;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto2Del = ivPhoto2Del;
    this.llPhoto1 = llPhoto1;
    this.llPhoto2 = llPhoto2;
  }

  @NonNull
  public static ShopSettleinOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSettleinOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, the parent for the inflated
    // view.
    return ViewDataBinding.<ShopSettleinOtherActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_other_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSettleinOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSettleinOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view with no parent and attachToRoot false.
    return ViewDataBinding.<ShopSettleinOtherActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_other_activity, null, false, component);
  }

  public static ShopSettleinOtherActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSettleinOtherActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to the abstract type.
    return (ShopSettleinOtherActivityBinding)bind(component, view, R.layout.shop_settlein_other_activity);
  }
}
