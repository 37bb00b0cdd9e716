/*
 * Attaches the icon, type label and container of one live-category row to the holder by resource
 * id, and nulls them again on unbind.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveClassAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LiveClassAdapter.VideoHolder target;

  @UiThread
  public LiveClassAdapter$VideoHolder_ViewBinding(LiveClassAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, using the quoted
    // field name in the message.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassAdapter.VideoHolder target = this.target;
    // Unbinding twice throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvType = null;
    target.container = null;
  }
}
