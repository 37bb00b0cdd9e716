/*
 * Looks up AdOtherActivity's one FrameLayout field in a view tree and clears it on unbind. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.valdazo.klyz.removal.other.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class AdOtherActivity_ViewBinding implements Unbinder {
  private AdOtherActivity target;

  @UiThread
  public AdOtherActivity_ViewBinding(AdOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdOtherActivity_ViewBinding(AdOtherActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if the view is not a FrameLayout.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdOtherActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
