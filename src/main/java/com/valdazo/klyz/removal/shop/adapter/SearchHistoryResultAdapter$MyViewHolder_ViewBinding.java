/*
 * Finds the thirteen views of a SearchHistoryResultAdapter.MyViewHolder in the item view and
 * writes them into the holder's fields, and unbind sets those same fields back to null. The target
 * field links the two. unbind reads it, clears it, and throws if it was already cleared, so each
 * binding can be released only once.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchHistoryResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryResultAdapter.MyViewHolder target;

  @UiThread
  public SearchHistoryResultAdapter$MyViewHolder_ViewBinding(SearchHistoryResultAdapter.MyViewHolder target, View source)
  {
    this.target = target;

    // Each lookup fails at once when an id is missing or the view has another class, naming the
    // field in its error. The layout must therefore hold all thirteen views with exactly these
    // types.
    target.iv_cover = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    // The title id comes from com.belnoto.common.R, not com.valdazo.klyz.R. The layout must use
    // that same id for the lookup to succeed.
    target.tv_title = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_sale = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_sale, "field 'tv_sale'", TextView.class);
    // rl_shop and rlShopName are two separate RelativeLayouts, bound from the ids rl_shop and
    // rl_shop_name.
    target.rl_shop = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
    target.shop_name = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.shop_name, "field 'shop_name'", TextView.class);
    target.to_dpjl = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.to_dpjl, "field 'to_dpjl'", TextView.class);
    target.to_dpadd = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.to_dpadd, "field 'to_dpadd'", TextView.class);
    target.rlShopName = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.rl_shop_name, "field 'rlShopName'", RelativeLayout.class);
    target.zhibo_state = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.zhibo_state, "field 'zhibo_state'", TextView.class);
    target.ll_money = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.tvIshRNum = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_ishR_num, "field 'tvIshRNum'", TextView.class);
    target.tvIshRShopsGxz = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_ishR_shops_gxz, "field 'tvIshRShopsGxz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    SearchHistoryResultAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call stops at the check above instead of
    // writing into a released holder.
    this.target = null;

    // Nulling each field drops the holder's references to the views, so they can be freed with the
    // layout.
    target.iv_cover = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_sale = null;
    target.rl_shop = null;
    target.shop_name = null;
    target.to_dpjl = null;
    target.to_dpadd = null;
    target.rlShopName = null;
    target.zhibo_state = null;
    target.ll_money = null;
    target.tvIshRNum = null;
    target.tvIshRShopsGxz = null;
  }
}
