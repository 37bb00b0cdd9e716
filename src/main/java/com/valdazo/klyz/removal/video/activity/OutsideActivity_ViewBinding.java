/*
 * Binds OutsideActivity's video type field and release button by id, and routes debounced clicks
 * on the back view to onViewClicked. The constructor must run before the activity reads those
 * fields. unbind clears the fields and the listener, and throws if called twice.
 */
package com.valdazo.klyz.removal.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class OutsideActivity_ViewBinding implements Unbinder {
  private OutsideActivity target;

  private View viewIvBack;

  @UiThread
  public OutsideActivity_ViewBinding(OutsideActivity target) {
    // Lookups default to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutsideActivity_ViewBinding(final OutsideActivity target, View source) {
    this.target = target;

    View view;
    target.tvVideotype = Utils.findRequiredViewAsType(source, R.id.tv_videotype, "field 'tvVideotype'", EditText.class);
    target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btnRelease'", TextView.class);
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    OutsideActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideotype = null;
    target.btnRelease = null;

    // Removing the listener stops the back view from holding the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
