/*
 * Binds ChooseVideoActivity's grid and back button and sends back-button clicks to onViewClicked;
 * unbind nulls both fields, detaches the listener, and throws if called twice.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ChooseVideoActivity_ViewBinding implements Unbinder {
  private ChooseVideoActivity target;

  /**
   * Kept so unbind can detach the listener after iv_back has been nulled.
   */
  private View ivBackView;

  @UiThread
  public ChooseVideoActivity_ViewBinding(ChooseVideoActivity target) {
    // The decor view is the search root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseVideoActivity_ViewBinding(final ChooseVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The back button id comes from com.belnoto.common.R, matching the activity's @OnClick,
    // while the grid id comes from com.valdazo.klyz.R. Both must exist in the layout or binding
    // throws.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, com.belnoto.common.R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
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
    ChooseVideoActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_back = null;

    // Removing the listener stops it from keeping a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
