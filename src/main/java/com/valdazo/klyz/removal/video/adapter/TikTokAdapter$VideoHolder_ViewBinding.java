/*
 * Fills every view field of a TikTokAdapter.VideoHolder from an inflated item view, and later
 * clears those fields again. The constructor looks up each field by its resource id under source
 * and casts it to the field's declared widget type. unbind drops the stored holder reference and
 * then sets the same fields back to null. Each binding can be unbound exactly once.
 */
package com.valdazo.klyz.removal.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.view.DouYinHeaderView;
import com.valdazo.klyz.removal.video.view.Love;
import com.valdazo.klyz.removal.weiget.tag.TagTextView;

public class TikTokAdapter$VideoHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. The constructor sets it and unbind clears it, and
   * unbind treats null here as a sign that it has already run.
   */
  private TikTokAdapter.VideoHolder target;

  /**
   * Runs on the UI thread. Every lookup is required: when an id is absent under source or the view
   * has another type, Utils throws, and the quoted field description is used in that error. The
   * item layout must therefore contain all of these ids with matching widget classes.
   */
  @UiThread
  public TikTokAdapter$VideoHolder_ViewBinding(TikTokAdapter.VideoHolder target, View source) {
    this.target = target;

    target.thumb_ = Utils.findRequiredViewAsType(source, R.id.thumb_, "field 'thumb_'", ImageView.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.menu_add_iv, "field 'addIv'", ImageView.class);
    target.addedIv = Utils.findRequiredViewAsType(source, R.id.menu_added_iv, "field 'addedIv'", ImageView.class);
    target.menuAdd = Utils.findRequiredViewAsType(source, R.id.menu_add, "field 'menuAdd'", RelativeLayout.class);
    target.tvCommend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tvCommend'", TextView.class);
    target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.commend = Utils.findRequiredViewAsType(source, R.id.layout_commend, "field 'commend'", LinearLayout.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    target.layoutThumb = Utils.findRequiredViewAsType(source, R.id.layout_thumb, "field 'layoutThumb'", LinearLayout.class);
    target.layoutJuBao = Utils.findRequiredViewAsType(source, R.id.layout_juBao, "field 'layoutJuBao'", LinearLayout.class);
    target.layoutReward = Utils.findRequiredViewAsType(source, R.id.layout_reward, "field 'layoutReward'", LinearLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    // This id comes from com.belnoto.common.R rather than the app's R, so the item layout must
    // include a view carrying that library id.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'tvTitle'", TagTextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.name, "field 'nickname'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", LinearLayout.class);
    // Field names and ids differ for some entries, as in this one, where down holds the
    // layout_content container. The same holds for nickname (name), loves (love) and commend
    // (layout_commend), so match on the id when changing the layout.
    target.down = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'down'", RelativeLayout.class);
    target.loves = Utils.findRequiredViewAsType(source, R.id.love, "field 'loves'", Love.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.tv_your_follow, "field 'followTv'", TextView.class);
    target.tuijianGg = Utils.findRequiredViewAsType(source, R.id.tuijian_gg, "field 'tuijianGg'", TextView.class);
    target.ic_shop = Utils.findRequiredViewAsType(source, R.id.ic_shop, "field 'ic_shop'", TextView.class);
    target.dy_info = Utils.findRequiredViewAsType(source, R.id.dy_info, "field 'dy_info'", DouYinHeaderView.class);
    target.rl_dy = Utils.findRequiredViewAsType(source, R.id.rl_dy, "field 'rl_dy'", RelativeLayout.class);
    target.llTiLLink = Utils.findRequiredViewAsType(source, R.id.ll_tiL_link, "field 'llTiLLink'", LinearLayout.class);
    target.ll_into_live = Utils.findRequiredViewAsType(source, R.id.ll_into_live, "field 'll_into_live'", LinearLayout.class);
    target.layout_menu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layout_menu'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires. A second call throws
   * IllegalStateException instead of quietly nulling the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TikTokAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind call fails fast
    // even though the holder object still exists.
    this.target = null;

    // Nulls exactly the fields the constructor set, so the holder stops referencing the item
    // views. A field added to the constructor needs a matching line here.
    target.thumb_ = null;
    target.addIv = null;
    target.addedIv = null;
    target.menuAdd = null;
    target.tvCommend = null;
    target.tvThumb = null;
    target.ivThumb = null;
    target.commend = null;
    target.layoutShare = null;
    target.layoutThumb = null;
    target.layoutJuBao = null;
    target.layoutReward = null;
    target.info = null;
    target.imgPlay = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.nickname = null;
    target.person = null;
    target.down = null;
    target.loves = null;
    target.followTv = null;
    target.tuijianGg = null;
    target.ic_shop = null;
    target.dy_info = null;
    target.rl_dy = null;
    target.llTiLLink = null;
    target.ll_into_live = null;
    target.layout_menu = null;
  }
}
