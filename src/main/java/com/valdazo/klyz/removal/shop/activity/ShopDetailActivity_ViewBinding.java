/*
 * Wires the shop detail layout to ShopDetailActivity. The constructor looks up each view by id
 * under a root view and stores it, typed, in the activity's field. Each clickable view gets a
 * listener that forwards to the activity's single onClick(View) handler. Every clickable view is
 * also kept in a private field here, so unbind can later detach its listener. Three clickable
 * views are held only here and never written to the activity. unbind may run once; after it, the
 * activity's bound fields are null.
 */
package com.valdazo.klyz.removal.shop.activity;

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
import com.valdazo.klyz.removal.im.view.MyRecycleView;
import com.valdazo.klyz.removal.shop.view.UltraViewPager.UltraViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the activity can release all of these bindings through one unbind call.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Each viewX field keeps the view a listener was set on, so unbind can remove that listener. The
   * anonymous listener refers to the activity, so leaving it attached would keep the activity
   * reachable from the view.
   */
  private View viewIvShoucang;

  private View viewIvShare;

  private View viewTvXiaoliang;

  private View viewTvJiage;

  private View viewDistance;

  private View viewTvShoucang;

  private View viewRelZhibo;

  private View viewIvVoice;

  private View viewIvAsdShopBack;

  private View viewTvShare;

  private View viewRelAddress;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Binding against the decor view searches the whole window content, so every id below must
    // exist somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is first fetched untyped so one
    // reference can be cast into the activity field, remembered for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view is not of the given class. The layout and the field types must therefore stay in
    // step.
    target.mProductViewpager = Utils.findRequiredViewAsType(source, R.id.product_viewpager, "field 'mProductViewpager'", UltraViewPager.class);
    target.mIcShop = Utils.findRequiredViewAsType(source, R.id.ic_shop, "field 'mIcShop'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mIcAddress = Utils.findRequiredViewAsType(source, R.id.ic_address, "field 'mIcAddress'", ImageView.class);
    target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mTvShopAddress'", TextView.class);
    target.mIvJinru = Utils.findRequiredViewAsType(source, R.id.iv_jinru, "field 'mIvJinru'", ImageView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'mIvShoucang' and method 'onClick'");
    target.mIvShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'mIvShoucang'", ImageView.class);
    viewIvShoucang = view;
    // DebouncingOnClickListener calls doClick only for the first of rapid repeated taps, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, so the activity must branch on v.getId() to tell
        // these views apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'mRecyclerShop'", MyRecycleView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'mTvXiaoliang' and method 'onClick'");
    target.mTvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'mTvXiaoliang'", TextView.class);
    viewTvXiaoliang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiage, "field 'mTvJiage' and method 'onClick'");
    target.mTvJiage = Utils.castView(view, R.id.tv_jiage, "field 'mTvJiage'", TextView.class);
    viewTvJiage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCrrent = Utils.findRequiredViewAsType(source, R.id.tv_crrent, "field 'mTvCrrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distance, "field 'mDistance' and method 'onClick'");
    target.mDistance = Utils.castView(view, R.id.distance, "field 'mDistance'", TextView.class);
    viewDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoucang, "field 'mTvShoucang' and method 'onClick'");
    target.mTvShoucang = Utils.castView(view, R.id.tv_shoucang, "field 'mTvShoucang'", TextView.class);
    viewTvShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_zhibo, "field 'rel_zhibo' and method 'onClick'");
    target.rel_zhibo = Utils.castView(view, R.id.rel_zhibo, "field 'rel_zhibo'", RelativeLayout.class);
    viewRelZhibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ic_zhibo = Utils.findRequiredViewAsType(source, R.id.ic_zhibo, "field 'ic_zhibo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mIvVoice' and method 'onClick'");
    target.mIvVoice = Utils.castView(view, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view and the next two have no activity field; only a listener is bound, and the view is
    // kept here solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_asd_shopBack, "method 'onClick'");
    viewIvAsdShopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_address, "method 'onClick'");
    viewRelAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before anything else. A second call then finds null and throws,
    // instead of calling setOnClickListener on fields that are already null.
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops holding its views. This
    // list must match the assignments made in the constructor.
    target.mProductViewpager = null;
    target.mIcShop = null;
    target.mShopName = null;
    target.mTvDetail = null;
    target.mIcAddress = null;
    target.mTvShopAddress = null;
    target.mIvJinru = null;
    target.mTvDistance = null;
    target.mIvShoucang = null;
    target.mIvShare = null;
    target.mRecyclerShop = null;
    target.mRefreshLayout = null;
    target.mTvXiaoliang = null;
    target.mTvJiage = null;
    target.mTvCrrent = null;
    target.mDistance = null;
    target.mTvShoucang = null;
    target.rel_zhibo = null;
    target.ic_zhibo = null;
    target.mIvVoice = null;

    // Listeners are removed from all eleven remembered views, including the three without activity
    // fields, so no view keeps the activity reachable through its listener.
    viewIvShoucang.setOnClickListener(null);
    viewIvShoucang = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvXiaoliang.setOnClickListener(null);
    viewTvXiaoliang = null;
    viewTvJiage.setOnClickListener(null);
    viewTvJiage = null;
    viewDistance.setOnClickListener(null);
    viewDistance = null;
    viewTvShoucang.setOnClickListener(null);
    viewTvShoucang = null;
    viewRelZhibo.setOnClickListener(null);
    viewRelZhibo = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
    viewIvAsdShopBack.setOnClickListener(null);
    viewIvAsdShopBack = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewRelAddress.setOnClickListener(null);
    viewRelAddress = null;
  }
}
