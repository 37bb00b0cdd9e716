/*
 * Binds the ten view fields of a ShopCartItemAdapter.ViewHolder to children of its item view, and
 * unbind sets them back to null. The constructor must run first, on the UI thread, because it
 * stores the holder that unbind later reads. unbind works only once per binding: it drops that
 * stored reference, so a second call throws.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ShopCartItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartItemAdapter.ViewHolder target;

  @UiThread
  public ShopCartItemAdapter$ViewHolder_ViewBinding(ShopCartItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the given
    // class, so the item layout must hold all ten ids with matching types; the quoted string names
    // the field in that error.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mDelGoods = Utils.findRequiredViewAsType(source, R.id.del_goods, "field 'mDelGoods'", ImageView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCombo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'mTvCombo'", TextView.class);
    target.mReduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'mReduce'", TextView.class);
    target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'mGoodsNum'", TextView.class);
    target.mIncrease = Utils.findRequiredViewAsType(source, R.id.increase, "field 'mIncrease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartItemAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call reaches the throw above.
    this.target = null;

    target.mCheckBox = null;
    target.mIvCover = null;
    target.mTvName = null;
    target.mDelGoods = null;
    target.mLl = null;
    target.mTvPrice = null;
    target.mTvCombo = null;
    target.mReduce = null;
    target.mGoodsNum = null;
    target.mIncrease = null;
  }
}
