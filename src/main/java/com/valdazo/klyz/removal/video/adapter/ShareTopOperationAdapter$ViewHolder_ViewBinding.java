/*
 * Binds a ShareTopOperationAdapter.ViewHolder's three view fields to the views with matching ids
 * inside an item view, and clears them again. The constructor does all lookups at once. unbind can
 * then run only once, because it nulls the stored target and a second call throws.
 */
package com.valdazo.klyz.removal.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ShareTopOperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareTopOperationAdapter.ViewHolder target;

  @UiThread
  public ShareTopOperationAdapter$ViewHolder_ViewBinding(ShareTopOperationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id throws an exception that names the quoted field, so the item layout must
    // contain all three ids.
    target.ivIsoPicType = Utils.findRequiredViewAsType(source, R.id.iv_iso_picType, "field 'ivIsoPicType'", ImageView.class);
    target.tvIsoName = Utils.findRequiredViewAsType(source, R.id.tv_iso_name, "field 'tvIsoName'", TextView.class);
    target.llIsoAll = Utils.findRequiredViewAsType(source, R.id.ll_iso_all, "field 'llIsoAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTopOperationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsoPicType = null;
    target.tvIsoName = null;
    target.llIsoAll = null;
  }
}
