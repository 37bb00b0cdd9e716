/*
 * Fills the six view fields of an UnFriendListAdapter row holder from the row view by id, and
 * nulls them again on unbind. The constructor must run before unbind, since unbind reads the
 * target it stored.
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

public class UnFriendListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UnFriendListAdapter.MyViewHolder target;

  @UiThread
  public UnFriendListAdapter$MyViewHolder_ViewBinding(UnFriendListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so the row layout
    // needs all six ids.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnFriendListAdapter.MyViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_no = null;
    target.tv_add = null;
    target.iv_sex = null;
  }
}
