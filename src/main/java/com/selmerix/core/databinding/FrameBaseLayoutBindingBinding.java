/*
 * Declares the binding type for the frame_base_layout_binding layout, with two nullable string
 * variables, item and self. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take no
 * component pass DataBindingUtil's default component. The getters read the protected fields, and
 * the concrete subclass supplies the setters that write them.
 */
package com.selmerix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.core.R;

public abstract class FrameBaseLayoutBindingBinding extends ViewDataBinding {

  protected FrameBaseLayoutBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @Nullable
  public String getSelf() {
    return mSelf;
  }
  public abstract void setSelf(@Nullable String self);

  /**
   * Written by the subclass setter and read back by getItem; it is null until a value is set.
   */
  @Bindable
  protected String mItem;

  @NonNull
  public static FrameBaseLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so root and attachToRoot go straight to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FrameBaseLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameBaseLayoutBindingBinding>inflateInternal(inflater, R.layout.frame_base_layout_binding, root, attachToRoot, component);
  }
  @NonNull
  public static FrameBaseLayoutBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FrameBaseLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<FrameBaseLayoutBindingBinding>inflateInternal(inflater, R.layout.frame_base_layout_binding, null, false, component);
  }
  public static FrameBaseLayoutBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FrameBaseLayoutBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frame_base_layout_binding.
    return (FrameBaseLayoutBindingBinding)bind(component, view, R.layout.frame_base_layout_binding);
  }

  @Bindable
  protected String mSelf;
}
