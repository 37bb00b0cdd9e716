/*
 * Binds the live-end screen's title, stat text views and two stat rows to the activity's fields.
 * It also attaches a click listener on the exit row that forwards to viewOnClick. unbind nulls
 * every field, detaches that listener and can run only once. The exit row itself is kept in
 * exitView rather than in an activity field, so unbind can still reach it.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class TRTCAnchorEndActivity_ViewBinding implements Unbinder {
  private TRTCAnchorEndActivity target;

  /**
   * Holds the exit row only so unbind can remove its click listener.
   */
  private View exitView;

  @UiThread
  public TRTCAnchorEndActivity_ViewBinding(TRTCAnchorEndActivity target) {
    // Looks up views from the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TRTCAnchorEndActivity_ViewBinding(final TRTCAnchorEndActivity target, View source) {
    this.target = target;

    View view;
    target.tvAleTitle = Utils.findRequiredViewAsType(source, R.id.tv_ale_title, "field 'tvAleTitle'", TextView.class);
    target.tvAklEDesc = Utils.findRequiredViewAsType(source, R.id.tv_aklE_desc, "field 'tvAklEDesc'", TextView.class);
    target.tvAklEZbTime = Utils.findRequiredViewAsType(source, R.id.tv_aklE_zbTime, "field 'tvAklEZbTime'", TextView.class);
    target.tvAklEGzNum = Utils.findRequiredViewAsType(source, R.id.tv_aklE_gzNum, "field 'tvAklEGzNum'", TextView.class);
    target.tvAklEXzFansNum = Utils.findRequiredViewAsType(source, R.id.tv_aklE_xzFansNum, "field 'tvAklEXzFansNum'", TextView.class);
    target.llAklEOne = Utils.findRequiredViewAsType(source, R.id.ll_aklE_one, "field 'llAklEOne'", LinearLayout.class);
    target.tvAklEDzNum = Utils.findRequiredViewAsType(source, R.id.tv_aklE_dzNum, "field 'tvAklEDzNum'", TextView.class);
    target.tvAklEGiftIncome = Utils.findRequiredViewAsType(source, R.id.tv_aklE_giftIncome, "field 'tvAklEGiftIncome'", TextView.class);
    target.tvAklESendScore = Utils.findRequiredViewAsType(source, R.id.tv_aklE_sendScore, "field 'tvAklESendScore'", TextView.class);
    target.llAklETwo = Utils.findRequiredViewAsType(source, R.id.ll_aklE_two, "field 'llAklETwo'", LinearLayout.class);
    // The description names the method, so a missing exit row is reported as a failure to bind
    // viewOnClick.
    view = Utils.findRequiredView(source, R.id.ll_aklE_exit, "method 'viewOnClick'");
    exitView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick, which
    // forwards the clicked view so viewOnClick can check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TRTCAnchorEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.tvAleTitle = null;
    target.tvAklEDesc = null;
    target.tvAklEZbTime = null;
    target.tvAklEGzNum = null;
    target.tvAklEXzFansNum = null;
    target.llAklEOne = null;
    target.tvAklEDzNum = null;
    target.tvAklEGiftIncome = null;
    target.tvAklESendScore = null;
    target.llAklETwo = null;

    // Removing the listener drops the anonymous class's reference to the activity; exitView is
    // then cleared so this binding no longer holds the view.
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
