/*
 * Fills the seven view fields of a MyChatAdapter.MyViewHolder from an inflated group row and
 * clears them on unbind. Each lookup throws if its id is missing from the row or the view has
 * another type. unbind throws if the bindings are already cleared.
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

public class MyChatAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyChatAdapter.MyViewHolder target;

  @UiThread
  public MyChatAdapter$MyViewHolder_ViewBinding(MyChatAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    // tv_time is resolved through the com.belnoto.common R class, unlike the other ids, which come
    // from this module's R.
    target.tv_time = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dui = Utils.findRequiredViewAsType(source, R.id.tv_dui, "field 'tv_dui'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_pwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tv_pwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChatAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields means any later unbind finds null and throws.
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_message = null;
    target.tv_time = null;
    target.tv_dui = null;
    target.tv_pay = null;
    target.tv_pwd = null;
  }
}
