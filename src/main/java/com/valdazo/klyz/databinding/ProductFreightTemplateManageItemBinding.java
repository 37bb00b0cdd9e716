/*
 * Gives typed handles to the views of the product_freight_template_manage_item row (two image
 * views, three text views and a plain View), plus factories that inflate that layout or bind an
 * existing view of it. ProductFreightTemplateManageItemBindingImpl locates the six views and feeds
 * them to the protected constructor in parameter order.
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

public abstract class ProductFreightTemplateManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The Impl passes 0 for _localFieldCount; there is nothing to observe.
   */
  protected ProductFreightTemplateManageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivEdit, TextView tvArea, TextView tvTitle,
      TextView tvTitle1, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvArea = tvArea;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vLine = vLine;
  }

  /**
   * With a parent given but attachToRoot false, the row gets the parent's layout parameters yet is
   * left for the caller to add.
   */
  @NonNull
  public static ProductFreightTemplateManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductFreightTemplateManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductFreightTemplateManageItemBinding>inflateInternal(inflater, R.layout.product_freight_template_manage_item, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; no layout parameters come from a parent.
   */
  @NonNull
  public static ProductFreightTemplateManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductFreightTemplateManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductFreightTemplateManageItemBinding>inflateInternal(inflater, R.layout.product_freight_template_manage_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ProductFreightTemplateManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the result of the layout-id lookup is cast to this type.
   */
  @Deprecated
  public static ProductFreightTemplateManageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProductFreightTemplateManageItemBinding)bind(component, view, R.layout.product_freight_template_manage_item);
  }
}
