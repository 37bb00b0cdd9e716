/*
 * Binds UserWendangListActivity's title bar, recycler and refresh layout to its fields by id for
 * ButterKnife, with no click handlers, and clears them again in unbind.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserWendangListActivity_ViewBinding implements Unbinder {
  private UserWendangListActivity target;

  @UiThread
  public UserWendangListActivity_ViewBinding(UserWendangListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWendangListActivity_ViewBinding(UserWendangListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is absent from the
    // layout or the view has the wrong type.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // mBorder is a plain View, so no type cast is needed.
    target.mBorder = Utils.findRequiredView(source, R.id.border, "field 'mBorder'");
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWendangListActivity target = this.target;
    // Calling unbind twice throws instead of clearing again. target is nulled first, so the binder
    // no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mBorder = null;
    target.mRlTitle = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
