/*
 * Fills the seven view fields of a GroupCommentAdapter comment row from the given view and clears
 * them in unbind. tv_time comes from the common module's R and the other ids from the app's R,
 * matching the holder's annotations. ButterKnife.bind in the holder finds this class by its name.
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

public class GroupCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupCommentAdapter.MyViewHolder target;

  @UiThread
  public GroupCommentAdapter$MyViewHolder_ViewBinding(GroupCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field text in
    // its message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvZanNot = Utils.findRequiredViewAsType(source, R.id.tv_zan_not, "field 'mTvZanNot'", TextView.class);
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCommentAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvZanNot = null;
    target.mTvZan = null;
    target.tvDelete = null;
  }
}
