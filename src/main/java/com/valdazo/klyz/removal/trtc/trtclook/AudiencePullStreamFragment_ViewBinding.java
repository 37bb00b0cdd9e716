/*
 * Connects a fragment to the views of its inflated layout and sends taps on a chosen set of those
 * views to one click handler on that fragment. The constructor looks up each view by resource ID
 * under the given root, checks its type and assigns it to a field on the fragment. For clickable
 * views it also keeps its own reference and installs a debouncing listener that calls the
 * fragment's onClickView. unbind reverses this: it forgets the fragment, nulls every fragment
 * field the constructor filled, then detaches and drops each listener-bearing view. Construction
 * and unbind both run on the UI thread, and a second unbind throws.
 */
package com.valdazo.klyz.removal.trtc.trtclook;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.AlphaListView;
import com.valdazo.klyz.removal.trtc.view.AlphaRecyclerView;
import com.valdazo.klyz.removal.trtc.view.AwesomeProgressBar;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.trtc.view.PKLeftGiftView;
import com.valdazo.klyz.removal.trtc.view.PKRightGiftView;
import com.valdazo.klyz.removal.trtc.view.VagueImageView;
import com.valdazo.klyz.removal.trtc.view.XCDanmuView;
import com.valdazo.klyz.removal.weiget.slide.RelativeRootView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import lib.homhomlib.view2.DivergeView;

/**
 * Holds the fragment being bound plus a private reference to every view that received a click
 * listener, so unbind can remove those listeners even for the three views that are never stored on
 * the fragment.
 */
