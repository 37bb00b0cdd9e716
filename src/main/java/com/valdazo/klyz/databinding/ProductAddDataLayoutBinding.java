/*
 * Declares the typed view holder for product_add_data_layout, which holds a RecyclerView list and
 * two TextViews, a title and a hint. Callers get an instance from the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding and cast the result. After that, the three
 * fields are read directly.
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

/**
 * Declares no nested bindings, so the constructor only stores the views.
 */
public abstract class ProductAddDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located by a subclass; this constructor does no lookup.
   */
  protected ProductAddDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the layout is added to root.
   */
  @NonNull
  public static ProductAddDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.product_add_data_layout with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ProductAddDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductAddDataLayoutBinding>inflateInternal(inflater, R.layout.product_add_data_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ProductAddDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductAddDataLayoutBinding>inflateInternal(inflater, R.layout.product_add_data_layout, null, false, component);
  }

  /**
   * Binds a view of this layout that already exists, rather than inflating one.
   */
  public static ProductAddDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAddDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductAddDataLayoutBinding)bind(component, view, R.layout.product_add_data_layout);
  }
}
