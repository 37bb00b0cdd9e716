/*
 * Connects a HotVideoTopListAdapter.MyViewHolder to the two views in its row layout, and releases
 * them again on unbind.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class HotVideoTopListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HotVideoTopListAdapter.MyViewHolder target;

  @UiThread
  public HotVideoTopListAdapter$MyViewHolder_ViewBinding(HotVideoTopListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks the id up under source and casts it. It throws
    // IllegalStateException naming the field when the view is absent or of another type, so the
    // holder is not created.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvIhvTDzNum = Utils.findRequiredViewAsType(source, R.id.tv_ihvT_dzNum, "field 'tvIhvTDzNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotVideoTopListAdapter.MyViewHolder target = this.target;
    // Only one unbind is allowed. The first call sets target to null below, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvIhvTDzNum = null;
  }
}
