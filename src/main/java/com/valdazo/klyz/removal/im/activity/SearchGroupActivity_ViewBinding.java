/*
 * Connects SearchGroupActivity's annotated view fields and its back-icon handler to views in a
 * layout, and later undoes that. The one-argument constructor searches the activity's decor view.
 * Both constructors fail when a required view is missing or has the wrong type. unbind may run
 * only once; afterwards the fields are null.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchGroupActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which treats null here as a sign that bindings were already cleared.
   */
  private SearchGroupActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View ivLeftView;

  @UiThread
  public SearchGroupActivity_ViewBinding(SearchGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGroupActivity_ViewBinding(final SearchGroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.et_search = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener stops the view from calling back into the released activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
