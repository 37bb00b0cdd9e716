/*
 * Binds the four view fields of a PK friend row holder to views looked up by ID in the row, and
 * releases them in unbind. Each lookup requires the view to exist with the given type. A binding
 * can be cleared once; a second unbind throws.
 */
package com.valdazo.klyz.removal.trtc.adapter.pk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PkAboutWarRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PkAboutWarRecordAdapter.ViewHolder target;

  @UiThread
  public PkAboutWarRecordAdapter$ViewHolder_ViewBinding(PkAboutWarRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLlpWPkHead = Utils.findRequiredViewAsType(source, R.id.iv_llpW_pkHead, "field 'ivLlpWPkHead'", CircleImageView.class);
    // rlLlpWTopAll is the row container whose selected state the adapter toggles on each bind.
    target.rlLlpWTopAll = Utils.findRequiredViewAsType(source, R.id.rl_llpW_topAll, "field 'rlLlpWTopAll'", RelativeLayout.class);
    target.tvLlpWUserNick = Utils.findRequiredViewAsType(source, R.id.tv_llpW_userNick, "field 'tvLlpWUserNick'", TextView.class);
    target.tvLlpWAllRecord = Utils.findRequiredViewAsType(source, R.id.tv_llpW_allRecord, "field 'tvLlpWAllRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkAboutWarRecordAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLlpWPkHead = null;
    target.rlLlpWTopAll = null;
    target.tvLlpWUserNick = null;
    target.tvLlpWAllRecord = null;
  }
}
