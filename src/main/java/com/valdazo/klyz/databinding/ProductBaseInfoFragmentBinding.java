/*
 * Abstract binding for the product_base_info_fragment layout, exposing a button, three cards, a
 * photo list, three titles and nine included sub-layout bindings as final fields. The constructor
 * stores each value and registers every included binding with setContainedBinding as it is stored.
 * The static inflate and bind overloads all reach ViewDataBinding's inflateInternal or bind with
 * this layout id, defaulting the component when none is given, and cast the result to this type.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

public abstract class ProductBaseInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvDetailsPhoto;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final CardView cvVideo;

  /**
   * The details-photo and video includes share one sub-layout type, so they expose the same views
   * under different fields.
   */
  @NonNull
  public final ProductUpphotoLayoutBinding includeDetailsPhoto;

  /**
   * Two includes of the same message sub-layout; code tells them apart only by field.
   */
  @NonNull
  public final ProductHeadMessageLayoutBinding includeMessage;

  @NonNull
  public final ProductHeadMessageLayoutBinding includeMessageTag;

  /**
   * Three includes reuse one input sub-layout, for the main title, tag and title.
   */
  @NonNull
  public final ProductInputLayoutBinding includeProductMainTitle;

  @NonNull
  public final ProductSelectTextLayoutBinding includeProductMainType;

  @NonNull
  public final ProductInputLayoutBinding includeProductTag;

  @NonNull
  public final ProductInputLayoutBinding includeProductTitle;

  @NonNull
  public final ProductSelectTextLayoutBinding includeProductType;

  @NonNull
  public final ProductUpphotoLayoutBinding includeVideo;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvPhotoMessage;

  @NonNull
  public final TextView tvPhotoTitle;

  /**
   * A subclass must pass the views in exactly this parameter order, since adjacent ones share a
   * type and a swap would still compile.
   */
  protected ProductBaseInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CardView cvDetailsPhoto, CardView cvPhoto,
      CardView cvVideo, ProductUpphotoLayoutBinding includeDetailsPhoto,
      ProductHeadMessageLayoutBinding includeMessage,
      ProductHeadMessageLayoutBinding includeMessageTag,
      ProductInputLayoutBinding includeProductMainTitle,
      ProductSelectTextLayoutBinding includeProductMainType,
      ProductInputLayoutBinding includeProductTag,
      ProductInputLayoutBinding includeProductTitle,
      ProductSelectTextLayoutBinding includeProductType,
      ProductUpphotoLayoutBinding includeVideo, RecyclerView rvPhoto, TextView tvDetailsTitle,
      TextView tvPhotoMessage, TextView tvPhotoTitle) {
    // The base class records the root and how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvDetailsPhoto = cvDetailsPhoto;
    this.cvPhoto = cvPhoto;
    this.cvVideo = cvVideo;
    this.includeDetailsPhoto = includeDetailsPhoto;
    // Links the included binding to this one as its parent, so a rebind it requests is routed
    // through this outer binding.
    setContainedBinding(this.includeDetailsPhoto);
    this.includeMessage = includeMessage;
    setContainedBinding(this.includeMessage);
    this.includeMessageTag = includeMessageTag;
    setContainedBinding(this.includeMessageTag);
    this.includeProductMainTitle = includeProductMainTitle;
    setContainedBinding(this.includeProductMainTitle);
    this.includeProductMainType = includeProductMainType;
    setContainedBinding(this.includeProductMainType);
    this.includeProductTag = includeProductTag;
    setContainedBinding(this.includeProductTag);
    this.includeProductTitle = includeProductTitle;
    setContainedBinding(this.includeProductTitle);
    this.includeProductType = includeProductType;
    setContainedBinding(this.includeProductType);
    this.includeVideo = includeVideo;
    setContainedBinding(this.includeVideo);
    // Plain views need no registration; only included bindings do.
    this.rvPhoto = rvPhoto;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvPhotoMessage = tvPhotoMessage;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  @NonNull
  public static ProductBaseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ProductBaseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if this layout id maps to a binding of this type; otherwise it throws
    // ClassCastException.
    return (ProductBaseInfoFragmentBinding)inflateInternal(inflater, R.layout.product_base_info_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductBaseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProductBaseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and unattached, so the caller adds the root to a container.
    return (ProductBaseInfoFragmentBinding)inflateInternal(inflater, R.layout.product_base_info_fragment, null, false, bindingComponent);
  }

  public static ProductBaseInfoFragmentBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProductBaseInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a product_base_info_fragment tree for the lookup and cast to
    // succeed.
    return (ProductBaseInfoFragmentBinding)bind(bindingComponent, view, R.layout.product_base_info_fragment);
  }
}
