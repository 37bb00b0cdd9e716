/*
 * Wires the seven views of one list row into a LivingHjAdapter.VideoHolder and later detaches
 * them. The constructor looks up each view by id in the row view and stores it in the matching
 * holder field. unbind clears the stored target and then nulls every field, so it can succeed only
 * once per binding.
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

public class LivingHjAdapter$VideoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private LivingHjAdapter.VideoHolder target;

  @UiThread
  public LivingHjAdapter$VideoHolder_ViewBinding(LivingHjAdapter.VideoHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row view or the
    // view is not of the given class. The row layout and the holder fields must stay in step.
    target.ivIlZSelState = Utils.findRequiredViewAsType(source, R.id.iv_ilZ_selState, "field 'ivIlZSelState'", ImageView.class);
    target.ivIlZImg = Utils.findRequiredViewAsType(source, R.id.iv_ilZ_img, "field 'ivIlZImg'", ImageView.class);
    target.tvIlZTitle = Utils.findRequiredViewAsType(source, R.id.tv_ilZ_title, "field 'tvIlZTitle'", TextView.class);
    target.tvIlZDesc = Utils.findRequiredViewAsType(source, R.id.tv_ilZ_desc, "field 'tvIlZDesc'", TextView.class);
    target.tvIlzCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_ilz_currentPrice, "field 'tvIlzCurrentPrice'", TextView.class);
    target.tvIlzYuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_ilz_yuanPrice, "field 'tvIlzYuanPrice'", TextView.class);
    target.tvIlZKuCun = Utils.findRequiredViewAsType(source, R.id.tv_ilZ_kuCun, "field 'tvIlZKuCun'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated call throws instead of touching the
    // holder again.
    LivingHjAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivIlZSelState = null;
    target.ivIlZImg = null;
    target.tvIlZTitle = null;
    target.tvIlZDesc = null;
    target.tvIlzCurrentPrice = null;
    target.tvIlzYuanPrice = null;
    target.tvIlZKuCun = null;
  }
}
