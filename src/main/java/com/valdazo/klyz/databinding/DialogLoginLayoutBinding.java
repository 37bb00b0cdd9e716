/*
 * Holds typed references to the four custom login sub-layouts inside the dialog_login_layout
 * layout and provides static inflate and bind entry points for that layout. Overloads without a
 * component look up the default binding component and delegate to the overloads that take one.
 * None of its fields is a nested binding, so the constructor only stores the four views and
 * registers nothing as contained.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.login.widget.LoginByPhoneLayout;
import com.valdazo.klyz.ui.login.widget.LoginByPhonePsdLayout;
import com.valdazo.klyz.ui.login.widget.LoginInviteCodeLayout;
import com.valdazo.klyz.ui.login.widget.LoginVerificationCodeLayout;

public abstract class DialogLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoginInviteCodeLayout layoutInviteCodeLayout;

  @NonNull
  public final LoginByPhonePsdLayout layoutLoginByPhonePsd;

  /**
   * A child view at mapped index 4; the root FrameLayout is kept private in the subclass.
   */
  @NonNull
  public final LoginByPhoneLayout layoutPhone;

  @NonNull
  public final LoginVerificationCodeLayout layoutVerificationCode;

  /**
   * Takes views already located in the inflated tree; the subclass supplies them from its mapped
   * array.
   */
  protected DialogLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginInviteCodeLayout layoutInviteCodeLayout, LoginByPhonePsdLayout layoutLoginByPhonePsd,
      LoginByPhoneLayout layoutPhone, LoginVerificationCodeLayout layoutVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInviteCodeLayout = layoutInviteCodeLayout;
    this.layoutLoginByPhonePsd = layoutLoginByPhonePsd;
    this.layoutPhone = layoutPhone;
    this.layoutVerificationCode = layoutVerificationCode;
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this binding to dialog_login_layout; with attachToRoot true the
    // view is added to the given root.
    return ViewDataBinding.<DialogLoginLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from dialog_login_layout rather than inflating a new one.
   */
  public static DialogLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginLayoutBinding)bind(component, view, R.layout.dialog_login_layout);
  }
}
