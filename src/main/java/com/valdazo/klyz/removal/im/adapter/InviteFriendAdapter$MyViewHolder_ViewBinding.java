/*
 * Connects one invite-list row holder to its four views. The constructor looks each view up by id
 * in the row and stores it in the holder. unbind() nulls those fields and the stored holder, and
 * it fails if called a second time.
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

public class InviteFriendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InviteFriendAdapter.MyViewHolder target;

  @UiThread
  public InviteFriendAdapter$MyViewHolder_ViewBinding(InviteFriendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has the wrong class.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvInto = Utils.findRequiredViewAsType(source, R.id.tv_into, "field 'mTvInto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvNo = null;
    target.mTvInto = null;
  }
}
