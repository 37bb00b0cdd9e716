/*
 * Finds the five row views of BangDangJZListAdapter.VideoHolder by resource id, assigns them to
 * its fields, and releases them again. The constructor looks up each id in the source view and
 * casts it, and findRequiredViewAsType throws an exception naming the field when an id is missing
 * or has the wrong type. unbind drops the holder reference and nulls every field, and calling it a
 * second time throws IllegalStateException.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BangDangJZListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private BangDangJZListAdapter.VideoHolder target;

  @UiThread
  public BangDangJZListAdapter$VideoHolder_ViewBinding(BangDangJZListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tvNickName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.imgHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'imgHeadIcon'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangDangJZListAdapter.VideoHolder target = this.target;
    // The target reference also serves as the bound flag, so a repeated unbind fails here rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvNickName = null;
    target.tvInfo = null;
    target.tv_guanzhu = null;
    target.imgHeadIcon = null;
  }
}
