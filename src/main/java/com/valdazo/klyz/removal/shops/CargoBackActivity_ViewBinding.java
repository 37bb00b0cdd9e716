/*
 * Binds the CargoBackActivity's views into its fields and sends clicks on five of them to its
 * onViewClicked. The one-argument constructor uses the window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each id and casts it,
 * throwing if a view is missing or of the wrong type. The five clickable views are also kept in
 * this object's own fields. unbind nulls every target field and then detaches those listeners; a
 * second call throws IllegalStateException.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.weiget.ShopPicView;

public class CargoBackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which is how a repeated
   * unbind is detected.
   */
  private CargoBackActivity target;

  /**
   * Views that received click listeners, stored apart from the target's fields so unbind can still
   * reach them after those fields are nulled.
   */
  private View ivAscBBackView;
  private View rlAscBKuaiDiInfoView;
  private View tvAscBRefuseView;
  private View tvAscBAgreeView;
  private View tvAscBConfirmOkView;

  @UiThread
  public CargoBackActivity_ViewBinding(CargoBackActivity target) {
    // Searching from the decor view means the activity's content view must already be set, or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoBackActivity_ViewBinding(final CargoBackActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view, so one reference can both be cast into the
    // target field and be stored for listener removal.
    View view;
    target.llAscBRoot = Utils.findRequiredViewAsType(source, R.id.ll_ascB_root, "field 'llAscBRoot'", LinearLayout.class);
    target.spvAscBShopImg = Utils.findRequiredViewAsType(source, R.id.spv_ascB_shopImg, "field 'spvAscBShopImg'", ShopPicView.class);
    // The description names both the field and the method, so the error for a missing view
    // mentions the click handler as well.
    view = Utils.findRequiredView(source, R.id.iv_ascB_back, "field 'ivAscBBack' and method 'onViewClicked'");
    target.ivAscBBack = Utils.castView(view, R.id.iv_ascB_back, "field 'ivAscBBack'", ImageView.class);
    ivAscBBackView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onViewClicked, which must tell them apart by the id of
        // v.
        target.onViewClicked(v);
      }
    });
    target.tvAscBTitle = Utils.findRequiredViewAsType(source, R.id.tv_ascB_title, "field 'tvAscBTitle'", TextView.class);
    target.rlAscBTitle = Utils.findRequiredViewAsType(source, R.id.rl_ascB_title, "field 'rlAscBTitle'", RelativeLayout.class);
    target.tvAscBState = Utils.findRequiredViewAsType(source, R.id.tv_ascB_state, "field 'tvAscBState'", TextView.class);
    target.tvAscBDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_desc, "field 'tvAscBDesc'", TextView.class);
    target.ivAscBStatus = Utils.findRequiredViewAsType(source, R.id.iv_ascB_status, "field 'ivAscBStatus'", ImageView.class);
    target.tvAscBKuaiDiInfo = Utils.findRequiredViewAsType(source, R.id.tv_ascB_kuaiDiInfo, "field 'tvAscBKuaiDiInfo'", TextView.class);
    target.tvAscBZuiXinPosInfo = Utils.findRequiredViewAsType(source, R.id.tv_ascB_zuiXinPosInfo, "field 'tvAscBZuiXinPosInfo'", TextView.class);
    target.tvAscBZuiXinTime = Utils.findRequiredViewAsType(source, R.id.tv_ascB_zuiXinTime, "field 'tvAscBZuiXinTime'", TextView.class);
    target.tvAscBMore = Utils.findRequiredViewAsType(source, R.id.tv_ascB_more, "field 'tvAscBMore'", TextView.class);
    // The listener goes on the row container itself, so a tap anywhere in the row counts, not only
    // on its text views.
    view = Utils.findRequiredView(source, R.id.rl_ascB_kuaiDiInfo, "field 'rlAscBKuaiDiInfo' and method 'onViewClicked'");
    target.rlAscBKuaiDiInfo = Utils.castView(view, R.id.rl_ascB_kuaiDiInfo, "field 'rlAscBKuaiDiInfo'", RelativeLayout.class);
    rlAscBKuaiDiInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAscBNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_numDesc, "field 'tvAscBNumDesc'", TextView.class);
    target.tvAscBCount = Utils.findRequiredViewAsType(source, R.id.tv_ascB_count, "field 'tvAscBCount'", TextView.class);
    target.tvAscBMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_moneyDesc, "field 'tvAscBMoneyDesc'", TextView.class);
    target.tvAscBRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_ascB_refundAmount, "field 'tvAscBRefundAmount'", TextView.class);
    target.tvAscBReasonDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_reasonDesc, "field 'tvAscBReasonDesc'", TextView.class);
    target.tvAscBRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_ascB_refundReason, "field 'tvAscBRefundReason'", TextView.class);
    target.tvAscBQuDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_quDesc, "field 'tvAscBQuDesc'", TextView.class);
    target.tvAscBAfterNumber = Utils.findRequiredViewAsType(source, R.id.tv_ascB_afterNumber, "field 'tvAscBAfterNumber'", TextView.class);
    target.tvAscBTextCopy = Utils.findRequiredViewAsType(source, R.id.tv_ascB_textCopy, "field 'tvAscBTextCopy'", TextView.class);
    target.tvAscBAfterTime = Utils.findRequiredViewAsType(source, R.id.tv_ascB_afterTime, "field 'tvAscBAfterTime'", TextView.class);
    // Refuse, agree and confirm below follow the same pattern as the back button: find as View,
    // cast, store, attach listener.
    view = Utils.findRequiredView(source, R.id.tv_ascB_refuse, "field 'tvAscBRefuse' and method 'onViewClicked'");
    target.tvAscBRefuse = Utils.castView(view, R.id.tv_ascB_refuse, "field 'tvAscBRefuse'", TextView.class);
    tvAscBRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ascB_agree, "field 'tvAscBAgree' and method 'onViewClicked'");
    target.tvAscBAgree = Utils.castView(view, R.id.tv_ascB_agree, "field 'tvAscBAgree'", TextView.class);
    tvAscBAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields bound with findRequiredViewAsType get no listener, so they need no matching
    // entry in the listener cleanup of unbind.
    target.llAscBOkState = Utils.findRequiredViewAsType(source, R.id.ll_ascB_okState, "field 'llAscBOkState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ascB_confirmOk, "field 'tvAscBConfirmOk' and method 'onViewClicked'");
    target.tvAscBConfirmOk = Utils.castView(view, R.id.tv_ascB_confirmOk, "field 'tvAscBConfirmOk'", TextView.class);
    tvAscBConfirmOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAscBHuanHuoNum = Utils.findRequiredViewAsType(source, R.id.rl_ascB_huanHuoNum, "field 'rlAscBHuanHuoNum'", RelativeLayout.class);
    target.rlAscBTuiKuanMoney = Utils.findRequiredViewAsType(source, R.id.rl_ascB_tuiKuanMoney, "field 'rlAscBTuiKuanMoney'", RelativeLayout.class);
    target.llAscBShChuLiTime = Utils.findRequiredViewAsType(source, R.id.ll_ascB_shChuLiTime, "field 'llAscBShChuLiTime'", LinearLayout.class);
    target.tvAscBShChuLiTime = Utils.findRequiredViewAsType(source, R.id.tv_ascB_shChuLiTime, "field 'tvAscBShChuLiTime'", TextView.class);
    target.proList = Utils.findRequiredViewAsType(source, R.id.pro_list, "field 'proList'", RecyclerView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoBackActivity target = this.target;
    // Reading this.target into a local first lets the check and the clearing use one snapshot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the binding is already
    // marked as released.
    this.target = null;

    // After this, any activity code that touches these fields sees null, so view access must not
    // outlive unbind.
    target.llAscBRoot = null;
    target.spvAscBShopImg = null;
    target.ivAscBBack = null;
    target.tvAscBTitle = null;
    target.rlAscBTitle = null;
    target.tvAscBState = null;
    target.tvAscBDesc = null;
    target.ivAscBStatus = null;
    target.tvAscBKuaiDiInfo = null;
    target.tvAscBZuiXinPosInfo = null;
    target.tvAscBZuiXinTime = null;
    target.tvAscBMore = null;
    target.rlAscBKuaiDiInfo = null;
    target.tvAscBNumDesc = null;
    target.tvAscBCount = null;
    target.tvAscBMoneyDesc = null;
    target.tvAscBRefundAmount = null;
    target.tvAscBReasonDesc = null;
    target.tvAscBRefundReason = null;
    target.tvAscBQuDesc = null;
    target.tvAscBAfterNumber = null;
    target.tvAscBTextCopy = null;
    target.tvAscBAfterTime = null;
    target.tvAscBRefuse = null;
    target.tvAscBAgree = null;
    target.llAscBOkState = null;
    target.tvAscBConfirmOk = null;
    target.rlAscBHuanHuoNum = null;
    target.rlAscBTuiKuanMoney = null;
    target.llAscBShChuLiTime = null;
    target.tvAscBShChuLiTime = null;
    target.proList = null;
    target.rlNotice = null;
    target.noticeText = null;

    // Listeners are removed through the stored views because the matching target fields were
    // nulled above; otherwise each anonymous listener would keep holding the activity.
    ivAscBBackView.setOnClickListener(null);
    ivAscBBackView = null;
    rlAscBKuaiDiInfoView.setOnClickListener(null);
    rlAscBKuaiDiInfoView = null;
    tvAscBRefuseView.setOnClickListener(null);
    tvAscBRefuseView = null;
    tvAscBAgreeView.setOnClickListener(null);
    tvAscBAgreeView = null;
    tvAscBConfirmOkView.setOnClickListener(null);
    tvAscBConfirmOkView = null;
  }
}
