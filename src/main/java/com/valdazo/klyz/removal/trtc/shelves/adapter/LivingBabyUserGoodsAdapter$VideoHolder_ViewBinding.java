/*
 * Fills each bound field of a LivingBabyUserGoodsAdapter.VideoHolder with the view of matching id
 * and type from its row, and nulls them all on unbind. The constructor must finish before the
 * adapter's onBindViewHolder reads the fields. After unbind, the binding holds no target and
 * cannot be reused.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LivingBabyUserGoodsAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LivingBabyUserGoodsAdapter.VideoHolder target;

  @UiThread
  public LivingBabyUserGoodsAdapter$VideoHolder_ViewBinding(
      LivingBabyUserGoodsAdapter.VideoHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws during construction, with the field name in
    // the message.
    target.ivIluGImg = Utils.findRequiredViewAsType(source, R.id.iv_iluG_img, "field 'ivIluGImg'", ImageView.class);
    target.rlIluGNoSell = Utils.findRequiredViewAsType(source, R.id.rl_iluG_noSell, "field 'rlIluGNoSell'", RelativeLayout.class);
    target.tvIluGNowJJ = Utils.findRequiredViewAsType(source, R.id.tv_iluG_nowJJ, "field 'tvIluGNowJJ'", TextView.class);
    // rlIluGImg and rlIluGNoSell both require a RelativeLayout under their ids.
    target.rlIluGImg = Utils.findRequiredViewAsType(source, R.id.rl_iluG_img, "field 'rlIluGImg'", RelativeLayout.class);
    target.tvIluGTitle = Utils.findRequiredViewAsType(source, R.id.tv_iluG_title, "field 'tvIluGTitle'", TextView.class);
    target.tvIluGDesc = Utils.findRequiredViewAsType(source, R.id.tv_iluG_desc, "field 'tvIluGDesc'", TextView.class);
    target.tvIluGCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_iluG_currentPrice, "field 'tvIluGCurrentPrice'", TextView.class);
    target.tvIluGGoBuy = Utils.findRequiredViewAsType(source, R.id.tv_iluG_goBuy, "field 'tvIluGGoBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingBabyUserGoodsAdapter.VideoHolder target = this.target;
    // This guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIluGImg = null;
    target.rlIluGNoSell = null;
    target.tvIluGNowJJ = null;
    target.rlIluGImg = null;
    target.tvIluGTitle = null;
    target.tvIluGDesc = null;
    target.tvIluGCurrentPrice = null;
    target.tvIluGGoBuy = null;
  }
}
