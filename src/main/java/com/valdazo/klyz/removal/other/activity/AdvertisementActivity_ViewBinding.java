/*
 * Looks up AdvertisementActivity's img, jump and mCircleProgressView fields in a view tree and
 * sets them to null on unbind. The one-argument constructor uses the activity window's decor view
 * as the root. Each lookup throws if the id is missing or the view has a different type.
 */
package com.valdazo.klyz.removal.other.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.eralp.circleprogressview.CircleProgressView;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    // Searches the whole window, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.jump = Utils.findRequiredViewAsType(source, R.id.jump, "field 'jump'", TextView.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'mCircleProgressView'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all three view references the constructor assigned, so the activity stops holding
    // them.
    target.img = null;
    target.jump = null;
    target.mCircleProgressView = null;
  }
}
