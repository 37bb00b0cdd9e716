/*
 * Connects TRTCLiveEndActivity's view fields to its layout and routes clicks on the close, view
 * and back buttons to viewOnClick. The constructor looks up every required id and fails fast if
 * the layout lacks one. It also keeps the three clickable views. unbind reverses all of this
 * exactly once: it clears the target, the view fields and the click listeners. An instance must
 * therefore be built after the activity's layout is set, and unbind must not be called twice.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TRTCLiveEndActivity_ViewBinding implements Unbinder {
  private TRTCLiveEndActivity target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners, which each
   * reference target.
   */
  private View viewIvAleClose;

  private View viewBtnAleView;

  private View viewBtnAleBack;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or every
   * lookup below fails.
   */
  @UiThread
  public TRTCLiveEndActivity_ViewBinding(TRTCLiveEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TRTCLiveEndActivity_ViewBinding(final TRTCLiveEndActivity target, View source) {
    this.target = target;

    View view;
    target.tvAleTime = Utils.findRequiredViewAsType(source, R.id.tv_ale_time, "field 'tvAleTime'", TextView.class);
    target.tvAleWatchPeople = Utils.findRequiredViewAsType(source, R.id.tv_ale_watch_people, "field 'tvAleWatchPeople'", TextView.class);
    target.tvAleHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_ale_hot_money, "field 'tvAleHotMoney'", TextView.class);
    target.tvAleAddPeople = Utils.findRequiredViewAsType(source, R.id.tv_ale_add_people, "field 'tvAleAddPeople'", TextView.class);
    target.llAleNotMoney = Utils.findRequiredViewAsType(source, R.id.ll_ale_not_money, "field 'llAleNotMoney'", LinearLayout.class);
    target.ivAleLevelOne = Utils.findRequiredViewAsType(source, R.id.iv_ale_level_one, "field 'ivAleLevelOne'", CircleImageView.class);
    target.tvAleFirstNickName = Utils.findRequiredViewAsType(source, R.id.tv_ale_first_nick_name, "field 'tvAleFirstNickName'", TextView.class);
    target.tvAleFirstHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_ale_first_hot_money, "field 'tvAleFirstHotMoney'", TextView.class);
    target.llAleFirstHot = Utils.findRequiredViewAsType(source, R.id.ll_ale_first_hot, "field 'llAleFirstHot'", LinearLayout.class);
    target.ivAleLevelTwo = Utils.findRequiredViewAsType(source, R.id.iv_ale_level_two, "field 'ivAleLevelTwo'", CircleImageView.class);
    target.tvAleSecondNickName = Utils.findRequiredViewAsType(source, R.id.tv_ale_second_nick_name, "field 'tvAleSecondNickName'", TextView.class);
    target.tvAleSecondHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_ale_second_hot_money, "field 'tvAleSecondHotMoney'", TextView.class);
    target.llAleSecondHot = Utils.findRequiredViewAsType(source, R.id.ll_ale_second_hot, "field 'llAleSecondHot'", LinearLayout.class);
    target.ivAleLevelThree = Utils.findRequiredViewAsType(source, R.id.iv_ale_level_three, "field 'ivAleLevelThree'", CircleImageView.class);
    target.tvAleThirdNickName = Utils.findRequiredViewAsType(source, R.id.tv_ale_third_nick_name, "field 'tvAleThirdNickName'", TextView.class);
    target.tvAleThirdHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_ale_third_hot_money, "field 'tvAleThirdHotMoney'", TextView.class);
    target.rlAleClientPic = Utils.findRequiredViewAsType(source, R.id.ll_ale_client_pic, "field 'rlAleClientPic'", LinearLayout.class);
    target.rlTopOne = Utils.findRequiredViewAsType(source, R.id.top_one, "field 'rlTopOne'", RelativeLayout.class);
    target.rlTopTwo = Utils.findRequiredViewAsType(source, R.id.top_two, "field 'rlTopTwo'", RelativeLayout.class);
    target.rlTopThree = Utils.findRequiredViewAsType(source, R.id.top_three, "field 'rlTopThree'", RelativeLayout.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", TextView.class);
    target.mTvHb = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'mTvHb'", TextView.class);
    // All three clickable ids route to the same viewOnClick, which tells them apart by view id.
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap on the view button opens one share dialog, not two.
    view = Utils.findRequiredView(source, R.id.iv_ale_close, "method 'viewOnClick'");
    viewIvAleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ale_view, "method 'viewOnClick'");
    viewBtnAleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ale_back, "method 'viewOnClick'");
    viewBtnAleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
  }

  /**
   * target is read and cleared before anything else, so a second call finds null and throws
   * IllegalStateException instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TRTCLiveEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views, so any code that runs later
    // in the activity must not use these fields.
    target.tvAleTime = null;
    target.tvAleWatchPeople = null;
    target.tvAleHotMoney = null;
    target.tvAleAddPeople = null;
    target.llAleNotMoney = null;
    target.ivAleLevelOne = null;
    target.tvAleFirstNickName = null;
    target.tvAleFirstHotMoney = null;
    target.llAleFirstHot = null;
    target.ivAleLevelTwo = null;
    target.tvAleSecondNickName = null;
    target.tvAleSecondHotMoney = null;
    target.llAleSecondHot = null;
    target.ivAleLevelThree = null;
    target.tvAleThirdNickName = null;
    target.tvAleThirdHotMoney = null;
    target.rlAleClientPic = null;
    target.rlTopOne = null;
    target.rlTopTwo = null;
    target.rlTopThree = null;
    target.mTvLikeNum = null;
    target.mTvGift = null;
    target.mTvHb = null;

    // Removing each listener before dropping the stored view means the views no longer reach the
    // activity through the listener's captured target.
    viewIvAleClose.setOnClickListener(null);
    viewIvAleClose = null;
    viewBtnAleView.setOnClickListener(null);
    viewBtnAleView = null;
    viewBtnAleBack.setOnClickListener(null);
    viewBtnAleBack = null;
  }
}
