/*
 * Declares typed fields for a share layout: two included bindings, an ImageView, several
 * containers, a RecyclerView, a ShareBottomView and seven TextViews. The constructor stores each
 * argument once. The static inflate and bind methods all resolve to
 * R.layout.product_create_share_activity and cast the result to this type. Callers reach the views
 * through these final fields after inflate or bind returns.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.widget.ShareBottomView;

public abstract class ProductCreateShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeShareProductSmallLayoutBinding include;

  @NonNull
  public final IncludeShareProductBigLayoutBinding includeShare;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout layoutInviteCode;

  @NonNull
  public final LinearLayout layoutLookPhoto;

  @NonNull
  public final FrameLayout layoutShare;

  @NonNull
  public final LinearLayout layoutUserInviteCode;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ShareBottomView shareBottomView;

  @NonNull
  public final TextView tvEarnMoney;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvProductLink;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductOldPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * The argument order is the contract with the subclass that fills it from its bindings array;
   * swapping two same-typed views, such as the TextViews, would compile but wire the wrong
   * widgets.
   */
  protected ProductCreateShareActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeShareProductSmallLayoutBinding include,
      IncludeShareProductBigLayoutBinding includeShare, ImageView ivSelect,
      ConstraintLayout layoutInviteCode, LinearLayout layoutLookPhoto, FrameLayout layoutShare,
      LinearLayout layoutUserInviteCode, RecyclerView mRecyclerView, ShareBottomView shareBottomView,
      TextView tvEarnMoney, TextView tvInviteCode, TextView tvProductLink, TextView tvProductName,
      TextView tvProductOldPrice, TextView tvProductPrice, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the include as contained by this binding, so its rebind requests are routed
    // through this one instead of being scheduled on their own.
    setContainedBinding(this.include);
    this.includeShare = includeShare;
    // The same applies to the second include; the plain view fields need no registration.
    setContainedBinding(this.includeShare);
    this.ivSelect = ivSelect;
    this.layoutInviteCode = layoutInviteCode;
    this.layoutLookPhoto = layoutLookPhoto;
    this.layoutShare = layoutShare;
    this.layoutUserInviteCode = layoutUserInviteCode;
    this.mRecyclerView = mRecyclerView;
    this.shareBottomView = shareBottomView;
    this.tvEarnMoney = tvEarnMoney;
    this.tvInviteCode = tvInviteCode;
    this.tvProductLink = tvProductLink;
    this.tvProductName = tvProductName;
    this.tvProductOldPrice = tvProductOldPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvTipTitle = tvTipTitle;
  }

  /**
   * Attach-to-root form, using the default component from DataBindingUtil.
   */
  @NonNull
  public static ProductCreateShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCreateShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductCreateShareActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_create_share_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout params are not resolved against a container and
   * the view stays detached.
   */
  @NonNull
  public static ProductCreateShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCreateShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductCreateShareActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_create_share_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes the view came from
   * product_create_share_activity.
   */
  public static ProductCreateShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCreateShareActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProductCreateShareActivityBinding)bind(component, view, R.layout.product_create_share_activity);
  }
}
