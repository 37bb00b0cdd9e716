/*
 * Binds GroupManageActivity's views, found under its window's decor view, into the activity's
 * fields and routes clicks on four of them to onViewClicked; unbind undoes all of it. Each
 * clickable view is also kept in a private field so unbind can detach its listener later.
 * ll_manager and ll_into_set get a listener but no activity field, so those private fields are
 * their only reference here. A binding can be released once; a second unbind throws.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class GroupManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value marks the binding as already
   * released.
   */
  private GroupManageActivity target;

  private View ivLeftView;

  private View llAdminView;

  private View llManagerView;

  private View llIntoSetView;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    // The decor view is the search root, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only labels the library's error when the ID is absent; the ID alone
    // decides which view is found.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_admin, "field 'll_admin' and method 'onViewClicked'");
    target.ll_admin = Utils.castView(view, R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
    llAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click handler is bound here, so the view is held solely in llManagerView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_manager, "method 'onViewClicked'");
    llManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_into_set, "method 'onViewClicked'");
    llIntoSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.ll_admin = null;

    // Removing each listener drops the anonymous class's captured reference to the activity from
    // the view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llAdminView.setOnClickListener(null);
    llAdminView = null;
    llManagerView.setOnClickListener(null);
    llManagerView = null;
    llIntoSetView.setOnClickListener(null);
    llIntoSetView = null;
  }
}
