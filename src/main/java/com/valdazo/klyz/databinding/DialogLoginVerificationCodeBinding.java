/*
 * Holds typed references to the views of the dialog_login_verification_code layout, including a
 * VerificationCodeView and the included title layout as a nested binding, plus static inflate and
 * bind entry points for that layout. Overloads without a component fetch the default binding
 * component and pass it on to the overloads that take one. The constructor stores each view once
 * and links the nested title binding to this one.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;
import com.valdazo.klyz.widget.VerificationCodeView;

public abstract class DialogLoginVerificationCodeBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title layout, filled from mapped index 1 in the subclass.
   */
  @NonNull
  public final IncludeLoginTitleBinding include;

  /**
   * Root of the layout, filled from mapped index 0.
   */
  @NonNull
  public final LinearLayout layoutVerificationCode;

  @NonNull
  public final VerificationCodeView mVerificationCodeView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNoReceiveVerificationCode;

  @NonNull
  public final TextView tvPhone;

  protected DialogLoginVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLoginTitleBinding include, LinearLayout layoutVerificationCode,
      VerificationCodeView mVerificationCodeView, TextView tvCountdown,
      TextView tvNoReceiveVerificationCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Must follow the assignment, since it registers the field just set; rebind requests from the
    // nested binding then pass through this binding.
    setContainedBinding(this.include);
    this.layoutVerificationCode = layoutVerificationCode;
    this.mVerificationCodeView = mVerificationCodeView;
    this.tvCountdown = tvCountdown;
    this.tvNoReceiveVerificationCode = tvNoReceiveVerificationCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static DialogLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the view comes back unattached; with a root and true
    // it is added to that root.
    return ViewDataBinding.<DialogLoginVerificationCodeBinding>inflateInternal(inflater, R.layout.dialog_login_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginVerificationCodeBinding>inflateInternal(inflater, R.layout.dialog_login_verification_code, null, false, component);
  }

  /**
   * Binds to an existing view from dialog_login_verification_code instead of inflating a new one.
   */
  public static DialogLoginVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLoginVerificationCodeBinding)bind(component, view, R.layout.dialog_login_verification_code);
  }
}
