/*
 * Finds the five views of one gift-record row by resource id and assigns them to the holder's
 * fields. Unbind nulls the same fields and drops the holder.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class KLYZAnchorGiftRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KLYZAnchorGiftRecordAdapter.MyViewHolder target;

  @UiThread
  public KLYZAnchorGiftRecordAdapter$MyViewHolder_ViewBinding(
      KLYZAnchorGiftRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes each lookup throw, naming the field from the
    // quoted text.
    target.tvIkgRNum = Utils.findRequiredViewAsType(source, R.id.tv_ikgR_num, "field 'tvIkgRNum'", TextView.class);
    target.civIkgRPhoto = Utils.findRequiredViewAsType(source, R.id.civ_ikgR_photo, "field 'civIkgRPhoto'", CircleImageView.class);
    target.tvIkgRUserName = Utils.findRequiredViewAsType(source, R.id.tv_ikgR_userName, "field 'tvIkgRUserName'", TextView.class);
    target.tvIkgRGiftName = Utils.findRequiredViewAsType(source, R.id.tv_ikgR_giftName, "field 'tvIkgRGiftName'", TextView.class);
    target.tvIkgRGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_ikgR_giftNum, "field 'tvIkgRGiftNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KLYZAnchorGiftRecordAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the state check above sees the cleared binding on
    // any later call.
    this.target = null;

    target.tvIkgRNum = null;
    target.civIkgRPhoto = null;
    target.tvIkgRUserName = null;
    target.tvIkgRGiftName = null;
    target.tvIkgRGiftNum = null;
  }
}
