/*
 * Declares the typed view holder for product_add_photo_activity. It holds a next button and four
 * nested bindings that all use product_add_data_layout, one each for main photo, photo, details
 * photo and video. Callers obtain it from the static inflate or bind methods, which pass the
 * layout id to ViewDataBinding and cast the result. The constructor stores the views and registers
 * each nested binding as contained, so its rebinds are handled through this binding.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ProductAddPhotoActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * All four nested fields share one type, so each exposes its own rvList, tvHint and tvTitle.
   * Which included block a field refers to depends on the arguments a subclass passes in.
   */
  @NonNull
  public final ProductAddDataLayoutBinding includeDetailsPhoto;

  @NonNull
  public final ProductAddDataLayoutBinding includeMainPhoto;

  @NonNull
  public final ProductAddDataLayoutBinding includePhoto;

  @NonNull
  public final ProductAddDataLayoutBinding includeVideo;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields.
   */
  protected ProductAddPhotoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ProductAddDataLayoutBinding includeDetailsPhoto,
      ProductAddDataLayoutBinding includeMainPhoto, ProductAddDataLayoutBinding includePhoto,
      ProductAddDataLayoutBinding includeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.includeDetailsPhoto = includeDetailsPhoto;
    // Each nested binding is registered as contained right after it is assigned, so this binding
    // acts as its container when it rebinds.
    setContainedBinding(this.includeDetailsPhoto);
    this.includeMainPhoto = includeMainPhoto;
    setContainedBinding(this.includeMainPhoto);
    this.includePhoto = includePhoto;
    setContainedBinding(this.includePhoto);
    this.includeVideo = includeVideo;
    setContainedBinding(this.includeVideo);
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the layout is added to root.
   */
  @NonNull
  public static ProductAddPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductAddPhotoActivityBinding>inflateInternal(inflater, R.layout.product_add_photo_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ProductAddPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductAddPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductAddPhotoActivityBinding>inflateInternal(inflater, R.layout.product_add_photo_activity, null, false, component);
  }

  /**
   * Wraps a view of this layout that already exists, using the default component.
   */
  public static ProductAddPhotoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static ProductAddPhotoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductAddPhotoActivityBinding)bind(component, view, R.layout.product_add_photo_activity);
  }
}
