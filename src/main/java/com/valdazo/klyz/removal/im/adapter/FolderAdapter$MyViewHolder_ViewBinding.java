/*
 * Looks up the five views of a FolderAdapter row in the given view and stores them in the holder.
 * unbind clears those fields so the holder no longer refers to the views. ButterKnife.bind in the
 * holder finds this class by its name.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;

/**
 * R here is the common module's, so tv_title and tv_time resolve there, while the other ids name
 * com.valdazo.klyz.R explicitly. This must agree with MyViewHolder's annotations.
 */
public class FolderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FolderAdapter.MyViewHolder target;

  @UiThread
  public FolderAdapter$MyViewHolder_ViewBinding(FolderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout or names a view of another type,
    // and the quoted field text goes into that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_head, "field 'iv_head'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSize = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.iv_head = null;
  }
}
