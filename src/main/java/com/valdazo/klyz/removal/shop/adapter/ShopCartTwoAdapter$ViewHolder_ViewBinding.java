package com.valdazo.klyz.removal.shop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;
import com.valdazo.klyz.removal.im.view.MyRecycleView;

/**
 * Binds the four views of a shop row.
 */
public class ShopCartTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartTwoAdapter.ViewHolder target;

  @UiThread
  public ShopCartTwoAdapter$ViewHolder_ViewBinding(ShopCartTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tv_title comes from com.belnoto.common.R while the other ids come from com.valdazo.klyz.R.
    // The layout must contain all four, and each lookup throws if an id is missing or of the wrong
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mJinru = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.jinru, "field 'mJinru'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.mRecyItemCart = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.recy_item_cart, "field 'mRecyItemCart'", MyRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartTwoAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mTvTitle = null;
    target.mJinru = null;
    target.checkBox = null;
    target.mRecyItemCart = null;
  }
}
