/*
 * Binds VoteListActivity to its views. The constructor looks up each required view under the
 * source view, stores it in the activity's package-visible fields, and wires the back and
 * start-vote views to the activity's onClick through debouncing listeners. unbind clears those
 * fields and listeners and may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VoteListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private VoteListActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View ivBackView;

  private View tvVoteView;

  @UiThread
  public VoteListActivity_ViewBinding(VoteListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteListActivity_ViewBinding(final VoteListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.tv_vote, "field 'mTvVote' and method 'onClick'");
    target.mTvVote = Utils.castView(view, com.valdazo.klyz.R.id.tv_vote, "field 'mTvVote'", TextView.class);
    tvVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType both finds and casts, and fails with the named field if the view is
    // missing or of another type.
    target.mRecyclerVote = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.recycler_vote, "field 'mRecyclerVote'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.isnull = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.isnull, "field 'isnull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteListActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvVote = null;
    target.mRecyclerVote = null;
    target.mRefreshLayout = null;
    target.isnull = null;

    // Listeners are removed so these views no longer hold a reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvVoteView.setOnClickListener(null);
    tvVoteView = null;
  }
}
