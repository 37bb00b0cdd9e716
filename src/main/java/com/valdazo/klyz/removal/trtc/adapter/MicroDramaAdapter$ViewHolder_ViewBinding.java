/*
 * Copies each view of a short-drama row into a MicroDramaAdapter.ViewHolder and later clears them
 * again. The constructor looks up twenty views by id under the given root and casts each one to
 * its field type. unbind nulls the same twenty fields. The constructor must run before unbind, and
 * unbind may run only once per instance, because it drops the holder reference and throws on a
 * second call.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.weiget.player.widget.AliyunVodPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MicroDramaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private MicroDramaAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. source is the row's root view, and every lookup below searches
   * under it.
   */
  @UiThread
  public MicroDramaAdapter$ViewHolder_ViewBinding(MicroDramaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException naming the quoted field
    // when the id is absent. A layout that drops any of these ids therefore fails here, not later
    // as a null field.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // This id comes from the com.belnoto.common R class rather than the app's own R, so the row
    // layout must contain a view carrying that shared id.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    // The expected type is the app's player widget. A view of another type under this id fails the
    // type check inside the lookup.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.avp_alvS_video, "field 'playerView'", AliyunVodPlayerView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", CustomBoldTextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", CustomBoldTextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.cirHead = Utils.findRequiredViewAsType(source, R.id.cir_head, "field 'cirHead'", CircleImageView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.llCollected = Utils.findRequiredViewAsType(source, R.id.ll_collected, "field 'llCollected'", LinearLayout.class);
    target.imgCollected = Utils.findRequiredViewAsType(source, R.id.img_collected, "field 'imgCollected'", ImageView.class);
    target.llLink = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'llLink'", LinearLayout.class);
    target.imgLink = Utils.findRequiredViewAsType(source, R.id.img_link, "field 'imgLink'", ImageView.class);
    target.tvCollectedNum = Utils.findRequiredViewAsType(source, R.id.tv_collected_num, "field 'tvCollectedNum'", CustomBoldTextView.class);
    target.tvLinkNum = Utils.findRequiredViewAsType(source, R.id.tv_link_num, "field 'tvLinkNum'", CustomBoldTextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", CustomBoldTextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", CustomBoldTextView.class);
  }

  /**
   * Subclasses overriding this must call super, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    MicroDramaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first. The holder object stays alive, but every bound
    // field below becomes null, so code touching these views after unbind gets a
    // NullPointerException.
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
    target.imgMore = null;
    target.tvReport = null;
    target.imgPlay = null;
    target.playerView = null;
    target.tvCurrentTime = null;
    target.tvTotalTime = null;
    target.llInfo = null;
    target.cirHead = null;
    target.tvTheme = null;
    target.tvAttention = null;
    target.llCollected = null;
    target.imgCollected = null;
    target.llLink = null;
    target.imgLink = null;
    target.tvCollectedNum = null;
    target.tvLinkNum = null;
    target.tvCommentNum = null;
    target.tvShareNum = null;
  }
}
