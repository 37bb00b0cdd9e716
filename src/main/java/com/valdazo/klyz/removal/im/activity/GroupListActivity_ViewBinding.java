/*
 * Connects GroupListActivity's fields to views looked up by id, and sends back-button clicks to
 * its onClick, in the form ButterKnife generates. The constructor fills the fields from a source
 * view; unbind clears them and the listener.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class GroupListActivity_ViewBinding implements Unbinder {
  private GroupListActivity target;

  private View ivBackView;

  @UiThread
  public GroupListActivity_ViewBinding(GroupListActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mRecyclerNearest = Utils.findRequiredViewAsType(source, R.id.recycler_nearest, "field 'mRecyclerNearest'", RecyclerView.class);
    target.mRelCreat = Utils.findRequiredViewAsType(source, R.id.rel_creat, "field 'mRelCreat'", RelativeLayout.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.rel_search = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'rel_search'", RelativeLayout.class);
    // The debouncing listener drops rapid repeat clicks before calling onClick, so one tap
    // finishes the screen only once.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClick'");
    ivBackView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitleName = null;
    target.mRecyclerNearest = null;
    target.mRelCreat = null;
    target.mTvTypeName = null;
    target.mViewLine = null;
    target.rel_search = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;


  }
}
