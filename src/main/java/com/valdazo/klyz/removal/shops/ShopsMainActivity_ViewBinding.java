/*
 * Connects ShopsMainActivity to its layout. The constructor looks up 26 views, stores them in the
 * activity's fields, and routes 14 views to onViewClicked through debounced listeners. Each view
 * with a listener is also kept in this object's own fields so unbind can detach it. unbind clears
 * the activity's fields and those listeners and may run only once per binding; the target field
 * marks whether the binding is still live.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;

public class ShopsMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which makes a second unbind throw.
   */
  private ShopsMainActivity target;

  /**
   * Each holds a clicked view only so unbind can remove its listener; my_shop and update_shop_info
   * have no activity field and are reached only through these.
   */
  private View ivBackClick;
  private View alldingdanClick;
  private View daifahuoClick;
  private View daiyanzhengClick;
  private View yiwanchengClick;
  private View shouhouClick;
  private View allgoodsClick;
  private View allyanzhengClick;
  private View alljiesuanClick;
  private View allmaClick;
  private View allmingxiClick;
  private View daiqianshouClick;
  private View myShopClick;
  private View updateShopInfoClick;

  @UiThread
  public ShopsMainActivity_ViewBinding(ShopsMainActivity target) {
    // Binds against the activity's decor view, so the content layout must already be set when this
    // is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsMainActivity_ViewBinding(final ShopsMainActivity target, View source) {
    // Stored first so unbind can later find the activity whose fields it clears.
    this.target = target;

    View view;
    // Unqualified R in this file is com.belnoto.common.R, so the title-bar ids come from that
    // module. findRequiredView throws if the id is absent, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The same found view is stored in the field and given a listener, and castView checks that it
    // is an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a task it posts
    // re-enables them, so two quick taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view itself is passed, so onViewClicked must switch on its id to tell the fourteen
        // sources apart.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are fetched and type-checked in one step.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvIncomeDetails = Utils.findRequiredViewAsType(source, R.id.tv_income_details, "field 'tvIncomeDetails'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // Kept as a plain View, so no type check is done for this one.
    target.titleBarLine = Utils.findRequiredView(source, R.id.title_bar_line, "field 'titleBarLine'");
    // The dashboard ids are qualified with com.valdazo.klyz.R; castView throws if the view is not the
    // declared type.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.alldingdan, "field 'alldingdan' and method 'onViewClicked'");
    target.alldingdan = Utils.castView(view, com.valdazo.klyz.R.id.alldingdan, "field 'alldingdan'", LinearLayout.class);
    alldingdanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The numbered image views one to four are looked up but get no listener.
    target.one = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.one, "field 'one'", ImageView.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.daifahuo, "field 'daifahuo' and method 'onViewClicked'");
    target.daifahuo = Utils.castView(view, com.valdazo.klyz.R.id.daifahuo, "field 'daifahuo'", RelativeLayout.class);
    daifahuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.two = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.two, "field 'two'", ImageView.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.daiyanzheng, "field 'daiyanzheng' and method 'onViewClicked'");
    target.daiyanzheng = Utils.castView(view, com.valdazo.klyz.R.id.daiyanzheng, "field 'daiyanzheng'", RelativeLayout.class);
    daiyanzhengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.three = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.three, "field 'three'", ImageView.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.yiwancheng, "field 'yiwancheng' and method 'onViewClicked'");
    target.yiwancheng = Utils.castView(view, com.valdazo.klyz.R.id.yiwancheng, "field 'yiwancheng'", RelativeLayout.class);
    yiwanchengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.four = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.four, "field 'four'", ImageView.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.shouhou, "field 'shouhou' and method 'onViewClicked'");
    target.shouhou = Utils.castView(view, com.valdazo.klyz.R.id.shouhou, "field 'shouhou'", RelativeLayout.class);
    shouhouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four badges are the views that getmes shows or hides.
    target.goods = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.goods, "field 'goods'", TextView.class);
    target.fahuonum = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.fahuonum, "field 'fahuonum'", TextView.class);
    target.tvAmsDyz = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_ams_dyz, "field 'tvAmsDyz'", TextView.class);
    target.tvAmsSh = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_ams_sh, "field 'tvAmsSh'", TextView.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.allgoods, "field 'allgoods' and method 'onViewClicked'");
    target.allgoods = Utils.castView(view, com.valdazo.klyz.R.id.allgoods, "field 'allgoods'", LinearLayout.class);
    allgoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.allyanzheng, "field 'allyanzheng' and method 'onViewClicked'");
    target.allyanzheng = Utils.castView(view, com.valdazo.klyz.R.id.allyanzheng, "field 'allyanzheng'", LinearLayout.class);
    allyanzhengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.alljiesuan, "field 'alljiesuan' and method 'onViewClicked'");
    target.alljiesuan = Utils.castView(view, com.valdazo.klyz.R.id.alljiesuan, "field 'alljiesuan'", LinearLayout.class);
    alljiesuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.allma, "field 'allma' and method 'onViewClicked'");
    target.allma = Utils.castView(view, com.valdazo.klyz.R.id.allma, "field 'allma'", LinearLayout.class);
    allmaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.allmingxi, "field 'allmingxi' and method 'onViewClicked'");
    target.allmingxi = Utils.castView(view, com.valdazo.klyz.R.id.allmingxi, "field 'allmingxi'", LinearLayout.class);
    allmingxiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icQianshou = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.ic_qianshou, "field 'icQianshou'", ImageView.class);
    target.qianshounum = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.qianshounum, "field 'qianshounum'", TextView.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.daiqianshou, "field 'daiqianshou' and method 'onViewClicked'");
    target.daiqianshou = Utils.castView(view, com.valdazo.klyz.R.id.daiqianshou, "field 'daiqianshou'", RelativeLayout.class);
    daiqianshouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets only a listener; the description names just the method because the activity
    // has no field for it.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.my_shop, "method 'onViewClicked'");
    myShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.update_shop_info, "method 'onViewClicked'");
    updateShopInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsMainActivity target = this.target;
    // A second call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the other steps, so the binding counts as unbound even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the old view tree, so the fields must
    // not be used after unbind.
    target.ivBack = null;
    target.tvTitleName = null;
    target.tvIncomeDetails = null;
    target.rightImg = null;
    target.titleBarLine = null;
    target.alldingdan = null;
    target.one = null;
    target.daifahuo = null;
    target.two = null;
    target.daiyanzheng = null;
    target.three = null;
    target.yiwancheng = null;
    target.four = null;
    target.shouhou = null;
    target.goods = null;
    target.fahuonum = null;
    target.tvAmsDyz = null;
    target.tvAmsSh = null;
    target.allgoods = null;
    target.allyanzheng = null;
    target.alljiesuan = null;
    target.allma = null;
    target.allmingxi = null;
    target.icQianshou = null;
    target.qianshounum = null;
    target.daiqianshou = null;

    // Listeners are removed from the kept views so they no longer call back into the activity, and
    // then the kept references are dropped.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    alldingdanClick.setOnClickListener(null);
    alldingdanClick = null;
    daifahuoClick.setOnClickListener(null);
    daifahuoClick = null;
    daiyanzhengClick.setOnClickListener(null);
    daiyanzhengClick = null;
    yiwanchengClick.setOnClickListener(null);
    yiwanchengClick = null;
    shouhouClick.setOnClickListener(null);
    shouhouClick = null;
    allgoodsClick.setOnClickListener(null);
    allgoodsClick = null;
    allyanzhengClick.setOnClickListener(null);
    allyanzhengClick = null;
    alljiesuanClick.setOnClickListener(null);
    alljiesuanClick = null;
    allmaClick.setOnClickListener(null);
    allmaClick = null;
    allmingxiClick.setOnClickListener(null);
    allmingxiClick = null;
    daiqianshouClick.setOnClickListener(null);
    daiqianshouClick = null;
    myShopClick.setOnClickListener(null);
    myShopClick = null;
    updateShopInfoClick.setOnClickListener(null);
    updateShopInfoClick = null;
  }
}
