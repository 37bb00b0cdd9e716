/*
 * Binds the four view fields of a gift row holder to views in the inflated gift row, and clears
 * them on unbind. Each lookup throws if its ID is missing or the view has another class, and a
 * second unbind throws because the target is already null.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoveGroupByLoveGiftAdapter$LoveGiftViewHolder_ViewBinding implements Unbinder {
  private LoveGroupByLoveGiftAdapter.LoveGiftViewHolder target;

  @UiThread
  public LoveGroupByLoveGiftAdapter$LoveGiftViewHolder_ViewBinding(LoveGroupByLoveGiftAdapter.LoveGiftViewHolder target,
      View source) {
    this.target = target;

    // The root layout is bound too, so the adapter can resize the row before filling it.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.imgGift, "field 'imgGift'", CircleImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tvGiftNum, "field 'tvGiftNum'", CustomBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveGroupByLoveGiftAdapter.LoveGiftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as used up before the fields are nulled.
    this.target = null;

    target.llRoot = null;
    target.imgGift = null;
    target.tvGiftName = null;
    target.tvGiftNum = null;
  }
}
