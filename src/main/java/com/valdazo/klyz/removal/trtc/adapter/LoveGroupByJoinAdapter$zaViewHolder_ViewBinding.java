/*
 * Connects the six views of one joined-group row, an avatar, a nickname, a group name, a member
 * count and a labelled value, to the fields of a LoveGroupByJoinAdapter.zaViewHolder. The
 * constructor resolves each id through ButterKnife's Utils, which throws when a view is absent or
 * of another class. unbind nulls every field and then refuses further calls.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoveGroupByJoinAdapter$zaViewHolder_ViewBinding implements Unbinder {
  private LoveGroupByJoinAdapter.zaViewHolder target;

  @UiThread
  public LoveGroupByJoinAdapter$zaViewHolder_ViewBinding(
      LoveGroupByJoinAdapter.zaViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView and the value text a CustomBoldTextView, or the typed
    // lookup fails.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircleImageView.class);
    target.tvGmNickName = Utils.findRequiredViewAsType(source, R.id.tvGmNickName, "field 'tvGmNickName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    target.tvGroupMember = Utils.findRequiredViewAsType(source, R.id.tvGroupMember, "field 'tvGroupMember'", TextView.class);
    target.tvPeibanVaule = Utils.findRequiredViewAsType(source, R.id.tvPeibanVaule, "field 'tvPeibanVaule'", CustomBoldTextView.class);
    target.tvPeiBanKey = Utils.findRequiredViewAsType(source, R.id.tvPeiBanKey, "field 'tvPeiBanKey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveGroupByJoinAdapter.zaViewHolder target = this.target;
    // The binding keeps one target only, so after the first unbind this check turns every later
    // call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvGmNickName = null;
    target.tvSignature = null;
    target.tvGroupMember = null;
    target.tvPeibanVaule = null;
    target.tvPeiBanKey = null;
  }
}
