/*
 * Looks up the four views of one gift-ranking row by resource id and stores them in the holder's
 * fields, then clears those fields again on unbind. The constructor must run before any field is
 * read, and unbind may run only once per binding.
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

public class KLYZAnchorGiftGXAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KLYZAnchorGiftGXAdapter.MyViewHolder target;

  @UiThread
  public KLYZAnchorGiftGXAdapter$MyViewHolder_ViewBinding(KLYZAnchorGiftGXAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and the
    // message names the field quoted here.
    target.tvIkgGNum = Utils.findRequiredViewAsType(source, R.id.tv_ikgG_num, "field 'tvIkgGNum'", TextView.class);
    target.civIkgGPhoto = Utils.findRequiredViewAsType(source, R.id.civ_ikgG_photo, "field 'civIkgGPhoto'", CircleImageView.class);
    target.tvIkgGUserName = Utils.findRequiredViewAsType(source, R.id.tv_ikgG_userName, "field 'tvIkgGUserName'", TextView.class);
    target.tvIkgGDou = Utils.findRequiredViewAsType(source, R.id.tv_ikgG_dou, "field 'tvIkgGDou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KLYZAnchorGiftGXAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIkgGNum = null;
    target.civIkgGPhoto = null;
    target.tvIkgGUserName = null;
    target.tvIkgGDou = null;
  }
}
