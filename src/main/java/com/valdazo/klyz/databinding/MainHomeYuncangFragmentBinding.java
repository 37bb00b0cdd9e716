/*
 * Gives typed access to the eight ID'd views of the main_home_yuncang_fragment layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's resource ID, and both bind overloads
 * end in ViewDataBinding.bind. The object returned is therefore the concrete subclass that data
 * binding registers for this layout, and that subclass's constructor passes the view references in
 * through the protected constructor.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MainHomeYuncangFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvTypeMenu;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvSortMenu;

  /**
   * Called from a subclass constructor with each view already cast to its type. Because the fields
   * are final, the references cannot change for the life of the binding.
   */
  protected MainHomeYuncangFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LinearLayout layoutSearch, View line, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout, RecyclerView rvTypeMenu, View statusBarView,
      TextView tvSortMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.layoutSearch = layoutSearch;
    this.line = line;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvTypeMenu = rvTypeMenu;
    this.statusBarView = statusBarView;
    this.tvSortMenu = tvSortMenu;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root view. With
   * true, the inflated tree is also added to root.
   */
  @NonNull
  public static MainHomeYuncangFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeYuncangFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHomeYuncangFragmentBinding>inflateInternal(inflater, R.layout.main_home_yuncang_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root element's XML layout parameters are
   * not applied until the view is added to a parent.
   */
  @NonNull
  public static MainHomeYuncangFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeYuncangFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHomeYuncangFragmentBinding>inflateInternal(inflater, R.layout.main_home_yuncang_fragment, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The cast assumes the view was inflated
   * from main_home_yuncang_fragment.
   */
  public static MainHomeYuncangFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeYuncangFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainHomeYuncangFragmentBinding)bind(component, view, R.layout.main_home_yuncang_fragment);
  }
}
