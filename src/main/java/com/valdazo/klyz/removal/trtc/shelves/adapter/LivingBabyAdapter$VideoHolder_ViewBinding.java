/*
 * Connects the ten views of a LivingBabyAdapter.VideoHolder to views found by id in the row, and
 * clears them again. These are one image, one relative layout and eight text views. The
 * constructor fills every field before the adapter binds data. unbind nulls all of them and the
 * stored target, so the holder no longer refers to its views.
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

public class LivingBabyAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LivingBabyAdapter.VideoHolder target;

  @UiThread
  public LivingBabyAdapter$VideoHolder_ViewBinding(LivingBabyAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the found view has a different
    // class, and the message names the field.
    target.ivIlBImg = Utils.findRequiredViewAsType(source, R.id.iv_ilB_img, "field 'ivIlBImg'", ImageView.class);
    target.tvIlBTitle = Utils.findRequiredViewAsType(source, R.id.tv_ilB_title, "field 'tvIlBTitle'", TextView.class);
    target.tvIlBDesc = Utils.findRequiredViewAsType(source, R.id.tv_ilB_desc, "field 'tvIlBDesc'", TextView.class);
    target.tvIlBCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_ilB_currentPrice, "field 'tvIlBCurrentPrice'", TextView.class);
    target.tvIlBYuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_ilB_yuanPrice, "field 'tvIlBYuanPrice'", TextView.class);
    target.tvIlBKuCun = Utils.findRequiredViewAsType(source, R.id.tv_ilB_kuCun, "field 'tvIlBKuCun'", TextView.class);
    target.tvIlbXiaJia = Utils.findRequiredViewAsType(source, R.id.tv_ilb_xiaJia, "field 'tvIlbXiaJia'", TextView.class);
    target.tvIlbCancelJJ = Utils.findRequiredViewAsType(source, R.id.tv_ilb_cancelJJ, "field 'tvIlbCancelJJ'", TextView.class);
    // rlIlBNoSell is cast to RelativeLayout, so the layout must declare this id on a
    // RelativeLayout.
    target.rlIlBNoSell = Utils.findRequiredViewAsType(source, R.id.rl_ilB_noSell, "field 'rlIlBNoSell'", RelativeLayout.class);
    target.tvIlBNowJJ = Utils.findRequiredViewAsType(source, R.id.tv_ilB_nowJJ, "field 'tvIlBNowJJ'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingBabyAdapter.VideoHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIlBImg = null;
    target.tvIlBTitle = null;
    target.tvIlBDesc = null;
    target.tvIlBCurrentPrice = null;
    target.tvIlBYuanPrice = null;
    target.tvIlBKuCun = null;
    target.tvIlbXiaJia = null;
    target.tvIlbCancelJJ = null;
    target.rlIlBNoSell = null;
    target.tvIlBNowJJ = null;
  }
}
