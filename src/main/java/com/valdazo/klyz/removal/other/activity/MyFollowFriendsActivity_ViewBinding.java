/*
 * Binds MyFollowFriendsActivity's annotated fields to views found under a given root, and sends
 * clicks on the back button to onClickView. unbind undoes both. The one-argument constructor uses
 * the activity window's decor view as that root.
 */
package com.valdazo.klyz.removal.other.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFollowFriendsActivity_ViewBinding implements Unbinder {
  private MyFollowFriendsActivity target;

  private View viewBack;

  @UiThread
  public MyFollowFriendsActivity_ViewBinding(MyFollowFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowFriendsActivity_ViewBinding(final MyFollowFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClickView'");
    viewBack = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so a double
    // tap calls onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowFriendsActivity target = this.target;
    // target is cleared just below, which is what makes a second unbind throw. The fields are
    // nulled so the activity no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;

    // The anonymous listener captures target, so it is detached before the reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
