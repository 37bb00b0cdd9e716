/*
 * Injects LookPicActivity's views. The one-argument constructor binds against the activity
 * window's decor view. The two-argument constructor looks up rv and mIvBack by id and fails if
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

public class LookPicActivity_ViewBinding implements Unbinder {
  private LookPicActivity target;

  @UiThread
  public LookPicActivity_ViewBinding(LookPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPicActivity_ViewBinding(LookPicActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // mIvBack's id comes from the common library's R, unlike rv's.
    target.mIvBack = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mIvBack = null;
  }
}