public class AudiencePullStreamFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private com.valdazo.klyz.removal.trtc.trtclook.AudiencePullStreamFragment target;

  /**
   * Each View field of this kind mirrors one clickable view found in the constructor and exists so
   * unbind can call setOnClickListener(null) on the exact instance that got a listener, whatever
   * the fragment has since done with its own fields.
   */
  private View tvAllAttentionView;

  private View llAllZbInfoView;

  private View tvAllMoreView;

  private View llAllHuoDouView;

  private View rlAllMsgView;

  private View ivAllLiveOperationView;

  private View ivAllGiftView;

  private View ivAllLikeView;

  private View ivAllShareView;

  private View tvAllNewMsgView;

  private View pkAllLeftGiftView;

  private View pkAllRightGiftView;

  private View ivAllGzBackView;

  private View tvAllFfCancelView;

  private View tvAllFfOKView;

  private View tvAllPkZhuBoNickView;

  private View tvAllPkZhuBoAttentionView;

  private View hongbaoimgView;

  private View llAllLiveMoreView;

  private View rlAllGoodsLivingView;

  private View ivAllShopView;

  private View civAllFirstOneView;

  /**
   * ivAllOperationView, llAllXsbView and ivAllGoodsLivCloseView have no matching fragment field,
   * because the constructor only attaches listeners to those views, so these references are the
   * sole handle unbind has on them.
   */
  private View ivAllOperationView;

  private View llAllXsbView;

  private View ivAllGoodsLivCloseView;

  /**
   * Must run on the main thread because it calls setOnClickListener on live views. source is the
   * root that is searched. Every lookup is required, so a layout missing any listed ID, or holding
   * the wrong widget class for one, makes construction throw IllegalStateException, leaving the
   * fragment with only the fields assigned before that point.
   */
  @UiThread
  public AudiencePullStreamFragment_ViewBinding(
      final com.valdazo.klyz.removal.trtc.trtclook.AudiencePullStreamFragment target, View source) {
    // Stored before any lookup so unbind can reach the fragment; the anonymous listeners below
    // capture the final parameter instead, so they keep the fragment reachable until unbind
    // detaches them.
    this.target = target;

    // Reused scratch variable: each clickable view is first found as a plain View so the same
    // instance can be cast for the fragment field, saved for unbind and given a listener.
    View view;
    // findRequiredViewAsType finds the view by ID under source and casts it to the given class;
    // the quoted text only feeds the exception message. For example, if txv_aapS_pullStream is
    // absent, the exception names field 'txvAapSPullStream', which points straight at the layout
    // entry to check.
    target.txvAapSPullStream = Utils.findRequiredViewAsType(source, R.id.txv_aapS_pullStream, "field 'txvAapSPullStream'", com.tencent.rtmp.ui.TXCloudVideoView.class);
    // Custom view classes are checked like platform ones: the cast accepts the named class or a
    // subclass, so a layout may use a subclass of AwesomeProgressBar here but not an unrelated
    // view.
    target.mPkAllProgressView = Utils.findRequiredViewAsType(source, R.id.pk_all_progressView, "field 'mPkAllProgressView'", AwesomeProgressBar.class);
    target.mIvAllPkWaiting = Utils.findRequiredViewAsType(source, R.id.iv_all_pk_waiting, "field 'mIvAllPkWaiting'", ImageView.class);
    target.mRlAllPkAll = Utils.findRequiredViewAsType(source, R.id.rl_all_pk_all, "field 'mRlAllPkAll'", RelativeLayout.class);
    target.mIvAllPkMySelfWinState = Utils.findRequiredViewAsType(source, R.id.iv_all_pk_mySelfWinState, "field 'mIvAllPkMySelfWinState'", ImageView.class);
    target.mIvAllPkOtherWinState = Utils.findRequiredViewAsType(source, R.id.iv_all_pk_otherWinState, "field 'mIvAllPkOtherWinState'", ImageView.class);
    target.mLlAllPkWinState = Utils.findRequiredViewAsType(source, R.id.ll_all_pkWinState, "field 'mLlAllPkWinState'", LinearLayout.class);
    target.mIvAllPkPjState = Utils.findRequiredViewAsType(source, R.id.iv_all_pk_pjState, "field 'mIvAllPkPjState'", ImageView.class);
    target.mRlAllPkWinOrLoss = Utils.findRequiredViewAsType(source, R.id.rl_all_pkWinOrLoss, "field 'mRlAllPkWinOrLoss'", RelativeLayout.class);
    target.mIvAllPkZbTime = Utils.findRequiredViewAsType(source, R.id.iv_all_pkZbTime, "field 'mIvAllPkZbTime'", ImageView.class);
    target.mTvAllPkCountDown = Utils.findRequiredViewAsType(source, R.id.tv_all_pk_countDown, "field 'mTvAllPkCountDown'", CustomBoldTextView.class);
    target.mRlAllPkDjs = Utils.findRequiredViewAsType(source, R.id.rl_all_pk_djs, "field 'mRlAllPkDjs'", RelativeLayout.class);
    target.mRlAllPkTimeAll = Utils.findRequiredViewAsType(source, R.id.rl_all_pkTimeAll, "field 'mRlAllPkTimeAll'", RelativeLayout.class);
    target.mCivAllHead = Utils.findRequiredViewAsType(source, R.id.civ_all_head, "field 'mCivAllHead'", CircleImageView.class);
    target.mTvAllZbNick = Utils.findRequiredViewAsType(source, R.id.tv_all_zbNick, "field 'mTvAllZbNick'", CustomBoldTextView.class);
    // The description names both the field and onClickView because this one lookup serves both the
    // field binding and the click binding; if tv_all_attention were missing, the error would
    // report both at once.
    view = Utils.findRequiredView(source, R.id.tv_all_attention, "field 'tvAllAttention' and method 'onClickView'");
    // castView checks the type separately from the lookup; if the view with tv_all_attention is
    // not a TextView, it throws IllegalStateException rather than leaving a wrong-typed field on
    // the fragment.
    target.tvAllAttention = Utils.castView(view, R.id.tv_all_attention, "field 'tvAllAttention'", TextView.class);
    // Kept here rather than read back from target.tvAllAttention later, because unbind nulls the
    // fragment's fields before it clears listeners.
    tvAllAttentionView = view;
    // DebouncingOnClickListener keeps one switch shared by all its instances: a click turns it
    // off, posts a main-thread task that turns it back on, then calls doClick. Any click arriving
    // before that task runs is dropped, so a fast double tap, or taps on two of these views in
    // quick succession, reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same fragment method with the tapped view as its
        // argument; the view passed in, not the listener, is what tells the handler which control
        // was used.
        target.onClickView(v);
      }
    });
    // Same three-step pattern as above: lookup with a combined description, typed cast into the
    // fragment field, private copy for unbind, then the debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_all_zbInfo, "field 'mLlAllZbInfo' and method 'onClickView'");
    target.mLlAllZbInfo = Utils.castView(view, R.id.ll_all_zbInfo, "field 'mLlAllZbInfo'", LinearLayout.class);
    llAllZbInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_more, "field 'mTvAllMore' and method 'onClickView'");
    target.mTvAllMore = Utils.castView(view, R.id.tv_all_more, "field 'mTvAllMore'", CustomBoldTextView.class);
    tvAllMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Plain field bindings like this one get no listener and no private reference, so the only
    // cleanup unbind does for them is nulling the fragment field.
    target.mLlAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_all_recyclerView, "field 'mLlAllRecyclerView'", AlphaRecyclerView.class);
    target.mLlAllZhuBoInfo = Utils.findRequiredViewAsType(source, R.id.ll_all_zhuBoInfo, "field 'mLlAllZhuBoInfo'", LinearLayout.class);
    target.mTvAllLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_all_likeNum, "field 'mTvAllLikeNum'", CustomBoldTextView.class);
    target.mTvAllHuoDou = Utils.findRequiredViewAsType(source, R.id.tv_all_huoDou, "field 'mTvAllHuoDou'", CustomBoldTextView.class);
    // The container ll_all_huoDou is clickable while its child text view above is bound as a plain
    // field; taps on the child reach this listener only if the child does not consume them itself.
    view = Utils.findRequiredView(source, R.id.ll_all_huoDou, "field 'mLlAllHuoDou' and method 'onClickView'");
    target.mLlAllHuoDou = Utils.castView(view, R.id.ll_all_huoDou, "field 'mLlAllHuoDou'", LinearLayout.class);
    llAllHuoDouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mRlAllTotalXin = Utils.findRequiredViewAsType(source, R.id.rl_all_totalXin, "field 'mRlAllTotalXin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_all_msg, "field 'mRlAllMsg' and method 'onClickView'");
    target.mRlAllMsg = Utils.castView(view, R.id.rl_all_msg, "field 'mRlAllMsg'", RelativeLayout.class);
    rlAllMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_liveOperation, "field 'mIvAllLiveOperation' and method 'onClickView'");
    target.mIvAllLiveOperation = Utils.castView(view, R.id.iv_all_liveOperation, "field 'mIvAllLiveOperation'", ImageView.class);
    ivAllLiveOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_gift, "field 'mIvAllGift' and method 'onClickView'");
    target.mIvAllGift = Utils.castView(view, R.id.iv_all_gift, "field 'mIvAllGift'", ImageView.class);
    ivAllGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_like, "field 'mIvAllLike' and method 'onClickView'");
    target.mIvAllLike = Utils.castView(view, R.id.iv_all_like, "field 'mIvAllLike'", ImageView.class);
    ivAllLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_share, "field 'mIvAllShare' and method 'onClickView'");
    target.mIvAllShare = Utils.castView(view, R.id.iv_all_share, "field 'mIvAllShare'", ImageView.class);
    ivAllShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Bound as a field only; even though the views inside ll_all_operation have listeners, the
    // container itself gets none from this class.
    target.mLlAllOperation = Utils.findRequiredViewAsType(source, R.id.ll_all_operation, "field 'mLlAllOperation'", LinearLayout.class);
    target.lvAllListView = Utils.findRequiredViewAsType(source, R.id.lv_all_listView, "field 'lvAllListView'", AlphaListView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_newMsg, "field 'tvAllNewMsg' and method 'onClickView'");
    target.tvAllNewMsg = Utils.castView(view, R.id.tv_all_newMsg, "field 'tvAllNewMsg'", TextView.class);
    tvAllNewMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llAllNewMsg = Utils.findRequiredViewAsType(source, R.id.ll_all_newMsg, "field 'llAllNewMsg'", LinearLayout.class);
    target.mRlAllRecycleAll = Utils.findRequiredViewAsType(source, R.id.rl_all_recycleAll, "field 'mRlAllRecycleAll'", RelativeLayout.class);
    // The PK gift views are custom types but are bound like any other clickable view; castView
    // fails if the layout uses an unrelated class for pk_all_leftGift.
    view = Utils.findRequiredView(source, R.id.pk_all_leftGift, "field 'mPkAllLeftGift' and method 'onClickView'");
    target.mPkAllLeftGift = Utils.castView(view, R.id.pk_all_leftGift, "field 'mPkAllLeftGift'", PKLeftGiftView.class);
    pkAllLeftGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pk_all_rightGift, "field 'mPkAllRightGift' and method 'onClickView'");
    target.mPkAllRightGift = Utils.castView(view, R.id.pk_all_rightGift, "field 'mPkAllRightGift'", PKRightGiftView.class);
    pkAllRightGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mRlAllPkGift = Utils.findRequiredViewAsType(source, R.id.rl_all_pkGift, "field 'mRlAllPkGift'", LinearLayout.class);
    target.mTvAllGuiZuLevel = Utils.findRequiredViewAsType(source, R.id.tv_all_guiZuLevel, "field 'mTvAllGuiZuLevel'", CustomBoldTextView.class);
    target.mTvAllGuiZuPersonNick = Utils.findRequiredViewAsType(source, R.id.tv_all_guiZuPersonNick, "field 'mTvAllGuiZuPersonNick'", CustomBoldTextView.class);
    target.mLlAllGdAnim = Utils.findRequiredViewAsType(source, R.id.ll_all_gdAnim, "field 'mLlAllGdAnim'", LinearLayout.class);
    target.mLlAllGunDongAll = Utils.findRequiredViewAsType(source, R.id.ll_all_gunDongAll, "field 'mLlAllGunDongAll'", LinearLayout.class);
    target.mRlAllZhiBoAll = Utils.findRequiredViewAsType(source, R.id.rl_all_zhiBoAll, "field 'mRlAllZhiBoAll'", RelativeRootView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_gzBack, "field 'mIvAllGzBack' and method 'onClickView'");
    target.mIvAllGzBack = Utils.castView(view, R.id.iv_all_gzBack, "field 'mIvAllGzBack'", ImageView.class);
    ivAllGzBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mTvAllSysMsgDynamicQwzbj = Utils.findRequiredViewAsType(source, R.id.tv_all_sysMsgDynamic_qwzbj, "field 'mTvAllSysMsgDynamicQwzbj'", TextView.class);
    target.mTvAllSysMsgDynamic_ = Utils.findRequiredViewAsType(source, R.id.tv_all_sysMsgDynamic, "field 'mTvAllSysMsgDynamic_'", TextView.class);
    target.mDvAllLike = Utils.findRequiredViewAsType(source, R.id.dv_all_like, "field 'mDvAllLike'", DivergeView.class);
    target.mXcvAllDanMuView = Utils.findRequiredViewAsType(source, R.id.xcv_all_danMuView, "field 'mXcvAllDanMuView'", XCDanmuView.class);
    target.mCivAllGiverHead = Utils.findRequiredViewAsType(source, R.id.civ_all_giverHead, "field 'mCivAllGiverHead'", CircleImageView.class);
    target.mTvAllGiverName = Utils.findRequiredViewAsType(source, R.id.tv_all_giverName, "field 'mTvAllGiverName'", TextView.class);
    target.mTvAllGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_all_giftDesc, "field 'mTvAllGiftDesc'", TextView.class);
    target.mIvAllGiftPic = Utils.findRequiredViewAsType(source, R.id.iv_all_giftPic, "field 'mIvAllGiftPic'", ImageView.class);
    target.mLlAllGiftInfo = Utils.findRequiredViewAsType(source, R.id.ll_all_giftInfo, "field 'mLlAllGiftInfo'", LinearLayout.class);
    target.mTvAllGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_all_giftNum, "field 'mTvAllGiftNum'", TextView.class);
    target.mRlAllGiftAll = Utils.findRequiredViewAsType(source, R.id.rl_all_giftAll, "field 'mRlAllGiftAll'", RelativeLayout.class);
    // SVGAImageView fields are bound by reference only; this class neither starts nor stops any
    // animation on them.
    target.mDonghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'mDonghua'", SVGAImageView.class);
    target.mIvAllFfZhuBoHead = Utils.findRequiredViewAsType(source, R.id.iv_all_ffZhuBoHead, "field 'mIvAllFfZhuBoHead'", ImageView.class);
    target.mTvAllFfZhuBoNick = Utils.findRequiredViewAsType(source, R.id.tv_all_ffZhuBoNick, "field 'mTvAllFfZhuBoNick'", TextView.class);
    target.mTvAllFfPayHuoDou = Utils.findRequiredViewAsType(source, R.id.tv_all_ffPayHuoDou, "field 'mTvAllFfPayHuoDou'", TextView.class);
    target.mEtAllFfInputPsd = Utils.findRequiredViewAsType(source, R.id.et_all_ffInputPsd, "field 'mEtAllFfInputPsd'", EditText.class);
    // The cancel and confirm views both route to onClickView like the rest; because of the shared
    // debounce switch, a confirm tapped before the re-enable task from a cancel tap has run is
    // ignored.
    view = Utils.findRequiredView(source, R.id.tv_all_ffCancel, "field 'mTvAllFfCancel' and method 'onClickView'");
    target.mTvAllFfCancel = Utils.castView(view, R.id.tv_all_ffCancel, "field 'mTvAllFfCancel'", TextView.class);
    tvAllFfCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_ffOK, "field 'mTvAllFfOK' and method 'onClickView'");
    target.mTvAllFfOK = Utils.castView(view, R.id.tv_all_ffOK, "field 'mTvAllFfOK'", TextView.class);
    tvAllFfOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mRlAllFfPayInfo = Utils.findRequiredViewAsType(source, R.id.rl_all_ffPayInfo, "field 'mRlAllFfPayInfo'", RelativeLayout.class);
    target.ivAllTjRoom = Utils.findRequiredViewAsType(source, R.id.iv_all_tjRoom, "field 'ivAllTjRoom'", ImageView.class);
    // VagueImageView is a project view class; the cast requires the inflated view to be that class
    // or a subclass of it.
    target.mIvAllTiChuOrLaHei = Utils.findRequiredViewAsType(source, R.id.iv_all_tiChuOrLaHei, "field 'mIvAllTiChuOrLaHei'", VagueImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_pkZhuBoNick, "field 'mTvAllPkZhuBoNick' and method 'onClickView'");
    target.mTvAllPkZhuBoNick = Utils.castView(view, R.id.tv_all_pkZhuBoNick, "field 'mTvAllPkZhuBoNick'", TextView.class);
    tvAllPkZhuBoNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_pkZhuBoAttention, "field 'mTvAllPkZhuBoAttention' and method 'onClickView'");
    target.mTvAllPkZhuBoAttention = Utils.castView(view, R.id.tv_all_pkZhuBoAttention, "field 'mTvAllPkZhuBoAttention'", TextView.class);
    tvAllPkZhuBoAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mLlAllPkGuanZhuOther = Utils.findRequiredViewAsType(source, R.id.ll_all_pkGuanZhuOther, "field 'mLlAllPkGuanZhuOther'", LinearLayout.class);
    target.mLlAllBeauty = Utils.findRequiredViewAsType(source, R.id.ll_all_beauty, "field 'mLlAllBeauty'", LinearLayout.class);
    target.mSvgAllStartPkAnim = Utils.findRequiredViewAsType(source, R.id.svg_all_startPkAnim, "field 'mSvgAllStartPkAnim'", SVGAImageView.class);
    target.mSvgAllVipUserEnter = Utils.findRequiredViewAsType(source, R.id.svg_all_vipUserEnter, "field 'mSvgAllVipUserEnter'", SVGAImageView.class);
    // drawerLayout, the banner and the pager views below are bound as fields only and receive no
    // listener from this class.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.banAllBanner = Utils.findRequiredViewAsType(source, R.id.ban_all_banner, "field 'banAllBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.hognbaoimg, "field 'hongbaoimg' and method 'onClickView'");
    target.hongbaoimg = Utils.castView(view, R.id.hognbaoimg, "field 'hongbaoimg'", TextView.class);
    hongbaoimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_liveMore, "field 'llAllLiveMore' and method 'onClickView'");
    target.llAllLiveMore = Utils.castView(view, R.id.ll_all_liveMore, "field 'llAllLiveMore'", LinearLayout.class);
    llAllLiveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llAllTimer = Utils.findRequiredViewAsType(source, R.id.ll_all_timer, "field 'llAllTimer'", LinearLayout.class);
    target.ctAllTimer = Utils.findRequiredViewAsType(source, R.id.ct_all_timer, "field 'ctAllTimer'", Chronometer.class);
    // Only the R.id value drives the lookup; renaming the field means changing the assignment here
    // and the matching null in unbind, while the quoted string affects only error text.
    target.tlFltTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_aapS_tabLayout, "field 'tlFltTabLayout'", SlidingTabLayout.class);
    target.vpFltViewPager = Utils.findRequiredViewAsType(source, R.id.vp_aapS_viewPager, "field 'vpFltViewPager'", ViewPager.class);
    target.ivAllGoodsLivPic = Utils.findRequiredViewAsType(source, R.id.iv_all_goodsLivPic, "field 'ivAllGoodsLivPic'", ImageView.class);
    target.tvAllGoodsLivTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_goodsLivTitle, "field 'tvAllGoodsLivTitle'", TextView.class);
    target.tvAllGoodsLivPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_goodsLivPrice, "field 'tvAllGoodsLivPrice'", TextView.class);
    // Clickable container for the goods panel; the close control inside it, iv_all_goodsLivClose,
    // is bound separately further down and also calls onClickView, so a tap on the close control
    // goes to that view's own listener.
    view = Utils.findRequiredView(source, R.id.rl_all_goodsLiving, "field 'rlAllGoodsLiving' and method 'onClickView'");
    target.rlAllGoodsLiving = Utils.castView(view, R.id.rl_all_goodsLiving, "field 'rlAllGoodsLiving'", RelativeLayout.class);
    rlAllGoodsLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_shop, "field 'ivAllShop' and method 'onClickView'");
    target.ivAllShop = Utils.castView(view, R.id.iv_all_shop, "field 'ivAllShop'", ImageView.class);
    ivAllShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvAllGuanZhuNum = Utils.findRequiredViewAsType(source, R.id.tv_all_guanZhuNum, "field 'tvAllGuanZhuNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_all_firstOne, "field 'civAllFirstOne' and method 'onClickView'");
    target.civAllFirstOne = Utils.castView(view, R.id.civ_all_firstOne, "field 'civAllFirstOne'", CircleImageView.class);
    civAllFirstOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // From here on, views get a listener but no fragment field: findRequiredView still throws if
    // the ID is missing, and the description names only the method since there is no field to
    // report.
    view = Utils.findRequiredView(source, R.id.iv_all_operation, "method 'onClickView'");
    ivAllOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_xsb, "method 'onClickView'");
    llAllXsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Last listener binding; unbind clears listeners in this same order and ends with this view.
    view = Utils.findRequiredView(source, R.id.iv_all_goodsLivClose, "method 'onClickView'");
    ivAllGoodsLivCloseView = view;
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
    // Copied to a local so the field can be cleared immediately while the fragment stays reachable
    // for the nulling below.
    com.valdazo.klyz.removal.trtc.trtclook.AudiencePullStreamFragment target = this.target;
    // Guards against a second unbind: the first call leaves this.target null, so a repeat call
    // throws here before touching any view, instead of failing later on a view field that is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so if a later step throws, the binding already counts
    // as cleared and a retry throws rather than running again.
    this.target = null;

    // Nulls every field the constructor assigned; a field added to the constructor but not here
    // would keep its view referenced from the fragment after unbind.
    target.txvAapSPullStream = null;
    target.mPkAllProgressView = null;
    target.mIvAllPkWaiting = null;
    target.mRlAllPkAll = null;
    target.mIvAllPkMySelfWinState = null;
    target.mIvAllPkOtherWinState = null;
    target.mLlAllPkWinState = null;
    target.mIvAllPkPjState = null;
    target.mRlAllPkWinOrLoss = null;
    target.mIvAllPkZbTime = null;
    target.mTvAllPkCountDown = null;
    target.mRlAllPkDjs = null;
    target.mRlAllPkTimeAll = null;
    target.mCivAllHead = null;
    target.mTvAllZbNick = null;
    target.tvAllAttention = null;
    target.mLlAllZbInfo = null;
    target.mTvAllMore = null;
    target.mLlAllRecyclerView = null;
    target.mLlAllZhuBoInfo = null;
    target.mTvAllLikeNum = null;
    target.mTvAllHuoDou = null;
    target.mLlAllHuoDou = null;
    target.mRlAllTotalXin = null;
    target.mRlAllMsg = null;
    target.mIvAllLiveOperation = null;
    target.mIvAllGift = null;
    target.mIvAllLike = null;
    target.mIvAllShare = null;
    target.mLlAllOperation = null;
    target.lvAllListView = null;
    target.tvAllNewMsg = null;
    target.llAllNewMsg = null;
    target.mRlAllRecycleAll = null;
    target.mPkAllLeftGift = null;
    target.mPkAllRightGift = null;
    target.mRlAllPkGift = null;
    target.mTvAllGuiZuLevel = null;
    target.mTvAllGuiZuPersonNick = null;
    target.mLlAllGdAnim = null;
    target.mLlAllGunDongAll = null;
    target.mRlAllZhiBoAll = null;
    target.mIvAllGzBack = null;
    target.mTvAllSysMsgDynamicQwzbj = null;
    target.mTvAllSysMsgDynamic_ = null;
    target.mDvAllLike = null;
    target.mXcvAllDanMuView = null;
    target.mCivAllGiverHead = null;
    target.mTvAllGiverName = null;
    target.mTvAllGiftDesc = null;
    target.mIvAllGiftPic = null;
    target.mLlAllGiftInfo = null;
    target.mTvAllGiftNum = null;
    target.mRlAllGiftAll = null;
    target.mDonghua = null;
    target.mIvAllFfZhuBoHead = null;
    target.mTvAllFfZhuBoNick = null;
    target.mTvAllFfPayHuoDou = null;
    target.mEtAllFfInputPsd = null;
    target.mTvAllFfCancel = null;
    target.mTvAllFfOK = null;
    target.mRlAllFfPayInfo = null;
    target.ivAllTjRoom = null;
    target.mIvAllTiChuOrLaHei = null;
    target.mTvAllPkZhuBoNick = null;
    target.mTvAllPkZhuBoAttention = null;
    target.mLlAllPkGuanZhuOther = null;
    target.mLlAllBeauty = null;
    target.mSvgAllStartPkAnim = null;
    target.mSvgAllVipUserEnter = null;
    target.drawerLayout = null;
    target.banAllBanner = null;
    target.hongbaoimg = null;
    target.llAllLiveMore = null;
    target.llAllTimer = null;
    target.ctAllTimer = null;
    target.tlFltTabLayout = null;
    target.vpFltViewPager = null;
    target.ivAllGoodsLivPic = null;
    target.tvAllGoodsLivTitle = null;
    target.tvAllGoodsLivPrice = null;
    target.rlAllGoodsLiving = null;
    target.ivAllShop = null;
    target.tvAllGuanZhuNum = null;
    target.civAllFirstOne = null;

    // Removing the listener drops the anonymous object that captured the fragment, which nulling
    // the fragment's fields alone would not do; the saved reference is then cleared so this
    // binding holds no views either.
    tvAllAttentionView.setOnClickListener(null);
    tvAllAttentionView = null;
    llAllZbInfoView.setOnClickListener(null);
    llAllZbInfoView = null;
    tvAllMoreView.setOnClickListener(null);
    tvAllMoreView = null;
    llAllHuoDouView.setOnClickListener(null);
    llAllHuoDouView = null;
    rlAllMsgView.setOnClickListener(null);
    rlAllMsgView = null;
    ivAllLiveOperationView.setOnClickListener(null);
    ivAllLiveOperationView = null;
    ivAllGiftView.setOnClickListener(null);
    ivAllGiftView = null;
    ivAllLikeView.setOnClickListener(null);
    ivAllLikeView = null;
    ivAllShareView.setOnClickListener(null);
    ivAllShareView = null;
    tvAllNewMsgView.setOnClickListener(null);
    tvAllNewMsgView = null;
    pkAllLeftGiftView.setOnClickListener(null);
    pkAllLeftGiftView = null;
    pkAllRightGiftView.setOnClickListener(null);
    pkAllRightGiftView = null;
    ivAllGzBackView.setOnClickListener(null);
    ivAllGzBackView = null;
    tvAllFfCancelView.setOnClickListener(null);
    tvAllFfCancelView = null;
    tvAllFfOKView.setOnClickListener(null);
    tvAllFfOKView = null;
    tvAllPkZhuBoNickView.setOnClickListener(null);
    tvAllPkZhuBoNickView = null;
    tvAllPkZhuBoAttentionView.setOnClickListener(null);
    tvAllPkZhuBoAttentionView = null;
    hongbaoimgView.setOnClickListener(null);
    hongbaoimgView = null;
    llAllLiveMoreView.setOnClickListener(null);
    llAllLiveMoreView = null;
    rlAllGoodsLivingView.setOnClickListener(null);
    rlAllGoodsLivingView = null;
    ivAllShopView.setOnClickListener(null);
    ivAllShopView = null;
    civAllFirstOneView.setOnClickListener(null);
    civAllFirstOneView = null;
    // These three views were never stored on the fragment, so clearing their listeners through the
    // saved references is the only cleanup they get.
    ivAllOperationView.setOnClickListener(null);
    ivAllOperationView = null;
    llAllXsbView.setOnClickListener(null);
    llAllXsbView = null;
    ivAllGoodsLivCloseView.setOnClickListener(null);
    ivAllGoodsLivCloseView = null;
  }
}
