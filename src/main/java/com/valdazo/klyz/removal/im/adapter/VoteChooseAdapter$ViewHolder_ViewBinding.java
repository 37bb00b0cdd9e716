/*
 * Connects the four view fields of a VoteChooseAdapter row holder to views inside source and nulls
 * them on unbind. unbind clears its stored target before the fields and throws when that target is
 * already null, so each binding can be released only once.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;

/**
 * tv_title is looked up by an id from com.belnoto.common.R, and the other three by ids from
 * com.valdazo.klyz.R. Each lookup throws if the view is missing or has another type.
 */
public class VoteChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoteChooseAdapter.ViewHolder target;

  @UiThread
  public VoteChooseAdapter$ViewHolder_ViewBinding(VoteChooseAdapter.ViewHolder target, View source) {
    this.target = target;

    // The unqualified R is com.belnoto.common.R by import, so this is the one lookup using it; the
    // other three spell out com.valdazo.klyz.R.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_count = null;
    target.ll_info = null;
    target.progressBar = null;
  }
}
