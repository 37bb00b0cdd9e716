/*
 * Base binding for the main_mine_head_top_rv_item layout. It holds the layout's icon image and
 * title text as final fields, and offers static factories that either inflate the layout or wrap a
 * view that already exists. Every factory ends in a ViewDataBinding call carrying this layout id,
 * and that call produces the concrete binding object.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class MainMineHeadTopRvItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass calls this with the views already located. The base class keeps the root view and
   * the local field count.
   */
  protected MainMineHeadTopRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static MainMineHeadTopRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the two-argument variant, passing this layout's id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MainMineHeadTopRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainMineHeadTopRvItemBinding>inflateInternal(inflater, R.layout.main_mine_head_top_rv_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static MainMineHeadTopRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMineHeadTopRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainMineHeadTopRvItemBinding>inflateInternal(inflater, R.layout.main_mine_head_top_rv_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MainMineHeadTopRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineHeadTopRvItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind is keyed by this layout id, and its result is cast to this type.
    return (MainMineHeadTopRvItemBinding)bind(bindingComponent, view, R.layout.main_mine_head_top_rv_item);
  }
}
