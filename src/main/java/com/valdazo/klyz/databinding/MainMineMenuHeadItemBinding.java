/*
 * Base binding for the main_mine_menu_head_item layout. It exposes the layout's describe text and
 * title text as final fields. Static factories either inflate the layout or bind a view that
 * already exists. Each factory routes to a ViewDataBinding call with this layout id, and that call
 * creates the concrete binding.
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

import com.valdazo.klyz.R;

public abstract class MainMineMenuHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views in this parameter order: tvDescribe first, then tvTitle.
   */
  protected MainMineMenuHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  /**
   * Fills in the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static MainMineMenuHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The non-deprecated overloads pass the default component to this method.
   */
  @Deprecated
  @NonNull
  public static MainMineMenuHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainMineMenuHeadItemBinding>inflateInternal(inflater, R.layout.main_mine_menu_head_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static MainMineMenuHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMineMenuHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainMineMenuHeadItemBinding>inflateInternal(inflater, R.layout.main_mine_menu_head_item, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MainMineMenuHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineMenuHeadItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind is keyed by this layout id, and its result is cast to this type.
    return (MainMineMenuHeadItemBinding)bind(bindingComponent, view, R.layout.main_mine_menu_head_item);
  }
}
