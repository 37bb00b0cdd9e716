/*
 * Binds a LiveShelvesAdapter.VideoHolder to its row. The constructor finds the selection marker,
 * the cover and seven text views by id and stores them in the holder, and unbind nulls all nine
 * fields.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveShelvesAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LiveShelvesAdapter.VideoHolder target;

  @UiThread
  public LiveShelvesAdapter$VideoHolder_ViewBinding(LiveShelvesAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: an absent id or a view of another class throws, so the row view
    // must hold all nine ids with these types.
    target.ivIlsLSelState = Utils.findRequiredViewAsType(source, R.id.iv_ilsL_selState, "field 'ivIlsLSelState'", ImageView.class);
    target.ivIlsLImg = Utils.findRequiredViewAsType(source, R.id.iv_ilsL_img, "field 'ivIlsLImg'", ImageView.class);
    target.tvIlsLTitle = Utils.findRequiredViewAsType(source, R.id.tv_ilsL_title, "field 'tvIlsLTitle'", TextView.class);
    target.tvIlsLPrice = Utils.findRequiredViewAsType(source, R.id.tv_ilsL_price, "field 'tvIlsLPrice'", TextView.class);
    target.tvIlsLPriceType = Utils.findRequiredViewAsType(source, R.id.tv_ilsL_priceType, "field 'tvIlsLPriceType'", TextView.class);
    target.tvIlsLKuCun = Utils.findRequiredViewAsType(source, R.id.tv_ilsL_kuCun, "field 'tvIlsLKuCun'", TextView.class);
    target.tvIlsLFyDetail = Utils.findRequiredViewAsType(source, R.id.tv_ilsL_fyDetail, "field 'tvIlsLFyDetail'", TextView.class);
    target.tvIlsLSetPrice = Utils.findRequiredViewAsType(source, R.id.tv_ilsL_setPrice, "field 'tvIlsLSetPrice'", TextView.class);
    target.tvIlsLShopType = Utils.findRequiredViewAsType(source, R.id.tv_ilsL_shopType, "field 'tvIlsLShopType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShelvesAdapter.VideoHolder target = this.target;
    // A second unbind throws here because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so nothing may touch them once the binding is
    // released.
    target.ivIlsLSelState = null;
    target.ivIlsLImg = null;
    target.tvIlsLTitle = null;
    target.tvIlsLPrice = null;
    target.tvIlsLPriceType = null;
    target.tvIlsLKuCun = null;
    target.tvIlsLFyDetail = null;
    target.tvIlsLSetPrice = null;
    target.tvIlsLShopType = null;
  }
}
