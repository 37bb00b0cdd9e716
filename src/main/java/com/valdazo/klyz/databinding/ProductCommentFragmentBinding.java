/*
 * Declares typed fields for a layout holding a tab layout, a title bar and a view pager, plus the
 * static factories that create or attach its binding. Each factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.product_comment_fragment, then casts the
 * result to this type.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.core.widgets.TitleBar;
import com.valdazo.klyz.R;
import com.flyco.tablayout.SlidingScaleTabLayout;

public abstract class ProductCommentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the view arguments are stored once and
   * never reassigned.
   */
  protected ProductCommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingScaleTabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static ProductCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductCommentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_comment_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false to inflateInternal, so the view is not attached to any
   * container.
   */
  @NonNull
  public static ProductCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductCommentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_comment_fragment, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; view should be the root of
   * product_comment_fragment for the cast to hold.
   */
  public static ProductCommentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCommentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProductCommentFragmentBinding)bind(component, view, R.layout.product_comment_fragment);
  }
}
