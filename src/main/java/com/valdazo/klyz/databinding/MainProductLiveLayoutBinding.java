/*
 * Base binding for the main_product_live_layout layout. It exposes the layout's list view and its
 * "more" text view as final fields. Static factories either inflate the layout or bind a view that
 * already exists. All of them reach a ViewDataBinding call carrying this layout id, and that call
 * builds the concrete binding.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

public abstract class MainProductLiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final TextView tvMore;

  /**
   * A subclass supplies the list first and the text view second, matching the field order.
   */
  protected MainProductLiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView liveRecyclerView, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveRecyclerView = liveRecyclerView;
    this.tvMore = tvMore;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static MainProductLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The non-deprecated overloads pass the default component to this method.
   */
  @Deprecated
  @NonNull
  public static MainProductLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainProductLiveLayoutBinding>inflateInternal(inflater, R.layout.main_product_live_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root is not attached.
   */
  @NonNull
  public static MainProductLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainProductLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainProductLiveLayoutBinding>inflateInternal(inflater, R.layout.main_product_live_layout, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MainProductLiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainProductLiveLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind is keyed by this layout id, and its result is cast to this type.
    return (MainProductLiveLayoutBinding)bind(bindingComponent, view, R.layout.main_product_live_layout);
  }
}
