/*
 * Abstract binding for the product_add_test_activity layout that exposes its LinearLayout and
 * RecyclerView as final fields. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, using the default component when none is passed,
 * and casts the result to this type.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

public abstract class ProductAddTestActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivVideo;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The local field count tells the base class how many observed fields a subclass tracks; the two
   * views are stored as given.
   */
  protected ProductAddTestActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ivVideo, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ProductAddTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProductAddTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the inflated layout maps to a binding of this type; a different
    // mapping would throw ClassCastException.
    return (ProductAddTestActivityBinding)inflateInternal(inflater, R.layout.product_add_test_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductAddTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProductAddTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (ProductAddTestActivityBinding)inflateInternal(inflater, R.layout.product_add_test_activity, null, false, bindingComponent);
  }

  /**
   * For a view tree already inflated from this layout, such as one set by an activity.
   */
  public static ProductAddTestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProductAddTestActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be the root of a product_add_test_activity tree.
    return (ProductAddTestActivityBinding)bind(bindingComponent, view, R.layout.product_add_test_activity);
  }
}
