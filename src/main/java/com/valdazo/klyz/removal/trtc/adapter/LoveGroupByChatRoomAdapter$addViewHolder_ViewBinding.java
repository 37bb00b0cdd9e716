/*
 * Binds a root RelativeLayout and a name TextView onto a LoveGroupByChatRoomAdapter.addViewHolder.
 * The views are found by id in the source view through ButterKnife's Utils, which throws if either
 * id is missing or mistyped. unbind releases both fields, and it works only for the first call.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LoveGroupByChatRoomAdapter$addViewHolder_ViewBinding implements Unbinder {
  private LoveGroupByChatRoomAdapter.addViewHolder target;

  @UiThread
  public LoveGroupByChatRoomAdapter$addViewHolder_ViewBinding(
      LoveGroupByChatRoomAdapter.addViewHolder target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.tvChatRoomName = Utils.findRequiredViewAsType(source, R.id.tvChatRoomName, "field 'tvChatRoomName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveGroupByChatRoomAdapter.addViewHolder target = this.target;
    // Clearing the target first makes any second unbind throw rather than touch a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvChatRoomName = null;
  }
}
