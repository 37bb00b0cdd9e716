/*
 * Connects TopicParticipationActivity's layout to its @BindView fields and routes clicks on the
 * send-topic and back views to onClickView through ButterKnife debouncing listeners. unbind nulls
 * the seven view fields and detaches both listeners. After it runs, the activity's stopRefresh
 * sees a null refresh layout and skips its calls.
 */
package com.valdazo.klyz.removal.other.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicParticipationActivity_ViewBinding implements Unbinder {
  private TopicParticipationActivity target;

  private View viewIvAtpSendTopic;

  private View viewIvAtpBack;

  @UiThread
  public TopicParticipationActivity_ViewBinding(TopicParticipationActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's view tree are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicParticipationActivity_ViewBinding(final TopicParticipationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another class, naming
    // the field from the quoted string.
    target.rvAtpRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_atp_recyclerView, "field 'rvAtpRecyclerView'", RecyclerView.class);
    target.srlAtpRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_atp_refreshLayout, "field 'srlAtpRefreshLayout'", SmartRefreshLayout.class);
    target.llAtpLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_atp_layoutEmpty, "field 'llAtpLayoutEmpty'", LinearLayout.class);
    // One View instance is both cast into ivAtpSendTopic and given the click listener; onClickView
    // then branches on its id.
    view = Utils.findRequiredView(source, R.id.iv_atp_sendTopic, "field 'ivAtpSendTopic' and method 'onClickView'");
    target.ivAtpSendTopic = Utils.castView(view, R.id.iv_atp_sendTopic, "field 'ivAtpSendTopic'", RelativeLayout.class);
    viewIvAtpSendTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.rvAtpTitlePic = Utils.findRequiredViewAsType(source, R.id.rv_atp_titlePic, "field 'rvAtpTitlePic'", ImageView.class);
    target.tvAtpTitle = Utils.findRequiredViewAsType(source, R.id.tv_atp_title, "field 'tvAtpTitle'", TextView.class);
    target.tvAtpDesc = Utils.findRequiredViewAsType(source, R.id.tv_atp_desc, "field 'tvAtpDesc'", TextView.class);
    // iv_atp_back has no activity field; it is bound only so its click reaches onClickView, which
    // finishes the activity.
    view = Utils.findRequiredView(source, R.id.iv_atp_back, "method 'onClickView'");
    viewIvAtpBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicParticipationActivity target = this.target;
    // Throws on a repeated unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAtpRecyclerView = null;
    target.srlAtpRefreshLayout = null;
    target.llAtpLayoutEmpty = null;
    target.ivAtpSendTopic = null;
    target.rvAtpTitlePic = null;
    target.tvAtpTitle = null;
    target.tvAtpDesc = null;

    // Detaching the listeners releases the anonymous callbacks that capture the activity.
    viewIvAtpSendTopic.setOnClickListener(null);
    viewIvAtpSendTopic = null;
    viewIvAtpBack.setOnClickListener(null);
    viewIvAtpBack = null;
  }
}
