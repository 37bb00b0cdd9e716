/*
 * Binds the avatar, name and follow icon of one fans row into a FansAdapter.ViewHolder and clears
 * them on unbind. Every lookup is required, so the row layout must have all three ids, with the
 * avatar a CircleImageView, and a second unbind throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class FansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FansAdapter.ViewHolder target;

  @UiThread
  public FansAdapter$ViewHolder_ViewBinding(FansAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivImfFollow = Utils.findRequiredViewAsType(source, R.id.iv_imf_follow, "field 'ivImfFollow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.ivHeadIcon = null;
    target.tvName = null;
    target.ivImfFollow = null;
  }
}
