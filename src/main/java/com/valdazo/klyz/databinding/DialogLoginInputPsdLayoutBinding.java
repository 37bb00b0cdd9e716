/*
 * Holds typed references to the views of the dialog_login_input_psd_layout layout and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. The overloads without a component argument fetch the default binding component from
 * DataBindingUtil and hand off to the overloads that take one, which pass the layout resource to
 * the data binding library. All view fields are final and filled once by the constructor, and the
 * included title layout is exposed as its own nested binding.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class DialogLoginInputPsdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginPassword;

  /**
   * Nested binding for the included title layout; the constructor registers it as a contained
   * binding so its changes reach this binding.
   */
  @NonNull
  public final IncludeLoginTitleBinding include;

  @NonNull
  public final ImageView ivPsdHint;

  @NonNull
  public final ImageView ivVerificationOkIcon;

  /**
   * Root of the layout: the subclass passes the view at mapped index 0 here.
   */
  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginVerificationCode;

  protected DialogLoginInputPsdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginPassword, IncludeLoginTitleBinding include, ImageView ivPsdHint,
      ImageView ivVerificationOkIcon, LinearLayout layoutPhone, TextView tvForgetPassword,
      TextView tvLogin, TextView tvLoginAgreement, TextView tvLoginVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPassword = etLoginPassword;
    this.include = include;
    // Links the nested title binding to this one so rebind requests from it go through this
    // binding; it must follow the assignment above, since it registers the field just set.
    setContainedBinding(this.include);
    this.ivPsdHint = ivPsdHint;
    this.ivVerificationOkIcon = ivVerificationOkIcon;
    this.layoutPhone = layoutPhone;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginVerificationCode = tvLoginVerificationCode;
  }

  @NonNull
  public static DialogLoginInputPsdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false yields a detached view; with a root and true, the
    // inflated view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginInputPsdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginInputPsdLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_input_psd_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginInputPsdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginInputPsdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginInputPsdLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_input_psd_layout, null, false, component);
  }

  /**
   * Use on a view already inflated from dialog_login_input_psd_layout instead of inflating a new
   * one.
   */
  public static DialogLoginInputPsdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginInputPsdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginInputPsdLayoutBinding)bind(component, view, R.layout.dialog_login_input_psd_layout);
  }
}
