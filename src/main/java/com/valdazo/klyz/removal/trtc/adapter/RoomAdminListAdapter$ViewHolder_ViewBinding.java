/*
 * Looks up the seven views of a room admin row by id and stores them in the holder: avatar,
 * nickname, grade icon, level, sex icon, ID text and cancel control. Unbind then nulls all of
 * them. Each lookup requires the view to exist with the stated type, so a row layout lacking any
 * of these ids fails when the binding is constructed. The quoted field name labels that error.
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

public class RoomAdminListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomAdminListAdapter.ViewHolder target;

  @UiThread
  public RoomAdminListAdapter$ViewHolder_ViewBinding(RoomAdminListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a CircleImageView, not a plain ImageView, or the type check in the lookup
    // fails.
    target.ivLlrLHead = Utils.findRequiredViewAsType(source, R.id.iv_llrL_head, "field 'ivLlrLHead'", CircleImageView.class);
    target.tvLlrLUserNick = Utils.findRequiredViewAsType(source, R.id.tv_llrL_userNick, "field 'tvLlrLUserNick'", TextView.class);
    target.ivLlrLTuBiao = Utils.findRequiredViewAsType(source, R.id.iv_llrL_tuBiao, "field 'ivLlrLTuBiao'", ImageView.class);
    target.tvLlrLLevel = Utils.findRequiredViewAsType(source, R.id.tv_llrL_level, "field 'tvLlrLLevel'", TextView.class);
    target.ivLlrLSex = Utils.findRequiredViewAsType(source, R.id.iv_llrL_sex, "field 'ivLlrLSex'", ImageView.class);
    target.tvLlrLIdCard = Utils.findRequiredViewAsType(source, R.id.tv_llrL_idCard, "field 'tvLlrLIdCard'", TextView.class);
    target.tvLlrLCancelSet = Utils.findRequiredViewAsType(source, R.id.tv_llrL_cancelSet, "field 'tvLlrLCancelSet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomAdminListAdapter.ViewHolder target = this.target;
    // Target doubles as the bound state. Once it has been cleared, a repeated unbind throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLlrLHead = null;
    target.tvLlrLUserNick = null;
    target.ivLlrLTuBiao = null;
    target.tvLlrLLevel = null;
    target.ivLlrLSex = null;
    target.tvLlrLIdCard = null;
    target.tvLlrLCancelSet = null;
  }
}
