/*
 * Connects the activity's view fields to the views in its layout and later releases them. The
 * constructor looks up each id in a root view, checks its type and assigns it to the matching
 * field. unbind sets every one of those fields back to null. It can run only once, because a
 * second call finds target already cleared and throws.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class RedenvelopesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it is null once the bindings have been released.
   */
  private RedenvelopesDetailActivity target;

  @UiThread
  public RedenvelopesDetailActivity_ViewBinding(RedenvelopesDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedenvelopesDetailActivity_ViewBinding(RedenvelopesDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the root or the view has another type;
    // the quoted field name appears in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", TextView.class);
    target.zongmoney = Utils.findRequiredViewAsType(source, R.id.zongmoney, "field 'zongmoney'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.gongxifacai = Utils.findRequiredViewAsType(source, R.id.gongxifacai, "field 'gongxifacai'", TextView.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
    target.lin_dou = Utils.findRequiredViewAsType(source, R.id.lin_dou, "field 'lin_dou'", LinearLayout.class);
    target.iv_red_type = Utils.findRequiredViewAsType(source, R.id.iv_red_type, "field 'iv_red_type'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedenvelopesDetailActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding its views after unbind.
    target.ivLeft = null;
    target.ivRight = null;
    target.zongmoney = null;
    target.img = null;
    target.nickname = null;
    target.content = null;
    target.gongxifacai = null;
    target.tv_tishi = null;
    target.rev = null;
    target.lin_dou = null;
    target.iv_red_type = null;
    target.tv_hint = null;
  }
}
