/*
 * Binds NearestChatActivity's title text view and recycler view into its fields, and routes clicks
 * on the back icon and the create row to the activity's onClick through debounced listeners. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches whatever root it is given. unbind clears both fields and detaches both listeners;
 * calling it a second time throws.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class NearestChatActivity_ViewBinding implements Unbinder {
  private NearestChatActivity target;

  private View ivBackView;

  private View relCreatView;

  @UiThread
  public NearestChatActivity_ViewBinding(NearestChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearestChatActivity_ViewBinding(final NearestChatActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mRecyclerNearest = Utils.findRequiredViewAsType(source, R.id.recycler_nearest, "field 'mRecyclerNearest'", RecyclerView.class);
    // The back icon's id comes from the common module's R class, not the app's, so this layout
    // must contain that shared id or findRequiredView throws while binding.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClick'");
    // The raw view is kept so that unbind can still remove its listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_creat, "method 'onClick'");
    relCreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearestChatActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleName = null;
    target.mRecyclerNearest = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relCreatView.setOnClickListener(null);
    relCreatView = null;
  }
}
