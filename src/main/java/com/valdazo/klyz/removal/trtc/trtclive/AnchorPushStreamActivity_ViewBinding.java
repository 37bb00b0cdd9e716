/*
 * Connects the anchor streaming screen's layout to AnchorPushStreamActivity. The constructor looks
 * up each required view by id and stores it in a field of the activity. Clickable views also get a
 * debounced listener that forwards every click to the activity's single onClickView handler. Each
 * clickable view is kept in a private field here so that unbind can later detach its listener,
 * after which unbind clears the activity's view fields and these references. Build the binding on
 * the UI thread once the layout exists, and call unbind at most once, because a second call
 * throws.
 */
package com.valdazo.klyz.removal.trtc.trtclive;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.AlphaListView;
import com.valdazo.klyz.removal.trtc.view.AlphaRecyclerView;
import com.valdazo.klyz.removal.trtc.view.AwesomeProgressBar;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.trtc.view.PKLeftGiftView;
import com.valdazo.klyz.removal.trtc.view.PKRightGiftView;
import com.valdazo.klyz.removal.trtc.view.XCDanmuView;
import com.faceunity.beautycontrolview.BeautyControlView;
import com.faceunity.beautycontrolview.EffectControlView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so a caller can release every view reference and listener set up here with
 * one unbind call instead of clearing fields one by one.
 */
