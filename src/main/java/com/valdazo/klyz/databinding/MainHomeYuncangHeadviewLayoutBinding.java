/*
 * Gives typed access to the nine views of the main_home_yuncang_headview_layout layout: a Banner,
 * an image, three RecyclerViews and four LinearLayouts, one of which is the layout's root. The
 * inflate overloads build a fresh view tree, and the bind overloads wrap one already inflated from
 * this layout. Both routes go through ViewDataBinding with this layout's resource ID and return
 * the registered subclass, whose constructor fills the final fields through the protected
 * constructor.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.youth.banner.Banner;

public abstract class MainHomeYuncangHeadviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivActivityBg;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutEye;

  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final RecyclerView liveRecyclerView;

  /**
   * Root of the layout: the subclass fills it from mapping slot 0 rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvEye;

  /**
   * Parameters are in alphabetical field order. The subclass must pass each view already cast to
   * the matching type, or the cast there fails when the binding is created.
   */
  protected MainHomeYuncangHeadviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView ivActivityBg, LinearLayout layoutBanner,
      LinearLayout layoutEye, LinearLayout layoutLive, RecyclerView liveRecyclerView,
      LinearLayout llHead, RecyclerView rvActivity, RecyclerView rvEye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivActivityBg = ivActivityBg;
    this.layoutBanner = layoutBanner;
    this.layoutEye = layoutEye;
    this.layoutLive = layoutLive;
    this.liveRecyclerView = liveRecyclerView;
    this.llHead = llHead;
    this.rvActivity = rvActivity;
    this.rvEye = rvEye;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root view. With
   * true, the tree is also added to root.
   */
  @NonNull
  public static MainHomeYuncangHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeYuncangHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHomeYuncangHeadviewLayoutBinding>inflateInternal(inflater, R.layout.main_home_yuncang_headview_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the root's XML layout parameters are ignored until
   * the view is placed in a container.
   */
  @NonNull
  public static MainHomeYuncangHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeYuncangHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHomeYuncangHeadviewLayoutBinding>inflateInternal(inflater, R.layout.main_home_yuncang_headview_layout, null, false, component);
  }

  /**
   * Use for a view already inflated from main_home_yuncang_headview_layout; the returned binding
   * is cast to this type.
   */
  public static MainHomeYuncangHeadviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeYuncangHeadviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainHomeYuncangHeadviewLayoutBinding)bind(component, view, R.layout.main_home_yuncang_headview_layout);
  }
}
