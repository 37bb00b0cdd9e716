/*
 * Binds EduVideoActivity's single player field, mAliyunVodPlayerView, to the avp_aev_video view
 * and clears it again on unbind. No click listeners are installed.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.weiget.player.widget.AliyunVodPlayerView;

public class EduVideoActivity_ViewBinding implements Unbinder {
  private EduVideoActivity target;

  @UiThread
  public EduVideoActivity_ViewBinding(EduVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EduVideoActivity_ViewBinding(EduVideoActivity target, View source) {
    this.target = target;

    // Throws if avp_aev_video is missing from the layout or is not an AliyunVodPlayerView.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.avp_aev_video, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduVideoActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to null fields on a released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliyunVodPlayerView = null;
  }
}
