/*
 * Connects the seven view fields of a comment-list row holder to the views in its row layout, and
 * clears them again. The constructor looks up each id in the given source view and casts it to the
 * field's type, throwing if a view is missing or of another type. The time view's id comes from
 * the com.belnoto.common R class, the rest from this app's R. unbind nulls every field.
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

public class GroupCommentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, so a second unbind finds null and
   * throws IllegalStateException.
   */
  private GroupCommentListAdapter.MyViewHolder target;

  @UiThread
  public GroupCommentListAdapter$MyViewHolder_ViewBinding(GroupCommentListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_Id, "field 'mTvId'", TextView.class);
    target.mTvZanNot = Utils.findRequiredViewAsType(source, R.id.tv_zan_not, "field 'mTvZanNot'", TextView.class);
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCommentListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvZanNot = null;
    target.mTvZan = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
