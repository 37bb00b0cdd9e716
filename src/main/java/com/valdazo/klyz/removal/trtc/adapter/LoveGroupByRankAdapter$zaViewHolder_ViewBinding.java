/*
 * Binds the nine views of one item row to the fields of a LoveGroupByRankAdapter.zaViewHolder and
 * clears them again later. The constructor looks up each view by id inside the row, and unbind
 * nulls the same fields so the holder no longer refers to the row's views.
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

public class LoveGroupByRankAdapter$zaViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null afterwards marks the binding as
   * cleared.
   */
  private LoveGroupByRankAdapter.zaViewHolder target;

  @UiThread
  public LoveGroupByRankAdapter$zaViewHolder_ViewBinding(LoveGroupByRankAdapter.zaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not the named class, and
    // the quoted text names the field in that error, so a layout change that drops an id fails
    // here rather than later during binding.
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.imgTag, "field 'imgTag'", ImageView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircleImageView.class);
    target.tvGmNickName = Utils.findRequiredViewAsType(source, R.id.tvGmNickName, "field 'tvGmNickName'", TextView.class);
    target.imgGmSex = Utils.findRequiredViewAsType(source, R.id.imgGmSex, "field 'imgGmSex'", ImageView.class);
    target.tvGmGradle = Utils.findRequiredViewAsType(source, R.id.tvGmGradle, "field 'tvGmGradle'", TextView.class);
    target.tvPeibanKey = Utils.findRequiredViewAsType(source, R.id.tvPeibanKey, "field 'tvPeibanKey'", TextView.class);
    target.tvPeibanVaule = Utils.findRequiredViewAsType(source, R.id.tvPeibanVaule, "field 'tvPeibanVaule'", TextView.class);
    target.tvPeibanDayKey = Utils.findRequiredViewAsType(source, R.id.tvPeibanDayKey, "field 'tvPeibanDayKey'", TextView.class);
    target.tvPeibanDay = Utils.findRequiredViewAsType(source, R.id.tvPeibanDay, "field 'tvPeibanDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveGroupByRankAdapter.zaViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partial failure below leaves the binding
    // marked as cleared.
    this.target = null;

    target.imgTag = null;
    target.imgAvatar = null;
    target.tvGmNickName = null;
    target.imgGmSex = null;
    target.tvGmGradle = null;
    target.tvPeibanKey = null;
    target.tvPeibanVaule = null;
    target.tvPeibanDayKey = null;
    target.tvPeibanDay = null;
  }
}
