/*
 * Holds the view lookups for one group-member row holder. The constructor finds each required view
 * in the row by id and stores it in the holder's matching field. unbind() clears those fields so
 * the holder no longer references the row's views. The two calls pair once per binding, because
 * unbind() succeeds only one time.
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

public class GroupMemberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind(); a null value afterwards marks the
   * binding as released.
   */
  private GroupMemberAdapter.MyViewHolder target;

  @UiThread
  public GroupMemberAdapter$MyViewHolder_ViewBinding(GroupMemberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_care = Utils.findRequiredViewAsType(source, R.id.tv_care, "field 'tv_care'", TextView.class);
    target.tv_jinyan = Utils.findRequiredViewAsType(source, R.id.tv_jinyan, "field 'tv_jinyan'", TextView.class);
    target.tv_into_type = Utils.findRequiredViewAsType(source, R.id.tv_into_type, "field 'tv_into_type'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.iv_tichu = Utils.findRequiredViewAsType(source, R.id.iv_tichu, "field 'iv_tichu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.MyViewHolder target = this.target;
    // A second unbind() fails fast here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_position = null;
    target.tv_care = null;
    target.tv_jinyan = null;
    target.tv_into_type = null;
    target.iv_more = null;
    target.iv_select = null;
    target.iv_tichu = null;
  }
}
