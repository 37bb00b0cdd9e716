/*
 * Connects LiveDHDetailActivity's annotated view fields and its onClickView handler to views in
 * the window. The constructor looks up each view by id and stores it in the matching field. For
 * the six clickable ids it installs a click listener that forwards to onClickView and keeps a
 * reference to that view. unbind reverses all of this: it clears every field and listener and
 * refuses to run a second time.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveDHDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses its nulling to detect a repeated call.
   */
  private LiveDHDetailActivity target;

  /**
   * These six views are kept only so unbind can remove the listeners installed on them.
   */
  private View viewIncomeDetails;

  private View viewAklDRight;

  private View viewAklDShare;

  private View viewAklDStartLive;

  private View viewAklDGoods;

  private View viewBack;

  @UiThread
  public LiveDHDetailActivity_ViewBinding(LiveDHDetailActivity target) {
    // The window's decor view is used as the search root, so every id is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDHDetailActivity_ViewBinding(final LiveDHDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming this field if the id is absent or the view
    // has another type, so a layout change shows up at bind time.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // The view is fetched first and cast second because the same instance both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_incomeDetails, "field 'tvIncomeDetails' and method 'onClickView'");
    target.tvIncomeDetails = Utils.castView(view, R.id.tv_incomeDetails, "field 'tvIncomeDetails'", TextView.class);
    viewIncomeDetails = view;
    // DebouncingOnClickListener suppresses rapid repeat taps across bound views before forwarding
    // to onClickView, which handles the id itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ivAklDHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_aklD_headImg, "field 'ivAklDHeadImg'", ImageView.class);
    target.cvAklDCard = Utils.findRequiredViewAsType(source, R.id.cv_aklD_card, "field 'cvAklDCard'", CardView.class);
    target.tvAklDShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_aklD_shopTitle, "field 'tvAklDShopTitle'", TextView.class);
    target.tvAklDShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_aklD_shopDesc, "field 'tvAklDShopDesc'", TextView.class);
    target.rlAklDOne = Utils.findRequiredViewAsType(source, R.id.rl_aklD_one, "field 'rlAklDOne'", RelativeLayout.class);
    target.ivAklDPicOne = Utils.findRequiredViewAsType(source, R.id.iv_aklD_picOne, "field 'ivAklDPicOne'", ImageView.class);
    target.tvAklDPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_aklD_priceOne, "field 'tvAklDPriceOne'", TextView.class);
    target.rlAklDTwo = Utils.findRequiredViewAsType(source, R.id.rl_aklD_two, "field 'rlAklDTwo'", RelativeLayout.class);
    target.ivAklDPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_aklD_picTwo, "field 'ivAklDPicTwo'", ImageView.class);
    target.tvAklDPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_aklD_priceTwo, "field 'tvAklDPriceTwo'", TextView.class);
    target.tvAklDStartTime = Utils.findRequiredViewAsType(source, R.id.tv_aklD_startTime, "field 'tvAklDStartTime'", TextView.class);
    // The arrow and the goods text both forward to onClickView, which sends both to the shelf
    // list.
    view = Utils.findRequiredView(source, R.id.iv_aklD_right, "field 'ivAklDRight' and method 'onClickView'");
    target.ivAklDRight = Utils.castView(view, R.id.iv_aklD_right, "field 'ivAklDRight'", ImageView.class);
    viewAklDRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Share clicks are forwarded to onClickView like the others.
    view = Utils.findRequiredView(source, R.id.tv_aklD_share, "field 'tvAklDShare' and method 'onClickView'");
    target.tvAklDShare = Utils.castView(view, R.id.tv_aklD_share, "field 'tvAklDShare'", TextView.class);
    viewAklDShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aklD_startLive, "field 'tvAklDStartLive' and method 'onClickView'");
    target.tvAklDStartLive = Utils.castView(view, R.id.tv_aklD_startLive, "field 'tvAklDStartLive'", TextView.class);
    viewAklDStartLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvAklDLocation = Utils.findRequiredViewAsType(source, R.id.tv_aklD_location, "field 'tvAklDLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_aklD_goods, "field 'tvAklDGoods' and method 'onClickView'");
    target.tvAklDGoods = Utils.castView(view, R.id.tv_aklD_goods, "field 'tvAklDGoods'", TextView.class);
    viewAklDGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The back button has no field in the activity, so only its view is kept, for removing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    viewBack = view;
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
    LiveDHDetailActivity target = this.target;
    // A second unbind throws instead of failing on already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so an exception below still leaves the
    // binding marked as released.
    this.target = null;

    // Clearing each field lets the activity drop its view references once unbound.
    target.tvTitleName = null;
    target.tvIncomeDetails = null;
    target.ivAklDHeadImg = null;
    target.cvAklDCard = null;
    target.tvAklDShopTitle = null;
    target.tvAklDShopDesc = null;
    target.rlAklDOne = null;
    target.ivAklDPicOne = null;
    target.tvAklDPriceOne = null;
    target.rlAklDTwo = null;
    target.ivAklDPicTwo = null;
    target.tvAklDPriceTwo = null;
    target.tvAklDStartTime = null;
    target.ivAklDRight = null;
    target.tvAklDShare = null;
    target.tvAklDStartLive = null;
    target.tvAklDLocation = null;
    target.tvAklDGoods = null;

    // Removing the listeners stops the views from holding the activity through the forwarding
    // listeners.
    viewIncomeDetails.setOnClickListener(null);
    viewIncomeDetails = null;
    viewAklDRight.setOnClickListener(null);
    viewAklDRight = null;
    viewAklDShare.setOnClickListener(null);
    viewAklDShare = null;
    viewAklDStartLive.setOnClickListener(null);
    viewAklDStartLive = null;
    viewAklDGoods.setOnClickListener(null);
    viewAklDGoods = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
