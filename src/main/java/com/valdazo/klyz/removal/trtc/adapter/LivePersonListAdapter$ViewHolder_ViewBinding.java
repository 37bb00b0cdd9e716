/*
 * Binds the ten view fields of a LivePersonListAdapter.ViewHolder to the child views of one
 * inflated row, and later clears them. The constructor looks up each view by resource id and
 * expected class through Butter Knife's Utils. unbind drops the stored holder first and then nulls
 * every field, so a second unbind call throws.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LivePersonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private LivePersonListAdapter.ViewHolder target;

  @UiThread
  public LivePersonListAdapter$ViewHolder_ViewBinding(LivePersonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not of the
    // given class. A layout change that drops or retypes any of these views therefore fails here,
    // when the holder is created, rather than later when a row is bound.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNoSpeak = Utils.findRequiredViewAsType(source, R.id.tv_no_speak, "field 'tvNoSpeak'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tv_can_speak = Utils.findRequiredViewAsType(source, R.id.tv_can_speak, "field 'tv_can_speak'", TextView.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.kuang = Utils.findRequiredViewAsType(source, R.id.kuang, "field 'kuang'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.trueLoveFans = Utils.findRequiredViewAsType(source, R.id.trueLoveFans, "field 'trueLoveFans'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePersonListAdapter.ViewHolder target = this.target;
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
    target.trueLoveFans = null;
  }
}
