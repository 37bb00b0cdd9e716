/*
 * Looks up five views of the comment-list layout by id and stores each one in the matching
 * GroupCommentListActivity field; none of them gets a click handler here. unbind nulls those
 * fields and clears the target, and calling it a second time throws.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupCommentListActivity_ViewBinding implements Unbinder {
  private GroupCommentListActivity target;

  @UiThread
  public GroupCommentListActivity_ViewBinding(GroupCommentListActivity target) {
    // Uses the window's decor view as the source, so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCommentListActivity_ViewBinding(GroupCommentListActivity target, View source) {
    this.target = target;

    target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", RelativeLayout.class);
    target.mRelTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'mRelTop'", RelativeLayout.class);
    target.mRecycComment = Utils.findRequiredViewAsType(source, R.id.recyc_comment, "field 'mRecycComment'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Unlike the other four ids, the back button's id comes from the common module's R class.
    target.mIvBack = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCommentListActivity target = this.target;
    // Fails on a second unbind, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isnull = null;
    target.mRelTop = null;
    target.mRecycComment = null;
    target.mRefreshLayout = null;
    target.mIvBack = null;
  }
}
