/*
 * Fills the seven widget fields of a PK reward-ranking row holder from its row view by resource
 * id, then nulls them again on unbind. findRequiredViewAsType fails with an error naming the field
 * when a view is missing or of the wrong type.
 */
package com.valdazo.klyz.removal.trtc.adapter.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PKGiveRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Once it is null, further unbind calls are rejected.
   */
  private PKGiveRewardAdapter.ViewHolder target;

  @UiThread
  public PKGiveRewardAdapter$ViewHolder_ViewBinding(PKGiveRewardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids and types match the @BindView annotations declared in the holder.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.civIdlHead = Utils.findRequiredViewAsType(source, R.id.civ_idl_head, "field 'civIdlHead'", CircleImageView.class);
    target.tvLdlUserName = Utils.findRequiredViewAsType(source, R.id.tv_ldl_userName, "field 'tvLdlUserName'", TextView.class);
    target.ivLdlSex = Utils.findRequiredViewAsType(source, R.id.iv_ldl_sex, "field 'ivLdlSex'", ImageView.class);
    target.ivLdlGradleLevel = Utils.findRequiredViewAsType(source, R.id.iv_ldl_gradleLevel, "field 'ivLdlGradleLevel'", ImageView.class);
    target.tvLdlGradleLevel = Utils.findRequiredViewAsType(source, R.id.tv_ldl_gradleLevel, "field 'tvLdlGradleLevel'", TextView.class);
    target.tvLdlGxNum = Utils.findRequiredViewAsType(source, R.id.tv_ldl_gxNum, "field 'tvLdlGxNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKGiveRewardAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a later unbind hits the guard above.
    this.target = null;

    target.tvIndex = null;
    target.civIdlHead = null;
    target.tvLdlUserName = null;
    target.ivLdlSex = null;
    target.ivLdlGradleLevel = null;
    target.tvLdlGradleLevel = null;
    target.tvLdlGxNum = null;
  }
}
