/*
 * Binds the five view fields of NianhuoAdapter.MyViewHolder, including its CardView, from a row
 * view, and nulls them on unbind. A second unbind finds the target already cleared and throws
 * IllegalStateException.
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

import com.belnoto.common.R;

/**
 * Looks up five MyViewHolder fields in the row view. tv_title comes from com.belnoto.common.R,
 * and the others from com.valdazo.klyz.R.
 */
public class NianhuoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which tests it to detect a repeated call.
   */
  private NianhuoAdapter.MyViewHolder target;

  @UiThread
  public NianhuoAdapter$MyViewHolder_ViewBinding(NianhuoAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and names
    // the quoted field in the error.
    target.mIvCover = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.tv_gxz = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_gxz, "field 'tv_gxz'", TextView.class);
    target.mCardview = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.cardview, "field 'mCardview'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NianhuoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the holder.
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.tv_gxz = null;
    target.mCardview = null;
  }
}
