/*
 * Connects VoteDetailActivity's bound fields and its click method to views under a root view, and
 * undoes this in unbind. The constructor looks up each id under the source and casts it to the
 * field's type, failing with the quoted field name if the view is missing or of the wrong type.
 * The back icon and the right text also get click listeners that call onViewClicked. unbind clears
 * the fields and both listeners, and a second call throws.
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

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private VoteDetailActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View mIvLeftView;

  private View mTvRightView;

  @UiThread
  public VoteDetailActivity_ViewBinding(VoteDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteDetailActivity_ViewBinding(final VoteDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a listener are found first and then cast; plain fields use
    // findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    mIvLeftView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBorder = Utils.findRequiredView(source, R.id.border, "field 'mBorder'");
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // tv_time and tv_title come from the common module's R class, unlike the other ids here.
    target.mTvTime = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mRecyclerVote = Utils.findRequiredViewAsType(source, R.id.recycler_vote, "field 'mRecyclerVote'", RecyclerView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvSomeDays = Utils.findRequiredViewAsType(source, R.id.tv_some_days, "field 'mTvSomeDays'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRecyclerMember = Utils.findRequiredViewAsType(source, R.id.recycler_member, "field 'mRecyclerMember'", RecyclerView.class);
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    target.tv_vote_type = Utils.findRequiredViewAsType(source, R.id.tv_vote_type, "field 'tv_vote_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteDetailActivity target = this.target;
    // Checks the target first, so a repeated unbind fails loudly instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mBorder = null;
    target.mRlTitle = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvTotalNum = null;
    target.mRecyclerVote = null;
    target.mTvEndTime = null;
    target.mTvSomeDays = null;
    target.mViewLine = null;
    target.mRecyclerMember = null;
    target.mTvPublish = null;
    target.tv_vote_type = null;

    // Removing the listeners drops the views' references to this binding and, through it, to the
    // activity.
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
  }
}
