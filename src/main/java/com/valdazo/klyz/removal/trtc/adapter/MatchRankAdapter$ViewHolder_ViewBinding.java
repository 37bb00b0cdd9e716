/*
 * Binds the five views of a MatchRankAdapter.ViewHolder row by id and clears them on unbind. The
 * constructor throws on the first id that is missing from the row or bound to the wrong view
 * class. unbind nulls the target first, so a second call throws.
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

public class MatchRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null exactly between construction and the first unbind.
   */
  private MatchRankAdapter.ViewHolder target;

  @UiThread
  public MatchRankAdapter$ViewHolder_ViewBinding(MatchRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The rank is shown by either this image or the next text view. Both are bound so the adapter
    // can switch between them per row.
    target.ivLLdRPm = Utils.findRequiredViewAsType(source, R.id.iv_lldR_pm, "field 'ivLLdRPm'", ImageView.class);
    target.tvLLdRPm = Utils.findRequiredViewAsType(source, R.id.tv_lldR_pm, "field 'tvLLdRPm'", TextView.class);
    target.civLLdRHead = Utils.findRequiredViewAsType(source, R.id.civ_lldR_head, "field 'civLLdRHead'", CircleImageView.class);
    target.tvLldRUserNick = Utils.findRequiredViewAsType(source, R.id.tv_lldR_userNick, "field 'tvLldRUserNick'", TextView.class);
    target.tvLldRPerNum = Utils.findRequiredViewAsType(source, R.id.tv_lldR_perNum, "field 'tvLldRPerNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released even while the holder object lives on.
    target.ivLLdRPm = null;
    target.tvLLdRPm = null;
    target.civLLdRHead = null;
    target.tvLldRUserNick = null;
    target.tvLldRPerNum = null;
  }
}
