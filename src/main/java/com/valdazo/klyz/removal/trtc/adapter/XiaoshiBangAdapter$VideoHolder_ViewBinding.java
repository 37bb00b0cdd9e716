/*
 * Fills the five widget fields of an hourly-list row holder from its row view by resource id, then
 * clears them again on unbind. findRequiredViewAsType fails with an error naming the field if a
 * view is missing or has the wrong type.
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

public class XiaoshiBangAdapter$VideoHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. Null afterwards.
   */
  private XiaoshiBangAdapter.VideoHolder target;

  @UiThread
  public XiaoshiBangAdapter$VideoHolder_ViewBinding(XiaoshiBangAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Each lookup uses the same id as the matching @BindView annotation in the holder.
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
    target.mUseimg = Utils.findRequiredViewAsType(source, R.id.useimg, "field 'mUseimg'", CircleImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.tvIbxLevel = Utils.findRequiredViewAsType(source, R.id.tv_ibx_level, "field 'tvIbxLevel'", TextView.class);
    target.mDouzi = Utils.findRequiredViewAsType(source, R.id.douzi, "field 'mDouzi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoshiBangAdapter.VideoHolder target = this.target;
    // A second unbind throws, because the target reference is dropped on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNum = null;
    target.mUseimg = null;
    target.mNickname = null;
    target.tvIbxLevel = null;
    target.mDouzi = null;
  }
}
