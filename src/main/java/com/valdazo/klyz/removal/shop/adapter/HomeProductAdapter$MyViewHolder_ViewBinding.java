/*
 * Binds the six view fields of HomeProductAdapter.MyViewHolder from an inflated row and clears
 * them again on unbind. The constructor runs when the holder binds itself to its row view. unbind
 * may be called only once after that, because a second call finds the target already cleared and
 * throws.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;

/**
 * Looks up each MyViewHolder field in the row view by id. tv_title comes from
 * com.belnoto.common.R, and the other ids come from com.valdazo.klyz.R.
 */
public class HomeProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only between construction and unbind; it is null afterwards, which is what
   * unbind tests.
   */
  private HomeProductAdapter.MyViewHolder target;

  @UiThread
  public HomeProductAdapter$MyViewHolder_ViewBinding(HomeProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row or the view has another type,
    // and the quoted text names the field in that error.
    target.mIvCover = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvDistence = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_distence, "field 'mTvDistence'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_city, "field 'mTvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProductAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvSale = null;
    target.mTvDistence = null;
    target.mTvCity = null;
  }
}
