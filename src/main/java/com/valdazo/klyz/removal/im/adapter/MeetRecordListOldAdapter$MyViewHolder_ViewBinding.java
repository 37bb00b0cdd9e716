/*
 * Fills the view fields of a MeetRecordListOldAdapter.MyViewHolder from an inflated row and clears
 * them again. The constructor looks up each of the fifteen views by id and stores it in the
 * holder. unbind drops the holder and nulls the same fields, and it may run only once per binding.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeetRecordListOldAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MeetRecordListOldAdapter.MyViewHolder target;

  @UiThread
  public MeetRecordListOldAdapter$MyViewHolder_ViewBinding(MeetRecordListOldAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from source or the view is
    // not of the given class, and the quoted field name appears in that error message.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The time view's id comes from the com.belnoto.common R class rather than this module's R, so
    // the row layout has to carry that id.
    target.tv_time = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.iv_foler = Utils.findRequiredViewAsType(source, R.id.iv_foler, "field 'iv_foler'", ImageView.class);
    target.ll_file = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'll_file'", LinearLayout.class);
    target.card_video = Utils.findRequiredViewAsType(source, R.id.card_video, "field 'card_video'", CardView.class);
    target.card_img = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'card_img'", CardView.class);
    target.rl_voice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rl_voice'", RelativeLayout.class);
    target.audio_play = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'audio_play'", ImageView.class);
    target.audio_time = Utils.findRequiredViewAsType(source, R.id.audio_time, "field 'audio_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing the field before nulling the views makes a repeated call hit the null
    // check and throw, instead of nulling the views again.
    MeetRecordListOldAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_file_name = null;
    target.tv_file_size = null;
    target.iv_pic = null;
    target.iv_cover = null;
    target.iv_foler = null;
    target.ll_file = null;
    target.card_video = null;
    target.card_img = null;
    target.rl_voice = null;
    target.audio_play = null;
    target.audio_time = null;
  }
}
