/*
 * Connects a LiveOnlinePersonalAdapter.ViewHolder to the avatar, text, badge and sex views of one
 * row. The constructor finds each required view by id and stores it in the holder, and unbind
 * nulls them again. The fields are valid only between construction and unbind, and unbind may run
 * just once.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveOnlinePersonalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveOnlinePersonalAdapter.ViewHolder target;

  /**
   * A lookup throws if the id is missing from source or the view has another type; the quoted
   * field name only labels that error.
   */
  @UiThread
  public LiveOnlinePersonalAdapter$ViewHolder_ViewBinding(LiveOnlinePersonalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNoSpeak = Utils.findRequiredViewAsType(source, R.id.tv_no_speak, "field 'tvNoSpeak'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tv_can_speak = Utils.findRequiredViewAsType(source, R.id.tv_can_speak, "field 'tv_can_speak'", TextView.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.kuang = Utils.findRequiredViewAsType(source, R.id.kuang, "field 'kuang'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveOnlinePersonalAdapter.ViewHolder target = this.target;
    // Target is cleared first so that any repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvNoSpeak = null;
    target.tvOut = null;
    target.tv_can_speak = null;
    target.xian = null;
    target.kuang = null;
    target.sex = null;
  }
}
