/*
 * Holds typed references to the views of the dialog_main_home_quick_entry layout: three
 * ImageViews, a LinearLayout, three ConstraintLayouts, a RecyclerView and four TextViews. It also
 * offers static entry points that inflate the layout or bind to a view already inflated from it.
 * Overloads without a component look up the default binding component and delegate to the
 * overloads that take one, which hand the layout resource to the data binding library. No nested
 * bindings exist, so the constructor only stores each view once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

public abstract class DialogMainHomeQuickEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollege;

  @NonNull
  public final ImageView ivHomeManage;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout layoutCollege;

  @NonNull
  public final ConstraintLayout layoutHomeManage;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvHomeManage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final, so every view must be supplied here; the local field count is passed
   * straight to the base class.
   */
  protected DialogMainHomeQuickEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollege, ImageView ivHomeManage, ImageView ivMessage,
      LinearLayout layout, ConstraintLayout layoutCollege, ConstraintLayout layoutHomeManage,
      ConstraintLayout layoutMessage, RecyclerView mRecyclerView, TextView tvCollege,
      TextView tvHomeManage, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollege = ivCollege;
    this.ivHomeManage = ivHomeManage;
    this.ivMessage = ivMessage;
    this.layout = layout;
    this.layoutCollege = layoutCollege;
    this.layoutHomeManage = layoutHomeManage;
    this.layoutMessage = layoutMessage;
    this.mRecyclerView = mRecyclerView;
    this.tvCollege = tvCollege;
    this.tvHomeManage = tvHomeManage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMainHomeQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false the view is returned unattached; with a root and
    // true, it is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component supply the default one and delegate here.
   */
  @Deprecated
  @NonNull
  public static DialogMainHomeQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMainHomeQuickEntryBinding>inflateInternal(inflater, R.layout.dialog_main_home_quick_entry, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainHomeQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainHomeQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMainHomeQuickEntryBinding>inflateInternal(inflater, R.layout.dialog_main_home_quick_entry, null, false, component);
  }

  /**
   * Binds to a view already inflated from dialog_main_home_quick_entry rather than inflating a new
   * one.
   */
  public static DialogMainHomeQuickEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainHomeQuickEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMainHomeQuickEntryBinding)bind(component, view, R.layout.dialog_main_home_quick_entry);
  }
}
