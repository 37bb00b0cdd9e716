/*
 * Binds a debounced click on the view with id back, found under the activity's decor view, to
 * StoreAppliSuccessActivity.onViewClicked. The listener captures the final target. unbind clears
 * target first, so a second call throws IllegalStateException before touching the view. It then
 * detaches the listener, so the view no longer references the activity.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class StoreAppliSuccessActivity_ViewBinding implements Unbinder {
  private StoreAppliSuccessActivity target;

  private View backView;

  @UiThread
  public StoreAppliSuccessActivity_ViewBinding(StoreAppliSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAppliSuccessActivity_ViewBinding(final StoreAppliSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
