/*
 * Binds the seven view fields of a leaderboard row holder to views found in an inflated row, and
 * clears them again on unbind. The constructor looks up each view by ID in the source view and
 * stores it on the target holder. Unbind may be called only once, because a second call finds the
 * target already null and throws.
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

public class LoveGroupByLeaderBoardAdapter$LeaderBoardViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. Unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private LoveGroupByLeaderBoardAdapter.LeaderBoardViewHolder target;

  @UiThread
  public LoveGroupByLeaderBoardAdapter$LeaderBoardViewHolder_ViewBinding(LoveGroupByLeaderBoardAdapter.LeaderBoardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is not of the given
    // class, so the row layout must contain all seven IDs with matching types.
    target.tvSortNum = Utils.findRequiredViewAsType(source, R.id.tvSortNum, "field 'tvSortNum'", CustomBoldTextView.class);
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
    LoveGroupByLeaderBoardAdapter.LeaderBoardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvSortNum = null;
    target.imgAvatar = null;
    target.tvGmNickName = null;
    target.tvSignature = null;
    target.tvGroupMember = null;
    target.tvPeibanVaule = null;
    target.tvPeiBanKey = null;
  }
}
