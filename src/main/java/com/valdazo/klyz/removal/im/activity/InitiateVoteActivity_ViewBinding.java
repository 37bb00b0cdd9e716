/*
 * Connects InitiateVoteActivity's annotated fields to views found under a root view and routes
 * taps on the back icon, end-time field, add-row button and submit button to onViewClicked through
 * DebouncingOnClickListener. unbind clears these fields and listeners again and may run only once.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class InitiateVoteActivity_ViewBinding implements Unbinder {
  private InitiateVoteActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View ivLeftView;

  private View tvEndTimeView;

  private View llAddVoteView;

  private View tvInitiateView;

  @UiThread
  public InitiateVoteActivity_ViewBinding(InitiateVoteActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateVoteActivity_ViewBinding(final InitiateVoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onViewClicked'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_vote, "field 'll_add_vote' and method 'onViewClicked'");
    target.ll_add_vote = Utils.castView(view, R.id.ll_add_vote, "field 'll_add_vote'", LinearLayout.class);
    llAddVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_vote = Utils.findRequiredViewAsType(source, R.id.et_vote, "field 'et_vote'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The submit button gets a click listener but no field, so the activity can't reach it
    // directly.
    view = Utils.findRequiredView(source, R.id.tv_initiate, "method 'onViewClicked'");
    tvInitiateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiateVoteActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.tv_end_time = null;
    target.recyclerView = null;
    target.ll_add_vote = null;
    target.et_vote = null;
    target.radioGroup = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    llAddVoteView.setOnClickListener(null);
    llAddVoteView = null;
    tvInitiateView.setOnClickListener(null);
    tvInitiateView = null;
  }
}
