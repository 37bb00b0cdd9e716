/*
 * Wires GroupMemberActivity's views from its decor view into thirteen activity fields and attaches
 * debounced click listeners to seven of them. iv_left and iv_nospeak route to onViewClicked, while
 * tv_seta, tvsetb, tv_set, tv_chexiao and tv_tichu route to onClick, so the activity must tell
 * views apart by ID inside those two methods. Each clickable view is also kept in a private field
 * so unbind can remove its listener after clearing the activity's fields. tv_center, et_search,
 * recyclerView, refreshLayout, rl_onspeak and mRelSet are only assigned, with no listener.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.EditText;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GroupMemberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it as its released flag.
   */
  private GroupMemberActivity target;

  private View ivLeftView;

  private View ivNospeakView;

  private View tvSetaView;

  private View tvsetbView;

  private View tvSetView;

  private View tvChexiaoView;

  private View tvTichuView;

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    // Delegates with the window's decor view, so the activity's content view must be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberActivity_ViewBinding(final GroupMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Each listener passes the clicked view itself, so one handler method serves several IDs and
    // must switch on the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredViewAsType casts to RefreshLayout, so the view with this ID must implement that
    // interface or binding fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_nospeak, "field 'iv_nospeak' and method 'onViewClicked'");
    target.iv_nospeak = Utils.castView(view, R.id.iv_nospeak, "field 'iv_nospeak'", ImageView.class);
    ivNospeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_onspeak = Utils.findRequiredViewAsType(source, R.id.rl_onspeak, "field 'rl_onspeak'", RelativeLayout.class);
    // The field name differs from the ID (mTvSeta for tv_seta); the quoted text only labels
    // errors, the ID decides which view is found.
    view = Utils.findRequiredView(source, R.id.tv_seta, "field 'mTvSeta' and method 'onClick'");
    target.mTvSeta = Utils.castView(view, R.id.tv_seta, "field 'mTvSeta'", TextView.class);
    tvSetaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsetb, "field 'mTvsetb' and method 'onClick'");
    target.mTvsetb = Utils.castView(view, R.id.tvsetb, "field 'mTvsetb'", TextView.class);
    tvsetbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tv_set' and method 'onClick'");
    target.tv_set = Utils.castView(view, R.id.tv_set, "field 'tv_set'", TextView.class);
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mRelSet gets no listener, so nothing bound here reacts to clicks on it.
    target.mRelSet = Utils.findRequiredViewAsType(source, R.id.rel_set, "field 'mRelSet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chexiao, "field 'tv_chexiao' and method 'onClick'");
    target.tv_chexiao = Utils.castView(view, R.id.tv_chexiao, "field 'tv_chexiao'", TextView.class);
    tvChexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tichu, "field 'tv_tichu' and method 'onClick'");
    target.tv_tichu = Utils.castView(view, R.id.tv_tichu, "field 'tv_tichu'", TextView.class);
    tvTichuView = view;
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
    GroupMemberActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so the check trips on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen fields the constructor set, including those that never had a listener.
    target.iv_left = null;
    target.tv_center = null;
    target.et_search = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.iv_nospeak = null;
    target.rl_onspeak = null;
    target.mTvSeta = null;
    target.mTvsetb = null;
    target.tv_set = null;
    target.mRelSet = null;
    target.tv_chexiao = null;
    target.tv_tichu = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity from
    // its view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivNospeakView.setOnClickListener(null);
    ivNospeakView = null;
    tvSetaView.setOnClickListener(null);
    tvSetaView = null;
    tvsetbView.setOnClickListener(null);
    tvsetbView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvChexiaoView.setOnClickListener(null);
    tvChexiaoView = null;
    tvTichuView.setOnClickListener(null);
    tvTichuView = null;
  }
}
