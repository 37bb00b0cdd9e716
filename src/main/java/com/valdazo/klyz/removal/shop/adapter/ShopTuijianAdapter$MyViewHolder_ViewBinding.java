/*
 * Binds the cover image, cardView and title of a ShopTuijianAdapter.MyViewHolder to views in its
 * item layout, and unbind sets them back to null. Each lookup throws if its id is missing or the
 * view has another type. unbind throws on a second call because the first call clears the holder
 * reference.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ShopTuijianAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopTuijianAdapter.MyViewHolder target;

  @UiThread
  public ShopTuijianAdapter$MyViewHolder_ViewBinding(ShopTuijianAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    // The title id comes from com.belnoto.common.R, unlike the other two.
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTuijianAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.mIvCover = null;
    target.mCardView = null;
    target.mTvTitle = null;
  }
}
