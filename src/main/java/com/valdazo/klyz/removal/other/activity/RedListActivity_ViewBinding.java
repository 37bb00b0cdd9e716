/*
 * Connects RedListActivity's annotated fields and back-button handler to views found by id, and
 * undoes that in unbind.
 */
package com.valdazo.klyz.removal.other.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedListActivity_ViewBinding implements Unbinder {
  private RedListActivity target;

  private View backView;

  @UiThread
  public RedListActivity_ViewBinding(RedListActivity target) {
    // Uses the window's decor view as the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedListActivity_ViewBinding(final RedListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.tvArlGz = Utils.findRequiredViewAsType(source, R.id.tv_arl_gz, "field 'tvArlGz'", TextView.class);
    target.rvArlRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_arl_recyclerView, "field 'rvArlRecyclerView'", RecyclerView.class);
    target.srlArlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_arl_refresh, "field 'srlArlRefresh'", SmartRefreshLayout.class);
    target.svArlOpenSvg = Utils.findRequiredViewAsType(source, R.id.sv_arl_openSvg, "field 'svArlOpenSvg'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_arl_back, "method 'onClickView'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then forwards the
    // clicked view to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedListActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArlGz = null;
    target.rvArlRecyclerView = null;
    target.srlArlRefresh = null;
    target.svArlOpenSvg = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
