/*
 * Binds the six view fields of a PK history row holder to views found by resource ID in the row,
 * then clears them on unbind. The constructor looks each view up with
 * Utils.findRequiredViewAsType, which fails when a view is absent or has another type. unbind
 * nulls the same fields and may succeed only once.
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

public class PKHistoryRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PKHistoryRecordAdapter.ViewHolder target;

  @UiThread
  public PKHistoryRecordAdapter$ViewHolder_ViewBinding(PKHistoryRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Left-side views go to the plain fields and right-side views to the fields ending in Two,
    // each pulled from its own ID.
    target.ivLlpHPkHead = Utils.findRequiredViewAsType(source, R.id.iv_llpH_pkHeadLeft, "field 'ivLlpHPkHead'", CircleImageView.class);
    target.tvLlpHUserNick = Utils.findRequiredViewAsType(source, R.id.tv_llpH_leftName, "field 'tvLlpHUserNick'", TextView.class);
    target.tvLlpHUserNickTwo = Utils.findRequiredViewAsType(source, R.id.tv_llpH_rightName, "field 'tvLlpHUserNickTwo'", TextView.class);
    target.ivLlpHPkHeadTwo = Utils.findRequiredViewAsType(source, R.id.iv_llpH_pkHeadRight, "field 'ivLlpHPkHeadTwo'", CircleImageView.class);
    target.tvLlpHQms = Utils.findRequiredViewAsType(source, R.id.tv_llpH_qms, "field 'tvLlpHQms'", TextView.class);
    target.ivLlpHState = Utils.findRequiredViewAsType(source, R.id.iv_llpH_state, "field 'ivLlpHState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKHistoryRecordAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLlpHPkHead = null;
    target.tvLlpHUserNick = null;
    target.tvLlpHUserNickTwo = null;
    target.ivLlpHPkHeadTwo = null;
    target.tvLlpHQms = null;
    target.ivLlpHState = null;
  }
}
