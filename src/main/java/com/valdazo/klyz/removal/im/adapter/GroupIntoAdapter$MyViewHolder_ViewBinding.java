/*
 * Connects a group-list row holder's avatar, marker image and name fields to the row's views by
 * id, checking each view's type, and releases them again in unbind. unbind works once: a second
 * call throws IllegalStateException.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupIntoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private GroupIntoAdapter.MyViewHolder target;

  @UiThread
  public GroupIntoAdapter$MyViewHolder_ViewBinding(GroupIntoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.iv_into = Utils.findRequiredViewAsType(source, R.id.iv_into, "field 'iv_into'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIntoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.iv_into = null;
    target.tv_name = null;
  }
}
