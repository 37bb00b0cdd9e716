/*
 * Binds the eight view fields of a ChatGroupAdapter.MyViewHolder to children of its row view, and
 * clears them again on unbind. The constructor looks up each id under the given source view and
 * casts the result to the widget type of the field. unbind nulls the same fields and drops the
 * holder reference, so each binding can be unbound once.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ChatGroupAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChatGroupAdapter.MyViewHolder target;

  @UiThread
  public ChatGroupAdapter$MyViewHolder_ViewBinding(ChatGroupAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type; the quoted string names the field in that error.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_pwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tv_pwd'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_dui = Utils.findRequiredViewAsType(source, R.id.tv_dui, "field 'tv_dui'", TextView.class);
    target.tv_into = Utils.findRequiredViewAsType(source, R.id.tv_into, "field 'tv_into'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAdapter.MyViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_message = null;
    target.tv_pay = null;
    target.tv_pwd = null;
    target.tv_no = null;
    target.tv_dui = null;
    target.tv_into = null;
  }
}
