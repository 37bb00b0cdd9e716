/*
 * Wires the product detail screen's layout views into fields of ProductDetailTwoActivity and
 * routes their clicks to the activity's onClick or onViewClicked handlers. A constructor looks up
 * each view by resource id under a root view, assigns it to the matching activity field, and
 * attaches a debouncing listener where a click handler is needed. Each view that gets a listener
 * is also kept in a field of this object. unbind() later nulls the activity's fields and detaches
 * those listeners, so it must run once, after the constructor and before the activity is
 * discarded.
 */
package com.valdazo.klyz.removal.shop.activity;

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
import com.valdazo.klyz.removal.shop.view.UltraViewPager.UltraViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity plus one View per click target; the per-view fields exist only so unbind()
 * can reach the same instances to remove their listeners, including the three that have no
 * matching activity field.
 */
public class ProductDetailTwoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses null here as its marker that
   * bindings were already cleared.
   */
  private ProductDetailTwoActivity target;

  /**
   * Each of these sixteen fields stores a view that received a click listener in the constructor;
   * unbind() detaches and nulls every one.
   */
  private View relStyleView;
  private View relCanshuView;
  private View tvCardView;
  private View tvBuyView;
  private View backView;
  private View shareView;
  private View cartView;
  private View icVoiceView;
  private View relShopView;
  private View relShopMoreView;
  private View tvQinggouView;
  private View linServiceView;
  private View relZhiboView;
  private View relShoucangView;
  private View relDianpuView;
  private View relKefuView;

  /**
   * Convenience entry that searches the whole window; the activity must already have set its
   * content view, or the required lookups below find nothing and fail.
   */
  @UiThread
  public ProductDetailTwoActivity_ViewBinding(ProductDetailTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and listener in one pass over source; if any required id is absent or has
   * the wrong type, the Butter Knife Utils lookups throw and binding stops partway.
   */
  @UiThread
  public ProductDetailTwoActivity_ViewBinding(final ProductDetailTwoActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, so the same
    // instance is cast, stored and given a listener.
    View view;
    // findRequiredViewAsType both finds and casts; the quoted description only feeds the exception
    // message naming the field when the id is missing or the type differs.
    target.mProductViewpager = Utils.findRequiredViewAsType(source, R.id.product_viewpager, "field 'mProductViewpager'", UltraViewPager.class);
    target.mNow = Utils.findRequiredViewAsType(source, R.id.now, "field 'mNow'", TextView.class);
    target.mXiaoliang = Utils.findRequiredViewAsType(source, R.id.xiaoliang, "field 'mXiaoliang'", TextView.class);
    target.tv_buytext = Utils.findRequiredViewAsType(source, R.id.tv_buytext, "field 'tv_buytext'", TextView.class);
    target.mVippic = Utils.findRequiredViewAsType(source, R.id.vippic, "field 'mVippic'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'mTvGuige'", TextView.class);
    target.mTvIpoGuiGeDesc = Utils.findRequiredViewAsType(source, R.id.tv_ipo_guiGeDesc, "field 'mTvIpoGuiGeDesc'", TextView.class);
    // Click targets are fetched untyped first, then castView checks the type separately, because
    // the same instance must also be stored for listener removal.
    view = Utils.findRequiredView(source, R.id.rel_style, "field 'mRelStyle' and method 'onClick'");
    target.mRelStyle = Utils.castView(view, R.id.rel_style, "field 'mRelStyle'", RelativeLayout.class);
    relStyleView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled; its enabled flag is shared across instances, so rapid taps on two different views
    // also collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every onClick-bound view passes itself in, so the activity must branch on the view's id
        // to tell style, parameters, voice, shop, service, shop-page and support taps apart.
        target.onClick(v);
      }
    });
    target.mTvCanshu = Utils.findRequiredViewAsType(source, R.id.tv_canshu, "field 'mTvCanshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_canshu, "field 'mRelCanshu' and method 'onClick'");
    target.mRelCanshu = Utils.castView(view, R.id.rel_canshu, "field 'mRelCanshu'", RelativeLayout.class);
    relCanshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mShopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'mShopIcon'", ImageView.class);
    target.mRecyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'mRecyclerProduct'", RecyclerView.class);
    target.mRecyImg = Utils.findRequiredViewAsType(source, R.id.recy_img, "field 'mRecyImg'", RecyclerView.class);
    target.mKefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'mKefu'", ImageView.class);
    target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'mTvCard' and method 'onViewClicked'");
    target.mTvCard = Utils.castView(view, R.id.tv_card, "field 'mTvCard'", TextView.class);
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The cart, buy, back, share, rush-buy, live and favourite views all share onViewClicked,
        // which likewise receives the clicked view and must switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'mLinBtn'", LinearLayout.class);
    target.mRelBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'mRelBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "field 'mCart' and method 'onViewClicked'");
    target.mCart = Utils.castView(view, R.id.cart, "field 'mCart'", ImageView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id iv_voice is bound to a field named mIcVoice; lookups go by id, so renaming the field
    // does not affect which view is found.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mIcVoice' and method 'onClick'");
    target.mIcVoice = Utils.castView(view, R.id.iv_voice, "field 'mIcVoice'", ImageView.class);
    icVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'mTvProductCount'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RelativeLayout.class);
    target.mIvGoshop = Utils.findRequiredViewAsType(source, R.id.iv_goshop, "field 'mIvGoshop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_shop, "field 'mRelShop' and method 'onClick'");
    target.mRelShop = Utils.castView(view, R.id.rel_shop, "field 'mRelShop'", RelativeLayout.class);
    relShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_shop_more, "field 'mRelShopMore' and method 'onClick'");
    target.mRelShopMore = Utils.castView(view, R.id.rel_shop_more, "field 'mRelShopMore'", RelativeLayout.class);
    relShopMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mShopDetail = Utils.findRequiredViewAsType(source, R.id.shop_detail, "field 'mShopDetail'", TextView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'mTvFive'", TextView.class);
    target.mTvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'mTvSix'", TextView.class);
    target.mIvShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'mIvShoucang'", ImageView.class);
    target.mRelDetail = Utils.findRequiredViewAsType(source, R.id.rel_detail, "field 'mRelDetail'", RelativeLayout.class);
    target.mQianggouprice = Utils.findRequiredViewAsType(source, R.id.qianggou_price, "field 'mQianggouprice'", TextView.class);
    target.mQiangXiaoliang = Utils.findRequiredViewAsType(source, R.id.qiang_xiaoliang, "field 'mQiangXiaoliang'", TextView.class);
    target.mRelQinggou = Utils.findRequiredViewAsType(source, R.id.rel_qinggou, "field 'mRelQinggou'", RelativeLayout.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mTvFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qinggou, "field 'mTvQinggou' and method 'onViewClicked'");
    target.mTvQinggou = Utils.castView(view, R.id.tv_qinggou, "field 'mTvQinggou'", TextView.class);
    tvQinggouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mYuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'mYuanjia'", TextView.class);
    // This field and the two below keep their underscore names, and the description strings match
    // them, so error messages cite these exact names.
    view = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'onClick'");
    target.lin_service = Utils.castView(view, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
    linServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'mTvShoucang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_zhibo, "field 'rel_zhibo' and method 'onViewClicked'");
    target.rel_zhibo = Utils.castView(view, R.id.rel_zhibo, "field 'rel_zhibo'", RelativeLayout.class);
    relZhiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed as CircleImageView from the hdodenhof library; the layout element must be that class
    // or castView throws.
    target.ic_zhibo = Utils.findRequiredViewAsType(source, R.id.ic_zhibo, "field 'ic_zhibo'", CircleImageView.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvDistence = Utils.findRequiredViewAsType(source, R.id.tv_distence, "field 'mTvDistence'", TextView.class);
    // The last three click targets have no activity field; they are reached only through their
    // listeners and the stored views here.
    view = Utils.findRequiredView(source, R.id.rel_shoucang, "method 'onViewClicked'");
    relShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_dianpu, "method 'onClick'");
    relDianpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_kefu, "method 'onClick'");
    relKefuView = view;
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
    ProductDetailTwoActivity target = this.target;
    // A second call, or a call after a constructor that threw, finds target null and raises
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the null check above still trips if clearing throws
    // partway and unbind() is called again.
    this.target = null;

    // Nulling every view field releases the activity's hold on the view hierarchy; activity code
    // that reads these fields after this point sees null.
    target.mProductViewpager = null;
    target.mNow = null;
    target.mXiaoliang = null;
    target.tv_buytext = null;
    target.mVippic = null;
    target.mContent = null;
    target.mTvProduct = null;
    target.mTvShop = null;
    target.mTvDetail = null;
    target.mTvGuige = null;
    target.mTvIpoGuiGeDesc = null;
    target.mRelStyle = null;
    target.mTvCanshu = null;
    target.mRelCanshu = null;
    target.mShopIcon = null;
    target.mRecyclerProduct = null;
    target.mRecyImg = null;
    target.mKefu = null;
    target.mIvCard = null;
    target.mTvCard = null;
    target.mTvBuy = null;
    target.mLinBtn = null;
    target.mRelBottom = null;
    target.mBack = null;
    target.mShare = null;
    target.mCart = null;
    target.mIcVoice = null;
    target.mTvProductCount = null;
    target.mTitle = null;
    target.mIvGoshop = null;
    target.mRelShop = null;
    target.mRelShopMore = null;
    target.mShopName = null;
    target.mShopDetail = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mTvFive = null;
    target.mTvSix = null;
    target.mIvShoucang = null;
    target.mRelDetail = null;
    target.mQianggouprice = null;
    target.mQiangXiaoliang = null;
    target.mRelQinggou = null;
    target.mTvFour = null;
    target.mTvQinggou = null;
    target.mTvNo = null;
    target.mYuanjia = null;
    target.lin_service = null;
    target.mTvShoucang = null;
    target.rel_zhibo = null;
    target.ic_zhibo = null;
    target.mTvIntroduce = null;
    target.mTvCity = null;
    target.mTvDistence = null;

    // Removing each listener drops the anonymous class's reference to the captured activity, which
    // would otherwise stay reachable through the view for as long as the view lives.
    relStyleView.setOnClickListener(null);
    relStyleView = null;
    relCanshuView.setOnClickListener(null);
    relCanshuView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    icVoiceView.setOnClickListener(null);
    icVoiceView = null;
    relShopView.setOnClickListener(null);
    relShopView = null;
    relShopMoreView.setOnClickListener(null);
    relShopMoreView = null;
    tvQinggouView.setOnClickListener(null);
    tvQinggouView = null;
    linServiceView.setOnClickListener(null);
    linServiceView = null;
    relZhiboView.setOnClickListener(null);
    relZhiboView = null;
    relShoucangView.setOnClickListener(null);
    relShoucangView = null;
    relDianpuView.setOnClickListener(null);
    relDianpuView = null;
    // relKefuView is the last stored view; all sixteen listeners set in the constructor are now
    // detached and every stored view reference is null.
    relKefuView.setOnClickListener(null);
    relKefuView = null;
  }
}
