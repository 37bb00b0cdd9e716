/*
 * Binds CancelMangerActivity's six view fields to views in its layout by id, and clears them again
 * in unbind. The constructors fill the fields, and unbind can run only once afterwards.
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

public class CancelMangerActivity_ViewBinding implements Unbinder {
  private CancelMangerActivity target;

  @UiThread
  public CancelMangerActivity_ViewBinding(CancelMangerActivity target) {
    // With no root view given, lookups start from the window's decor view, which contains the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelMangerActivity_ViewBinding(CancelMangerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view is of a different type, so a layout change breaks binding at once instead of leaving a
    // null field.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelMangerActivity target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds references to its views.
    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mRlTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.isnull = null;
  }
}
