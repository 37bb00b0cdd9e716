/*
 * Injects LookPicActivity2's views. The one-argument constructor binds against the activity
 * window's decor view. The two-argument constructor looks up rv and iv_back by id and fails if
 * either is absent or of the wrong type. unbind nulls both fields and throws on a second call.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LookPicActivity2_ViewBinding implements Unbinder {
  private LookPicActivity2 target;

  @UiThread
  public LookPicActivity2_ViewBinding(LookPicActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPicActivity2_ViewBinding(LookPicActivity2 target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // iv_back's id comes from the common library's R, while rv's id comes from the app's own R.
    target.iv_back = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPicActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.iv_back = null;
  }
}
