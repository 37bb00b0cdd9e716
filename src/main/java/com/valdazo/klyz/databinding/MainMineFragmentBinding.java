/*
 * Gives typed access to the three views of the main_mine_fragment layout, a
 * CollapsingToolbarLayout, a MineHeadTopLayout and a JudgeNestedScrollView, by inflating the
 * layout or by wrapping a view already inflated from it. Each route calls ViewDataBinding with
 * this layout's resource ID and returns the registered subclass, which passes the views into the
 * final fields through the protected constructor.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.view.MineHeadTopLayout;
import com.valdazo.klyz.widget.JudgeNestedScrollView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class MainMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final MineHeadTopLayout layoutMine;

  /**
   * The layout's root; the subclass fills it from mapping slot 0.
   */
  @NonNull
  public final JudgeNestedScrollView scrollView;

  /**
   * Called from the subclass constructor with views already cast to these types; the references
   * stay fixed once assigned.
   */
  protected MainMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapse, MineHeadTopLayout layoutMine,
      JudgeNestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapse = collapse;
    this.layoutMine = layoutMine;
    this.scrollView = scrollView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated tree is
   * also added to it.
   */
  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMineFragmentBinding>inflateInternal(inflater, R.layout.main_mine_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied until it is added
   * to a container.
   */
  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMineFragmentBinding>inflateInternal(inflater, R.layout.main_mine_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_mine_fragment; the result is cast to this type.
   */
  public static MainMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainMineFragmentBinding)bind(component, view, R.layout.main_mine_fragment);
  }
}