public class AnchorPushStreamActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected and rejected.
   */
  private AnchorPushStreamActivity target;

  /**
   * Each of these holds a view that carries a click listener, so that unbind can remove the
   * listener. The anonymous listeners capture the activity, so a listener left attached keeps the
   * activity reachable from its view. The last ten, meiyanClickTarget onward, belong to views that
   * have no field on the activity and are referenced only here.
   */
  private View previewClickTarget;
  private View leftGiftClickTarget;
  private View rightGiftClickTarget;
  private View finishTwoClickTarget;
  private View cameraClickTarget;
  private View finishClickTarget;
  private View surfaceClickTarget;
  private View startClickTarget;
  private View clickCleanClickTarget;
  private View moreClickTarget;
  private View huoDouClickTarget;
  private View giftClickTarget;
  private View operationClickTarget;
  private View shareClickTarget;
  private View zbBackClickTarget;
  private View newMsgClickTarget;
  private View hongbaoClickTarget;
  private View firstOneClickTarget;
  private View startLiveTimeClickTarget;
  private View liveShopsClickTarget;
  private View zbKaiGuanClickTarget;
  private View goodsLivingClickTarget;
  private View meiyanClickTarget;
  private View msgClickTarget;
  private View allheadClickTarget;
  private View liveGFClickTarget;
  private View daiHuoLiveClickTarget;
  private View videoLiveClickTarget;
  private View educationLiveClickTarget;
  private View xsbClickTarget;
  private View shopClickTarget;
  private View goodsLivCloseClickTarget;

  /**
   * The lookup root is the window's decor view, so every id is searched across the whole window.
   * The content view must already be set, or the first required lookup fails with an exception.
   */
  @UiThread
  public AnchorPushStreamActivity_ViewBinding(AnchorPushStreamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, but every id below must exist under source. Lookups run in the order
   * written. An exception from a missing or mistyped view stops binding partway, leaving earlier
   * fields set and later ones untouched.
   */
  @UiThread
  public AnchorPushStreamActivity_ViewBinding(final AnchorPushStreamActivity target, View source) {
    // Saved first so that unbind can reach the activity whose fields are filled in below.
    this.target = target;

    // Reused for each clickable view: it holds the found view while that view is cast into the
    // activity field, recorded in its ClickTarget field and given a listener.
    View view;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is absent
    // under source or the view is not of the given class. The quoted text only names the field in
    // that exception's message.
    target.pkAnlProgressView = Utils.findRequiredViewAsType(source, R.id.pk_anl_progressView, "field 'pkAnlProgressView'", AwesomeProgressBar.class);
    target.tvvAnlPkOtherFace = Utils.findRequiredViewAsType(source, R.id.tvv_anl_pk_otherFace, "field 'tvvAnlPkOtherFace'", TXCloudVideoView.class);
    target.ivAnlPkWaiting = Utils.findRequiredViewAsType(source, R.id.iv_anl_pkWaiting, "field 'ivAnlPkWaiting'", ImageView.class);
    target.llAnlVideoView = Utils.findRequiredViewAsType(source, R.id.ll_anl_videoView, "field 'llAnlVideoView'", LinearLayout.class);
    target.rlAnlPkAll = Utils.findRequiredViewAsType(source, R.id.rl_anl_pk_all, "field 'rlAnlPkAll'", RelativeLayout.class);
    // Clickable views are first found as plain View so the same object can be cast into the
    // activity field and also kept for listener removal. The message names both the field and the
    // handler so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.tvv_anl_preview, "field 'tvvAnlPreview' and method 'onClickView'");
    // castView checks the runtime class against TXCloudVideoView and reports a mismatch as
    // IllegalStateException rather than a bare ClassCastException.
    target.tvvAnlPreview = Utils.castView(view, R.id.tvv_anl_preview, "field 'tvvAnlPreview'", TXCloudVideoView.class);
    // previewClickTarget and target.tvvAnlPreview point at the same View; unbind clears the
    // activity field and detaches the listener through this reference as two separate steps.
    previewClickTarget = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step, which is
    // posted to the main thread after the previous click, so a fast double tap reaches onClickView
    // once. Because every listener in this file calls the same onClickView, telling the source
    // apart is left to that method through v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured final constructor parameter, not this.target. A click after
        // unbind would therefore still reach the activity, which is why unbind removes each
        // listener.
        target.onClickView(v);
      }
    });
    // Same find, cast, record and listen sequence for the left gift view. leftGiftClickTarget is
    // what unbind later uses to detach this listener.
    view = Utils.findRequiredView(source, R.id.pk_anl_leftGift, "field 'pkAnlLeftGift' and method 'onClickView'");
    target.pkAnlLeftGift = Utils.castView(view, R.id.pk_anl_leftGift, "field 'pkAnlLeftGift'", PKLeftGiftView.class);
    leftGiftClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The right gift view follows the same pattern with PKRightGiftView as its required class.
    view = Utils.findRequiredView(source, R.id.pk_anl_rightGift, "field 'pkAnlRightGift' and method 'onClickView'");
    target.pkAnlRightGift = Utils.castView(view, R.id.pk_anl_rightGift, "field 'pkAnlRightGift'", PKRightGiftView.class);
    rightGiftClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Views that are not clicked get only a typed field on the activity, with no listener and no
    // ClickTarget entry, so unbind only nulls their field.
    target.llAnlGiftThree = Utils.findRequiredViewAsType(source, R.id.ll_anl_giftThree, "field 'llAnlGiftThree'", LinearLayout.class);
    target.ivAnlPkMySelfWinState = Utils.findRequiredViewAsType(source, R.id.iv_anl_pk_mySelfWinState, "field 'ivAnlPkMySelfWinState'", ImageView.class);
    target.ivAnlPkOtherWinState = Utils.findRequiredViewAsType(source, R.id.iv_anl_pk_otherWinState, "field 'ivAnlPkOtherWinState'", ImageView.class);
    target.llAnlPkWinState = Utils.findRequiredViewAsType(source, R.id.ll_anl_pkWinState, "field 'llAnlPkWinState'", LinearLayout.class);
    target.ivAnlPkPjState = Utils.findRequiredViewAsType(source, R.id.iv_anl_pk_pjState, "field 'ivAnlPkPjState'", ImageView.class);
    target.rlAnlPkWinOrLoss = Utils.findRequiredViewAsType(source, R.id.rl_anl_pkWinOrLoss, "field 'rlAnlPkWinOrLoss'", RelativeLayout.class);
    target.ivAnlPkZbTime = Utils.findRequiredViewAsType(source, R.id.iv_anl_pkZbTime, "field 'ivAnlPkZbTime'", ImageView.class);
    // The layout element for this id must be CustomBoldTextView or a subclass of it, or the type
    // check in findRequiredViewAsType fails.
    target.tvAnlPkCountDown = Utils.findRequiredViewAsType(source, R.id.tv_anl_pk_countDown, "field 'tvAnlPkCountDown'", CustomBoldTextView.class);
    target.rlAnlPkDjs = Utils.findRequiredViewAsType(source, R.id.rl_anl_pk_djs, "field 'rlAnlPkDjs'", RelativeLayout.class);
    target.rlAnlPkTimeAll = Utils.findRequiredViewAsType(source, R.id.rl_anl_pkTimeAll, "field 'rlAnlPkTimeAll'", RelativeLayout.class);
    // ivAnlFinishTwo and ivAnlFinish further down are separate views with separate listeners, but
    // both clicks land in the same onClickView.
    view = Utils.findRequiredView(source, R.id.iv_anl_finishTwo, "field 'ivAnlFinishTwo' and method 'onClickView'");
    target.ivAnlFinishTwo = Utils.castView(view, R.id.iv_anl_finishTwo, "field 'ivAnlFinishTwo'", ImageView.class);
    finishTwoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // A RelativeLayout is made clickable here; a click anywhere in its area that no child consumes
    // is delivered to onClickView.
    view = Utils.findRequiredView(source, R.id.rl_anl_camera, "field 'rlAnlCamera' and method 'onClickView'");
    target.rlAnlCamera = Utils.castView(view, R.id.rl_anl_camera, "field 'rlAnlCamera'", RelativeLayout.class);
    cameraClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anl_finish, "field 'ivAnlFinish' and method 'onClickView'");
    target.ivAnlFinish = Utils.castView(view, R.id.iv_anl_finish, "field 'ivAnlFinish'", ImageView.class);
    finishClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llAnlCameraAndMy = Utils.findRequiredViewAsType(source, R.id.ll_anl_cameraAndMy, "field 'llAnlCameraAndMy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_anl_surface, "field 'ivAnlSurface' and method 'onClickView'");
    target.ivAnlSurface = Utils.castView(view, R.id.iv_anl_surface, "field 'ivAnlSurface'", ImageView.class);
    surfaceClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.etAniDesc = Utils.findRequiredViewAsType(source, R.id.et_ani_desc, "field 'etAniDesc'", EditText.class);
    // The view is stored typed as LinearLayout while its listener is attached through the untyped
    // reference. Both refer to one object, so changing the layout element's class only affects the
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_anl_start, "field 'llAnlStart' and method 'onClickView'");
    target.llAnlStart = Utils.castView(view, R.id.ll_anl_start, "field 'llAnlStart'", LinearLayout.class);
    startClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rlAnlTop = Utils.findRequiredViewAsType(source, R.id.rl_anl_top, "field 'rlAnlTop'", RelativeLayout.class);
    // rlAnlClickClean is both a field and a click source; it is recorded in clickCleanClickTarget
    // so its listener can be dropped independently of the field.
    view = Utils.findRequiredView(source, R.id.rl_anl_clickClean, "field 'rlAnlClickClean' and method 'onClickView'");
    target.rlAnlClickClean = Utils.castView(view, R.id.rl_anl_clickClean, "field 'rlAnlClickClean'", RelativeLayout.class);
    clickCleanClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.civAnlHead = Utils.findRequiredViewAsType(source, R.id.civ_anl_head, "field 'civAnlHead'", CircleImageView.class);
    target.tvAnlZhName = Utils.findRequiredViewAsType(source, R.id.tv_anl_zhName, "field 'tvAnlZhName'", CustomBoldTextView.class);
    target.tvAnlRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_anl_roomNo, "field 'tvAnlRoomNo'", CustomBoldTextView.class);
    // tvAnlMore is cast to CustomBoldTextView yet recorded as a plain View, since removing a
    // listener needs only the View type.
    view = Utils.findRequiredView(source, R.id.tv_anl_more, "field 'tvAnlMore' and method 'onClickView'");
    target.tvAnlMore = Utils.castView(view, R.id.tv_anl_more, "field 'tvAnlMore'", CustomBoldTextView.class);
    moreClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llAnlRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_anl_recyclerView, "field 'llAnlRecyclerView'", AlphaRecyclerView.class);
    target.llAnlInfos = Utils.findRequiredViewAsType(source, R.id.ll_anl_infos, "field 'llAnlInfos'", LinearLayout.class);
    target.tvAnlLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_anl_likeNum, "field 'tvAnlLikeNum'", CustomBoldTextView.class);
    target.tvAnlHuoDou = Utils.findRequiredViewAsType(source, R.id.tv_anl_huoDou, "field 'tvAnlHuoDou'", CustomBoldTextView.class);
    // tvAnlHuoDou above is bound without a listener, while its container llAnlHuoDou here receives
    // the clicks.
    view = Utils.findRequiredView(source, R.id.ll_anl_huoDou, "field 'llAnlHuoDou' and method 'onClickView'");
    target.llAnlHuoDou = Utils.castView(view, R.id.ll_anl_huoDou, "field 'llAnlHuoDou'", LinearLayout.class);
    huoDouClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ctAnlTimer = Utils.findRequiredViewAsType(source, R.id.ct_anl_timer, "field 'ctAnlTimer'", Chronometer.class);
    target.rlAnlTotalXin = Utils.findRequiredViewAsType(source, R.id.rl_anl_totalXin, "field 'rlAnlTotalXin'", RelativeLayout.class);
    target.tvAnlSysMsgDynamic = Utils.findRequiredViewAsType(source, R.id.tv_anl_sysMsgDynamic, "field 'tvAnlSysMsgDynamic'", TextView.class);
    // The gift, operation, share and zbBack images below each repeat the find, cast, record and
    // listen steps in turn. Each has its own ClickTarget field, cleared in the same order in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_anl_gift, "field 'ivAnlGift' and method 'onClickView'");
    target.ivAnlGift = Utils.castView(view, R.id.iv_anl_gift, "field 'ivAnlGift'", ImageView.class);
    giftClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anl_operation, "field 'ivAnlOperation' and method 'onClickView'");
    target.ivAnlOperation = Utils.castView(view, R.id.iv_anl_operation, "field 'ivAnlOperation'", ImageView.class);
    operationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anl_share, "field 'ivAnlShare' and method 'onClickView'");
    target.ivAnlShare = Utils.castView(view, R.id.iv_anl_share, "field 'ivAnlShare'", ImageView.class);
    shareClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anl_zbBack, "field 'ivAnlZbBack' and method 'onClickView'");
    target.ivAnlZbBack = Utils.castView(view, R.id.iv_anl_zbBack, "field 'ivAnlZbBack'", ImageView.class);
    zbBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // AlphaListView and AlphaRecyclerView are bound only as typed fields; no listener is attached
    // to them here.
    target.lvAnlListView = Utils.findRequiredViewAsType(source, R.id.lv_anl_listView, "field 'lvAnlListView'", AlphaListView.class);
    // tvAnlNewMsg is clickable, while its container llAnlNewMsg just below is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_anl_newMsg, "field 'tvAnlNewMsg' and method 'onClickView'");
    target.tvAnlNewMsg = Utils.castView(view, R.id.tv_anl_newMsg, "field 'tvAnlNewMsg'", TextView.class);
    newMsgClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llAnlNewMsg = Utils.findRequiredViewAsType(source, R.id.ll_anl_newMsg, "field 'llAnlNewMsg'", LinearLayout.class);
    target.rlAnlRecycleAll = Utils.findRequiredViewAsType(source, R.id.rl_anl_recycleAll, "field 'rlAnlRecycleAll'", RelativeLayout.class);
    target.tvAnlGuiZuLevel = Utils.findRequiredViewAsType(source, R.id.tv_anl_guiZuLevel, "field 'tvAnlGuiZuLevel'", CustomBoldTextView.class);
    target.tvAnlGuiZuPersonNick = Utils.findRequiredViewAsType(source, R.id.tv_anl_guiZuPersonNick, "field 'tvAnlGuiZuPersonNick'", TextView.class);
    target.llAnlGdAnim = Utils.findRequiredViewAsType(source, R.id.ll_anl_gdAnim, "field 'llAnlGdAnim'", LinearLayout.class);
    target.rlAnlGunDongAll = Utils.findRequiredViewAsType(source, R.id.rl_anl_gunDongAll, "field 'rlAnlGunDongAll'", RelativeLayout.class);
    target.civAnlGiverHead = Utils.findRequiredViewAsType(source, R.id.civ_anl_giverHead, "field 'civAnlGiverHead'", CircleImageView.class);
    // These two field names differ from their ids (tv_anl_giverName and tv_anl_giftDesc). Binding
    // follows the id passed here, not the field name.
    target.mTvAllGiverName = Utils.findRequiredViewAsType(source, R.id.tv_anl_giverName, "field 'mTvAllGiverName'", TextView.class);
    target.mTvAllGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_anl_giftDesc, "field 'mTvAllGiftDesc'", TextView.class);
    target.ivAnlGiftPic = Utils.findRequiredViewAsType(source, R.id.iv_anl_giftPic, "field 'ivAnlGiftPic'", ImageView.class);
    target.llAnlGiftInfo = Utils.findRequiredViewAsType(source, R.id.ll_anl_giftInfo, "field 'llAnlGiftInfo'", LinearLayout.class);
    target.tvAnlGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_anl_giftNum, "field 'tvAnlGiftNum'", TextView.class);
    target.rlAnlGiftAll = Utils.findRequiredViewAsType(source, R.id.rl_anl_giftAll, "field 'rlAnlGiftAll'", RelativeLayout.class);
    target.tvAnlDaoJiShi = Utils.findRequiredViewAsType(source, R.id.tv_anl_daoJiShi, "field 'tvAnlDaoJiShi'", TextView.class);
    target.xcvAnlDanMuView = Utils.findRequiredViewAsType(source, R.id.xcv_anl_danMuView, "field 'xcvAnlDanMuView'", XCDanmuView.class);
    target.rlAnlZhiBoAll = Utils.findRequiredViewAsType(source, R.id.rl_anl_zhiBoAll, "field 'rlAnlZhiBoAll'", RelativeLayout.class);
    // Both the beauty panel and the effect panel are required to be present in the layout, even
    // though they are only stored and not wired to clicks here.
    target.plvAnlBeauty = Utils.findRequiredViewAsType(source, R.id.plv_anl_beauty, "field 'plvAnlBeauty'", BeautyControlView.class);
    target.llAnlBeauty = Utils.findRequiredViewAsType(source, R.id.ll_anl_beauty, "field 'llAnlBeauty'", LinearLayout.class);
    target.ecvAnlControl = Utils.findRequiredViewAsType(source, R.id.ecv_anl_control, "field 'ecvAnlControl'", EffectControlView.class);
    target.llAnlDaoJu = Utils.findRequiredViewAsType(source, R.id.ll_anl_daoJu, "field 'llAnlDaoJu'", LinearLayout.class);
    target.svgAnlVipUserEnter = Utils.findRequiredViewAsType(source, R.id.svg_anl_vipUserEnter, "field 'svgAnlVipUserEnter'", SVGAImageView.class);
    target.donghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'donghua'", SVGAImageView.class);
    target.svgAnlStartPkAnim = Utils.findRequiredViewAsType(source, R.id.svg_anl_startPkAnim, "field 'svgAnlStartPkAnim'", SVGAImageView.class);
    target.tvAnlDaiHuoLive = Utils.findRequiredViewAsType(source, R.id.tv_anl_daiHuoLive, "field 'tvAnlDaiHuoLive'", TextView.class);
    target.tvAnlVideoLive = Utils.findRequiredViewAsType(source, R.id.tv_anl_videoLive, "field 'tvAnlVideoLive'", TextView.class);
    target.tvAnlEducationLive = Utils.findRequiredViewAsType(source, R.id.tv_anl_educationLive, "field 'tvAnlEducationLive'", TextView.class);
    // These three fields are typed as plain View, so findRequiredView is used without any cast
    // check.
    target.vwAnlLineDaiHuo = Utils.findRequiredView(source, R.id.vw_anl_lineDaiHuo, "field 'vwAnlLineDaiHuo'");
    target.vwAnlLineVideo = Utils.findRequiredView(source, R.id.vw_anl_lineVideo, "field 'vwAnlLineVideo'");
    target.vwAnlLineEducation = Utils.findRequiredView(source, R.id.vw_anl_lineEducation, "field 'vwAnlLineEducation'");
    // The id passed here and the field name differ in spelling. Binding uses the id exactly as
    // given.
    view = Utils.findRequiredView(source, R.id.hognbaoimg, "field 'hongbaoimg' and method 'onClickView'");
    target.hongbaoimg = Utils.castView(view, R.id.hognbaoimg, "field 'hongbaoimg'", TextView.class);
    hongbaoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // A CircleImageView used as a click source follows the same pattern as the ImageViews above.
    view = Utils.findRequiredView(source, R.id.civ_anl_firstOne, "field 'civAnlFirstOne' and method 'onClickView'");
    target.civAnlFirstOne = Utils.castView(view, R.id.civ_anl_firstOne, "field 'civAnlFirstOne'", CircleImageView.class);
    firstOneClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.etAnlTitle = Utils.findRequiredViewAsType(source, R.id.et_anl_title, "field 'etAnlTitle'", EditText.class);
    // The start-time and shop rows are clickable containers, while their text children
    // tvAnlStartLiveTime and tvAnlShopsNum are bound as plain fields just after.
    view = Utils.findRequiredView(source, R.id.ll_anl_startLiveTime, "field 'llAnlStartLiveTime' and method 'onClickView'");
    target.llAnlStartLiveTime = Utils.castView(view, R.id.ll_anl_startLiveTime, "field 'llAnlStartLiveTime'", LinearLayout.class);
    startLiveTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anl_liveShops, "field 'llAnlLiveShops' and method 'onClickView'");
    target.llAnlLiveShops = Utils.castView(view, R.id.ll_anl_liveShops, "field 'llAnlLiveShops'", LinearLayout.class);
    liveShopsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvAnlStartLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_anl_startLiveTime, "field 'tvAnlStartLiveTime'", TextView.class);
    target.tvAnlShopsNum = Utils.findRequiredViewAsType(source, R.id.tv_anl_shopsNum, "field 'tvAnlShopsNum'", TextView.class);
    target.tvAnlZbKaiGuan = Utils.findRequiredViewAsType(source, R.id.tv_anl_zbKaiGuan, "field 'tvAnlZbKaiGuan'", TextView.class);
    // The Switch is bound without a listener here, so any toggle handling must be attached
    // elsewhere.
    target.swAnlSwitch = Utils.findRequiredViewAsType(source, R.id.sw_anl_switch, "field 'swAnlSwitch'", Switch.class);
    target.tvAnlStart = Utils.findRequiredViewAsType(source, R.id.tv_anl_start, "field 'tvAnlStart'", TextView.class);
    target.rlAnlFuGai = Utils.findRequiredViewAsType(source, R.id.rl_anl_fuGai, "field 'rlAnlFuGai'", RelativeLayout.class);
    // Clicks go to the llAnlZbKaiGuan container, while the text and Switch inside it were bound
    // above as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_anl_zbKaiGuan, "field 'llAnlZbKaiGuan' and method 'onClickView'");
    target.llAnlZbKaiGuan = Utils.castView(view, R.id.ll_anl_zbKaiGuan, "field 'llAnlZbKaiGuan'", LinearLayout.class);
    zbKaiGuanClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ivAnlGoodsLivPic = Utils.findRequiredViewAsType(source, R.id.iv_anl_goodsLivPic, "field 'ivAnlGoodsLivPic'", ImageView.class);
    target.tvAnlGoodsLivTitle = Utils.findRequiredViewAsType(source, R.id.tv_anl_goodsLivTitle, "field 'tvAnlGoodsLivTitle'", TextView.class);
    target.tvAnlGoodsLivPrice = Utils.findRequiredViewAsType(source, R.id.tv_anl_goodsLivPrice, "field 'tvAnlGoodsLivPrice'", TextView.class);
    // The goods-living container is clickable, and its close control iv_anl_goodsLivClose is wired
    // further down as a separate click source.
    view = Utils.findRequiredView(source, R.id.rl_anl_goodsLiving, "field 'rlAnlGoodsLiving' and method 'onClickView'");
    target.rlAnlGoodsLiving = Utils.castView(view, R.id.rl_anl_goodsLiving, "field 'rlAnlGoodsLiving'", RelativeLayout.class);
    goodsLivingClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rlAnlShop = Utils.findRequiredViewAsType(source, R.id.rl_anl_shop, "field 'rlAnlShop'", RelativeLayout.class);
    target.tvAnlGZNum = Utils.findRequiredViewAsType(source, R.id.tv_anl_gZNum, "field 'tvAnlGZNum'", TextView.class);
    // From here on, views are looked up only to attach a click handler. The activity has no field
    // for them, so the message names just the method, and the ClickTarget field is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.rl_anl_meiyan, "method 'onClickView'");
    meiyanClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anl_msg, "method 'onClickView'");
    msgClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allhead, "method 'onClickView'");
    allheadClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anl_liveGF, "method 'onClickView'");
    liveGFClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Each of the three live-type rows and its matching TextView and line View bound earlier are
    // separate ids; only the row receives clicks.
    view = Utils.findRequiredView(source, R.id.ll_anl_daiHuoLive, "method 'onClickView'");
    daiHuoLiveClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anl_videoLive, "method 'onClickView'");
    videoLiveClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anl_educationLive, "method 'onClickView'");
    educationLiveClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anl_xsb, "method 'onClickView'");
    xsbClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anl_shop, "method 'onClickView'");
    shopClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Last lookup of the constructor; if every required id was found, all ClickTarget fields are
    // now set, which unbind depends on.
    view = Utils.findRequiredView(source, R.id.iv_anl_goodsLivClose, "method 'onClickView'");
    goodsLivCloseClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so this.target can be cleared before the fields are. A second unbind
    // then finds null and throws instead of clearing twice.
    AnchorPushStreamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity view field set by the constructor so the activity no longer holds the
    // views. Activity code that runs after unbind must not read these fields.
    target.pkAnlProgressView = null;
    target.tvvAnlPkOtherFace = null;
    target.ivAnlPkWaiting = null;
    target.llAnlVideoView = null;
    target.rlAnlPkAll = null;
    target.tvvAnlPreview = null;
    target.pkAnlLeftGift = null;
    target.pkAnlRightGift = null;
    target.llAnlGiftThree = null;
    target.ivAnlPkMySelfWinState = null;
    target.ivAnlPkOtherWinState = null;
    target.llAnlPkWinState = null;
    target.ivAnlPkPjState = null;
    target.rlAnlPkWinOrLoss = null;
    target.ivAnlPkZbTime = null;
    target.tvAnlPkCountDown = null;
    target.rlAnlPkDjs = null;
    target.rlAnlPkTimeAll = null;
    target.ivAnlFinishTwo = null;
    target.rlAnlCamera = null;
    target.ivAnlFinish = null;
    target.llAnlCameraAndMy = null;
    target.ivAnlSurface = null;
    target.etAniDesc = null;
    target.llAnlStart = null;
    target.rlAnlTop = null;
    target.rlAnlClickClean = null;
    target.civAnlHead = null;
    target.tvAnlZhName = null;
    target.tvAnlRoomNo = null;
    target.tvAnlMore = null;
    target.llAnlRecyclerView = null;
    target.llAnlInfos = null;
    target.tvAnlLikeNum = null;
    target.tvAnlHuoDou = null;
    target.llAnlHuoDou = null;
    target.ctAnlTimer = null;
    target.rlAnlTotalXin = null;
    target.tvAnlSysMsgDynamic = null;
    target.ivAnlGift = null;
    target.ivAnlOperation = null;
    target.ivAnlShare = null;
    target.ivAnlZbBack = null;
    target.lvAnlListView = null;
    target.tvAnlNewMsg = null;
    target.llAnlNewMsg = null;
    target.rlAnlRecycleAll = null;
    target.tvAnlGuiZuLevel = null;
    target.tvAnlGuiZuPersonNick = null;
    target.llAnlGdAnim = null;
    target.rlAnlGunDongAll = null;
    target.civAnlGiverHead = null;
    target.mTvAllGiverName = null;
    target.mTvAllGiftDesc = null;
    target.ivAnlGiftPic = null;
    target.llAnlGiftInfo = null;
    target.tvAnlGiftNum = null;
    target.rlAnlGiftAll = null;
    target.tvAnlDaoJiShi = null;
    target.xcvAnlDanMuView = null;
    target.rlAnlZhiBoAll = null;
    target.plvAnlBeauty = null;
    target.llAnlBeauty = null;
    target.ecvAnlControl = null;
    target.llAnlDaoJu = null;
    target.svgAnlVipUserEnter = null;
    target.donghua = null;
    target.svgAnlStartPkAnim = null;
    target.tvAnlDaiHuoLive = null;
    target.tvAnlVideoLive = null;
    target.tvAnlEducationLive = null;
    target.vwAnlLineDaiHuo = null;
    target.vwAnlLineVideo = null;
    target.vwAnlLineEducation = null;
    target.hongbaoimg = null;
    target.civAnlFirstOne = null;
    target.etAnlTitle = null;
    target.llAnlStartLiveTime = null;
    target.llAnlLiveShops = null;
    target.tvAnlStartLiveTime = null;
    target.tvAnlShopsNum = null;
    target.tvAnlZbKaiGuan = null;
    target.swAnlSwitch = null;
    target.tvAnlStart = null;
    target.rlAnlFuGai = null;
    target.llAnlZbKaiGuan = null;
    target.ivAnlGoodsLivPic = null;
    target.tvAnlGoodsLivTitle = null;
    target.tvAnlGoodsLivPrice = null;
    target.rlAnlGoodsLiving = null;
    target.rlAnlShop = null;
    target.tvAnlGZNum = null;

    // Each listener is detached before its reference is dropped, which breaks the path from view
    // to listener to activity. These calls rely on the constructor having set every ClickTarget
    // field.
    previewClickTarget.setOnClickListener(null);
    previewClickTarget = null;
    leftGiftClickTarget.setOnClickListener(null);
    leftGiftClickTarget = null;
    rightGiftClickTarget.setOnClickListener(null);
    rightGiftClickTarget = null;
    finishTwoClickTarget.setOnClickListener(null);
    finishTwoClickTarget = null;
    cameraClickTarget.setOnClickListener(null);
    cameraClickTarget = null;
    finishClickTarget.setOnClickListener(null);
    finishClickTarget = null;
    surfaceClickTarget.setOnClickListener(null);
    surfaceClickTarget = null;
    startClickTarget.setOnClickListener(null);
    startClickTarget = null;
    clickCleanClickTarget.setOnClickListener(null);
    clickCleanClickTarget = null;
    moreClickTarget.setOnClickListener(null);
    moreClickTarget = null;
    huoDouClickTarget.setOnClickListener(null);
    huoDouClickTarget = null;
    giftClickTarget.setOnClickListener(null);
    giftClickTarget = null;
    operationClickTarget.setOnClickListener(null);
    operationClickTarget = null;
    shareClickTarget.setOnClickListener(null);
    shareClickTarget = null;
    zbBackClickTarget.setOnClickListener(null);
    zbBackClickTarget = null;
    newMsgClickTarget.setOnClickListener(null);
    newMsgClickTarget = null;
    hongbaoClickTarget.setOnClickListener(null);
    hongbaoClickTarget = null;
    firstOneClickTarget.setOnClickListener(null);
    firstOneClickTarget = null;
    startLiveTimeClickTarget.setOnClickListener(null);
    startLiveTimeClickTarget = null;
    liveShopsClickTarget.setOnClickListener(null);
    liveShopsClickTarget = null;
    zbKaiGuanClickTarget.setOnClickListener(null);
    zbKaiGuanClickTarget = null;
    goodsLivingClickTarget.setOnClickListener(null);
    goodsLivingClickTarget = null;
    // The ten views referenced only through these fields are released the same way, as they have
    // no activity field to clear.
    meiyanClickTarget.setOnClickListener(null);
    meiyanClickTarget = null;
    msgClickTarget.setOnClickListener(null);
    msgClickTarget = null;
    allheadClickTarget.setOnClickListener(null);
    allheadClickTarget = null;
    liveGFClickTarget.setOnClickListener(null);
    liveGFClickTarget = null;
    daiHuoLiveClickTarget.setOnClickListener(null);
    daiHuoLiveClickTarget = null;
    videoLiveClickTarget.setOnClickListener(null);
    videoLiveClickTarget = null;
    educationLiveClickTarget.setOnClickListener(null);
    educationLiveClickTarget = null;
    xsbClickTarget.setOnClickListener(null);
    xsbClickTarget = null;
    shopClickTarget.setOnClickListener(null);
    shopClickTarget = null;
    // After this, the binding holds no views or activity. Clicks on these views no longer reach
    // onClickView because no listener remains.
    goodsLivCloseClickTarget.setOnClickListener(null);
    goodsLivCloseClickTarget = null;
  }
}
