/*
 * Declares the typed view holder for the product_add_activity layout: a next button, three edit
 * fields, a title TextView and seven nested bindings of type ProductSelectTextLayoutBinding.
 * Callers obtain an instance from one of the static inflate or bind methods. Those methods pass
 * R.layout.product_add_activity to ViewDataBinding and cast what it returns. The constructor
 * stores each view and registers every nested binding as contained, so the nested bindings rebind
 * as part of this one.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

/**
 * Abstract, so a concrete subclass supplies the view lookup and the binding logic; every field is
 * final and set once in the constructor.
 */
public abstract class ProductAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etMainTitle;

  @NonNull
  public final EditText etSubTitle;

  @NonNull
  public final EditText etTag;

  /**
   * Seven fields share the type ProductSelectTextLayoutBinding. Which included block each one
   * points at depends on the constructor arguments a subclass passes, not on the order the fields
   * are declared.
   */
  @NonNull
  public final ProductSelectTextLayoutBinding includeProductMainType;

  @NonNull
  public final ProductSelectTextLayoutBinding includeProductPhoto;

  @NonNull
  public final ProductSelectTextLayoutBinding includeProductPrice;

  @NonNull
  public final ProductSelectTextLayoutBinding includeProductService;

  @NonNull
  public final ProductSelectTextLayoutBinding includeProductSpecification;

  @NonNull
  public final ProductSelectTextLayoutBinding includeProductTemplate;

  @NonNull
  public final ProductSelectTextLayoutBinding includeProductUpModel;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the subclass below passes 7, one per nested binding.
   */
  protected ProductAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText etMainTitle, EditText etSubTitle, EditText etTag,
      ProductSelectTextLayoutBinding includeProductMainType,
      ProductSelectTextLayoutBinding includeProductPhoto,
      ProductSelectTextLayoutBinding includeProductPrice,
      ProductSelectTextLayoutBinding includeProductService,
      ProductSelectTextLayoutBinding includeProductSpecification,
      ProductSelectTextLayoutBinding includeProductTemplate,
      ProductSelectTextLayoutBinding includeProductUpModel, TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etMainTitle = etMainTitle;
    this.etSubTitle = etSubTitle;
    this.etTag = etTag;
    this.includeProductMainType = includeProductMainType;
    // Registering links the nested binding to this one as its container, so its rebinds run inside
    // this binding's pass rather than on their own; each call follows the assignment so the field
    // is already set.
    setContainedBinding(this.includeProductMainType);
    this.includeProductPhoto = includeProductPhoto;
    setContainedBinding(this.includeProductPhoto);
    this.includeProductPrice = includeProductPrice;
    setContainedBinding(this.includeProductPrice);
    this.includeProductService = includeProductService;
    setContainedBinding(this.includeProductService);
    this.includeProductSpecification = includeProductSpecification;
    setContainedBinding(this.includeProductSpecification);
    this.includeProductTemplate = includeProductTemplate;
    setContainedBinding(this.includeProductTemplate);
    this.includeProductUpModel = includeProductUpModel;
    setContainedBinding(this.includeProductUpModel);
    this.tvMainTitle = tvMainTitle;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ProductAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.product_add_activity with an explicit component; with a null root there is
   * no parent to attach to.
   */
  @Deprecated
  @NonNull
  public static ProductAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductAddActivityBinding>inflateInternal(inflater, R.layout.product_add_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached to a container nor given layout
   * params by one.
   */
  @NonNull
  public static ProductAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductAddActivityBinding>inflateInternal(inflater, R.layout.product_add_activity, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ProductAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static ProductAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductAddActivityBinding)bind(component, view, R.layout.product_add_activity);
  }
}
