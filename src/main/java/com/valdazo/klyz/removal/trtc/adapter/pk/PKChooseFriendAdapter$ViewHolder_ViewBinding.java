/*
 * Fills the three widget fields of a PK friend-invite row holder from its row view by resource id,
 * then clears them on unbind. A missing view or wrong type raises an error naming the field.
 */
package com.valdazo.klyz.removal.trtc.adapter.pk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PKChooseFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind.
   */
  private PKChooseFriendAdapter.ViewHolder target;

  @UiThread
  public PKChooseFriendAdapter$ViewHolder_ViewBinding(PKChooseFriendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id matches the holder's @BindView annotation for that field.
    target.ivLlpCfFriendHead = Utils.findRequiredViewAsType(source, R.id.iv_llpCf_friendHead, "field 'ivLlpCfFriendHead'", CircleImageView.class);
    target.tvLlpCfFriendName = Utils.findRequiredViewAsType(source, R.id.tv_llpCf_friendName, "field 'tvLlpCfFriendName'", TextView.class);
    target.tvLlpCfInvite = Utils.findRequiredViewAsType(source, R.id.tv_llpCf_invite, "field 'tvLlpCfInvite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKChooseFriendAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLlpCfFriendHead = null;
    target.tvLlpCfFriendName = null;
    target.tvLlpCfInvite = null;
  }
}
