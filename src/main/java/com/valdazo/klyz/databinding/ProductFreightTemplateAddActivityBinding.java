/*
 * Gives typed access to the views of product_freight_template_add_activity (an EditText, a
 * RecyclerView, two LinearLayouts, an ImageView and three TextViews). It also offers static
 * factories that inflate that layout or bind a view already inflated from it.
 * ProductFreightTemplateAddActivityBindingImpl resolves the views and feeds them to the protected
 * constructor in parameter order. Every factory ends in a ViewDataBinding call keyed by the same
 * layout id.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

public abstract class ProductFreightTemplateAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTotal;

  /**
   * The Impl passes 0 for _localFieldCount, as this layout observes no fields.
   */
  protected ProductFreightTemplateAddActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, EditText etName, ImageView ivAll,
      LinearLayout llAll, LinearLayout llBottom, RecyclerView rvList, TextView tvAll,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.tvAll = tvAll;
    this.tvTotal = tvTotal;
  }

  /**
   * Default component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ProductFreightTemplateAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductFreightTemplateAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductFreightTemplateAddActivityBinding>inflateInternal(inflater, R.layout.product_freight_template_add_activity, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root view gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ProductFreightTemplateAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductFreightTemplateAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductFreightTemplateAddActivityBinding>inflateInternal(inflater, R.layout.product_freight_template_add_activity, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout using the default component.
   */
  public static ProductFreightTemplateAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; the cast relies on the layout id selecting this
   * class.
   */
  @Deprecated
  public static ProductFreightTemplateAddActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProductFreightTemplateAddActivityBinding)bind(component, view, R.layout.product_freight_template_add_activity);
  }
}
