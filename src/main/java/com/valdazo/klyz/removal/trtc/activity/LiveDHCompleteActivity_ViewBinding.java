/*
 * Binds LiveDHCompleteActivity's views: thirteen fields are looked up in the layout and stored on
 * the activity. The start-time label, the start button and the common back button are given click
 * listeners, and each forwards the clicked view to onClickView, which switches on its id. unbind
 * must be called once after use to null the fields and detach the listeners.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveDHCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already released.
   */
  private LiveDHCompleteActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View tvAklDStartTimeView;

  private View tvAklDStartLiveView;

  private View ivBackView;

  @UiThread
  public LiveDHCompleteActivity_ViewBinding(LiveDHCompleteActivity target) {
    // The decor view is the lookup root, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDHCompleteActivity_ViewBinding(final LiveDHCompleteActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class, throws at once with the quoted field name in the
    // message, instead of leaving the field null.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivAklDHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_aklC_headImg, "field 'ivAklDHeadImg'", ImageView.class);
    target.tvAklDShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_aklC_shopTitle, "field 'tvAklDShopTitle'", TextView.class);
    target.tvAklDShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_aklC_shopDesc, "field 'tvAklDShopDesc'", TextView.class);
    target.rlAklDOne = Utils.findRequiredViewAsType(source, R.id.rl_aklC_one, "field 'rlAklDOne'", RelativeLayout.class);
    target.ivAklCPicOne = Utils.findRequiredViewAsType(source, R.id.iv_aklC_picOne, "field 'ivAklCPicOne'", ImageView.class);
    target.tvAklDPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_aklC_priceOne, "field 'tvAklDPriceOne'", TextView.class);
    target.rlAklDTwo = Utils.findRequiredViewAsType(source, R.id.rl_aklC_two, "field 'rlAklDTwo'", RelativeLayout.class);
    target.ivAklCPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_aklC_picTwo, "field 'ivAklCPicTwo'", ImageView.class);
    target.tvAklDPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_aklC_priceTwo, "field 'tvAklDPriceTwo'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast, and the
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_aklC_startTime, "field 'tvAklDStartTime' and method 'onClickView'");
    target.tvAklDStartTime = Utils.castView(view, R.id.tv_aklC_startTime, "field 'tvAklDStartTime'", TextView.class);
    tvAklDStartTimeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap opens the picker or sends the request once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivAklDRight = Utils.findRequiredViewAsType(source, R.id.iv_aklC_right, "field 'ivAklDRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_aklC_startLive, "field 'tvAklDStartLive' and method 'onClickView'");
    target.tvAklDStartLive = Utils.castView(view, R.id.tv_aklC_startLive, "field 'tvAklDStartLive'", TextView.class);
    tvAklDStartLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back button id comes from the common module's R and is wired only as a click target, not
    // stored on the activity.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDHCompleteActivity target = this.target;
    // Calling unbind a second time throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivAklDHeadImg = null;
    target.tvAklDShopTitle = null;
    target.tvAklDShopDesc = null;
    target.rlAklDOne = null;
    target.ivAklCPicOne = null;
    target.tvAklDPriceOne = null;
    target.rlAklDTwo = null;
    target.ivAklCPicTwo = null;
    target.tvAklDPriceTwo = null;
    target.tvAklDStartTime = null;
    target.ivAklDRight = null;
    target.tvAklDStartLive = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    tvAklDStartTimeView.setOnClickListener(null);
    tvAklDStartTimeView = null;
    tvAklDStartLiveView.setOnClickListener(null);
    tvAklDStartLiveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
