/*
 * Binds a picture-page view holder to its inflated item view. The constructor looks up the
 * required PhotoView by id and stores it in the holder's img field, and unbind releases that
 * reference. unbind may run only once; a second call throws because target is already null.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.github.chrisbanes.photoview.PhotoView;

public class LookPicActivity$PicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookPicActivity.PicAdapter.ViewHolder target;

  @UiThread
  public LookPicActivity$PicAdapter$ViewHolder_ViewBinding(LookPicActivity.PicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPicActivity.PicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
