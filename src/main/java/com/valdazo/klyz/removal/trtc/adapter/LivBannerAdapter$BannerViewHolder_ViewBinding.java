/*
 * Binds the banner page's single image view into the holder by id and clears it on unbind. A
 * second unbind throws because the target is already null.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LivBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private LivBannerAdapter.BannerViewHolder target;

  @UiThread
  public LivBannerAdapter$BannerViewHolder_ViewBinding(LivBannerAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the row has no such id or the view is not an ImageView.
    target.ivLbiImage = Utils.findRequiredViewAsType(source, R.id.iv_lbi_image, "field 'ivLbiImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivBannerAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLbiImage = null;
  }
}
