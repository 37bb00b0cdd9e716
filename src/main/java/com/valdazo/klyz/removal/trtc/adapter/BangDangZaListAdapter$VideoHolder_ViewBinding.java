/*
 * Finds the five row views of BangDangZaListAdapter.VideoHolder by resource id, assigns them to
 * its fields, and releases them again. findRequiredViewAsType throws an exception naming the field
 * when an id is missing or is not the expected TextView or ImageView type. unbind drops the holder
 * reference and nulls each field, and a second call throws IllegalStateException.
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

public class BangDangZaListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private BangDangZaListAdapter.VideoHolder target;

  @UiThread
  public BangDangZaListAdapter$VideoHolder_ViewBinding(BangDangZaListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tvNickName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.imgHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'imgHeadIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangDangZaListAdapter.VideoHolder target = this.target;
    // The held target is the only record of being bound, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvNickName = null;
    target.tvInfo = null;
    target.tv_guanzhu = null;
    target.imgHeadIcon = null;
  }
}
