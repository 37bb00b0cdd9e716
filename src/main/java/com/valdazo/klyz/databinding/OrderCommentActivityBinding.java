/*
 * Exposes the views of the order_comment_activity layout, a RecyclerView and a TextView, as public
 * final fields, and offers static factories that return a binding. The inflate overloads build the
 * view tree from the layout resource and return its binding in one step. The bind overloads wrap a
 * view tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one. The
 * constructor is protected, so callers obtain instances only through these factories.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

public abstract class OrderCommentActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvOrderAddComment;

  /**
   * The fields are final and assigned only here, so a binding's views cannot change after
   * construction; the two views must be passed in this order.
   */
  protected OrderCommentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, TextView tvOrderAddComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tvOrderAddComment = tvOrderAddComment;
  }

  @NonNull
  public static OrderCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderCommentActivityBinding>inflateInternal(inflater, R.layout.order_comment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached from any view group,
    // so the caller must add it to a hierarchy.
    return ViewDataBinding.<OrderCommentActivityBinding>inflateInternal(inflater, R.layout.order_comment_activity, null, false, component);
  }

  public static OrderCommentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCommentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_comment_activity, and the resource id
    // tells the data binding library which layout the tree belongs to.
    return (OrderCommentActivityBinding)bind(component, view, R.layout.order_comment_activity);
  }
}
