/*
 * Shows one promoted product's detail page and hands the purchase off to an external store app or
 * page, picked by the presenter's sourceType. setViewData registers for login events, requests the
 * detail and wires every listener; the presenter answers through the IView callbacks, which fill
 * two stacked layers inside a scroll view and then re-measure the offset of the second layer.
 * Scroll changes post two runnables: one fades and shows the tab bar, the other keeps the selected
 * tab in step with the scroll position. Buying needs a login and, for type 0, the authorization
 * result that onResume refreshes. onDestroy undoes the EventBus registration and any pending
 * runnables.
 */
package com.valdazo.klyz.ui.product.view;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.LoginEvent;
import com.belnoto.common.utils.AndroidUtils;
import com.belnoto.common.utils.ArithBaseUtils;
import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.common.utils.OnComTabSelectListener;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.belnoto.core.utils.MainThreadExecutor;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductDetailTaokeActivityBinding;
import com.valdazo.klyz.ui.product.bean.ProductDetailTaoKeBean;
import com.valdazo.klyz.ui.product.contract.ProductDetailTaoKeContract;
import com.valdazo.klyz.ui.product.dialog.ProductDetailHintDialog;
import com.valdazo.klyz.ui.product.presenter.ProductDetailTaoKePresenter;
import com.valdazo.klyz.ui.product.widget.ProductDetailTaoKeHeadLayout;
import com.valdazo.klyz.ui.product.widget.ProductDetailTaoKeSecondLayout;
import com.valdazo.klyz.ui.taohua.bean.CheckAuthBean;
import com.valdazo.klyz.ui.web.TbVerfiyWebActivity;
import com.valdazo.klyz.ui.web.VipshopWebActivity;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.valdazo.klyz.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 淘客商品详情页
 *
 */
@Route(path = "/product/taoke/detail")
public class ProductDetailTaoKeActivity extends BaseBindMvpBaseActivity<ProductDetailTaoKePresenter, ProductDetailTaokeActivityBinding>
        implements ProductDetailTaoKeContract.IView, ObservableScrollView.ScrollViewListener, CancelAdapt {

    /**
     * Holds an empty bean from setViewData until getGoodsDetailSuccess replaces it with the
     * presenter's result; the share, collect and buy handlers all read it.
     */
    private ProductDetailTaoKeBean mDetailTaoKeBean = null;
    /**
     * Starts true so the first window focus measures the second layer exactly once; later focus
     * changes leave the offset alone.
     */
    private boolean firstAlreadyInflated = true;
    /**
     * Set to true by touches reported to wrapperFl and to false by touches on scrollView. While
     * true, tab taps scroll the page; while false, scroll changes choose the tab instead.
     */
    private boolean tabInterceptTouchEventTag = true;
    /**
     * Tab order matches onTabSelect: index 0 scrolls to the top layer and index 1 scrolls to the
     * second layer.
     */
    private String[] title = new String[]{"宝贝", "详情"};
    /**
     * Stays 0 until measureSecondFloor runs, so before that tab 1 scrolls to the top.
     */
    private int secondFloorVgPositionDistance; // 第二层布局距离顶部的距离
    /**
     * Last authorization result from tbAuthorizeInfoSuccess. It is null until the first reply
     * arrives, and it supplies the authorize URL after a login.
     */
    CheckAuthBean bean = null;
    /**
     * Becomes true once getTbGoodsDetailUrl has delivered the detail list and is never reset. It
     * decides whether a tap requests the list or only toggles it.
     */
    private AtomicBoolean hasOnClick = new AtomicBoolean(false);
    /**
     * Tracks whether the loaded detail list in the second layer is expanded; expand clicks flip it
     * only after the list has arrived.
     */
    private AtomicBoolean hasShow = new AtomicBoolean(false);


    @Override
    protected void initImmersionBar() {
        // Pads tabLayout below the status bar and asks for dark status bar icons, leaving the
        // navigation bar out.
        ImmersionBar.with(this).
                titleBar(mBinding.tabLayout).
                navigationBarEnable(false).
                statusBarDarkFont(true, 0.2f).
                init();
    }

    @Override
    protected boolean isToolBarEnable() {
        // The header is built from tabLayout and ivBack, so the base class toolbar is turned off.
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_detail_taoke_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Must be paired with the unregister in onDestroy, because EventBus keeps a reference to
        // this activity while registered.
        EventBus.getDefault().register(this);
        // The request is asynchronous; its result arrives in getGoodsDetailSuccess, which swaps
        // out the empty bean created on the next line.
        presenter.getGoodsDetail();
        mDetailTaoKeBean = new ProductDetailTaoKeBean();
        mBinding.tabLayout.setTitle(title);
        initListeners();
        // Only type 0 builds the show and taoke parameters. They are read only by
        // toOpenTBGoodPage, which onClickByBuy reaches only for type 0.
        if (presenter.sourceType == 0) {
            initAliTrade();
        }
    }

    private void initListeners() {

        //滚动视图最外层布局容器上设置监听：在容器内有2层，此时，当tabInterceptTouchEventTag为true时，拦截事件，否则不拦截
        mBinding.wrapperFl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("TAG", "wrapperFl onTouch");
                // Returning false leaves the event to normal dispatch; only the flag changes.
                tabInterceptTouchEventTag = true;
                return false;
            }
        });

        mBinding.tabLayout.setOnTabSelectListener(new OnComTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                super.onTabSelect(position);
                // Moves the indicator first, so the tab reflects the tap even when the scroll
                // below is skipped.
                mBinding.tabLayout.setCurrentTab(position);
                mBinding.tabLayout.notifyDataSetChanged();
                // If the scroll view was touched last, the tab was selected while the user
                // scrolled, so scrolling again here is skipped.
                if (!tabInterceptTouchEventTag) {
                    return;
                }
                mBinding.scrollView.computeScroll();
                switch (position) {
                    case 0:
                        mBinding.scrollView.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        // Once the detail list has been loaded, selecting tab 1 skips the request
                        // and only scrolls.
                        if (!hasOnClick.get()) {
                            presenter.getTbGoodsDetailUrl();
                        }
                        // Scrolls so the second layer sits just under the 50dp header, using the
                        // offset from measureSecondFloor.
                        mBinding.scrollView.smoothScrollTo(0, secondFloorVgPositionDistance);
                        break;
                }
            }
        });

        // Routes every scroll position to onScrollChanged, which drives the title fade and the tab
        // sync.
        mBinding.scrollView.setScrollViewListener(this);
        mBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("TAG", "scrollView onTouch");
                //scrollView 设置的触摸监听中，切换 tabInterceptTouchEventTag 的状态，以至于告知外部拦截容器此时是否要拦截事件
                tabInterceptTouchEventTag = false;
                return false;
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityContext().finish();
            }
        });

        // Sharing needs a login. The current bean is passed as JSON under the "json" extra.
        mBinding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoCache.hasLogin()) {
                    RouterUtils.open("/login/path");
                    return;
                }
                if (mDetailTaoKeBean == null) {
                    return;
                }
                Intent intent = new Intent(getActivityContext(), ProductCreateShareActivity.class);
                intent.putExtra("json", JsonCommonUtil.toJson(mDetailTaoKeBean));
                startActivity(intent);
            }
        });

        mBinding.layoutBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickByBuy();
            }
        });

        // Chooses add or cancel from the current status. The presenter's success callbacks then
        // flip the status and redraw the icon, and any exception here is swallowed.
        mBinding.llCollect.setOnClickListener(v -> {
            if (!UserInfoCache.hasLogin()) {
                RouterUtils.open("/login/path");
                return;
            }
            try {
                if (mDetailTaoKeBean.getCollectStatus()) {
                    presenter.cancelCollect();
                } else {
                    presenter.addCollect();
                }
            } catch (Exception e) {
            }
        });

        mBinding.llTaoHua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home route with switchTab set to 1 and closes this page.
                ARouter.getInstance().build("/main/home/path").withInt("switchTab", 1).navigation();
                getActivityContext().finish();
            }
        });

        // Tapping the head layer behaves exactly like the buy button.
        mBinding.firstFloorVg.setOnClickListen(new ProductDetailTaoKeHeadLayout.OnClickListen() {
            @Override
            public void doClickItem() {
                onClickByBuy();
            }
        });

        // Before the detail list has loaded, a tap requests it. Once it has loaded, taps only show
        // or hide it locally, without a new request.
        mBinding.secondFloorVg.setOnClickExpandListener(new ProductDetailTaoKeSecondLayout.OnClickExpandListener() {
            @Override
            public void onClickExpandListener() {
                if (hasOnClick.get()) {
                    hasShow.set(!hasShow.get());
                    mBinding.secondFloorVg.setView(hasShow.get());
                    return;
                }
                presenter.getTbGoodsDetailUrl();
            }
        });
    }

    /**
     * Needs a login first. Exceptions anywhere in the dispatch are swallowed, so a failure leaves
     * the tap with no effect.
     */
    private void onClickByBuy() {
        try {
            if (!UserInfoCache.hasLogin()) {
                RouterUtils.open("/login/path");
                return;
            }
            // sourceType picks the store. Type 0 checks authorization first and stops if the hint
            // dialog was shown or the authorization state is still missing, types 1, 2 and 3 open
            // their own pages, and any other value does nothing.
            if (presenter.sourceType == 0) {
                if (isTaobaoAuthority()) {
                    return;
                }
                toOpenTBGoodPage();
            } else if (1 == presenter.sourceType) {
                toOpenJDGoodPage();
            } else if (2 == presenter.sourceType) {
                toOpenPddGoodPage();
            } else if (3 == presenter.sourceType) {
                // Type 3 prefers the promotion URL, opened through ACTION_VIEW by whatever app
                // handles it; otherwise the order URL is shown in VipshopWebActivity under the
                // "url" extra.
                if (!TextUtils.isEmpty(mDetailTaoKeBean.getOpenPromotionUrl())) {
                    String openPromotionUrl = mDetailTaoKeBean.getOpenPromotionUrl();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("" + openPromotionUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    String orderUrl = mDetailTaoKeBean.getOrderUrl();
                    startActivity(new Intent(getActivityContext(), VipshopWebActivity.class).putExtra("url", orderUrl));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
     * its minimum size first. The icon goes above the text.
     */
    private void change(int rex, TextView textView) {
        Drawable img = getResources().getDrawable(rex);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        textView.setCompoundDrawables(null, img, null, null);
    }

    /**
     * Swaps the icon and the label for the collected state; the text color is the same in both
     * states.
     */
    private void hasCollect(boolean hasCollect) {
        if (hasCollect) {
            change(R.drawable.product_details_yuncang_collect_press_icon, mBinding.tvCollect);
            mBinding.tvCollect.setText("已收藏");
            mBinding.tvCollect.setTextColor(getResources().getColor(R.color.color_696969));
        } else {
            change(R.drawable.product_details_yuncang_collect_normal_icon, mBinding.tvCollect);
            mBinding.tvCollect.setText("收藏");
            mBinding.tvCollect.setTextColor(getResources().getColor(R.color.color_696969));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(LoginEvent event) {
        // Only event types 200 and 201 reload the detail, so values tied to the user, such as
        // collect status, are refreshed; other types are ignored.
        if (event.getType() == 200 || event.getType() == 201) {
            presenter.getGoodsDetail();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the authorization page refreshes bean before the
        // next buy tap.
        if (UserInfoCache.hasLogin()) {
            presenter.tbAuthorizeInfo();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Screen positions are read here because layout is complete once the window first gains
        // focus, and again once the goods detail has filled the layers. Later focus changes keep
        // the value.
        // Example: first layer at y=300px and second at y=1500px, with 50dp at density 3 being
        // 150px, gives a "详情" scroll target of 1050px.
        if (firstAlreadyInflated) {
            firstAlreadyInflated = false;
            measureSecondFloor();
        }
    }

    private void measureSecondFloor() {
        {
            int[] localFirst = new int[2];
            int[] localSecond = new int[2];
            mBinding.firstFloorVg.getLocationOnScreen(localFirst);
            mBinding.secondFloorVg.getLocationOnScreen(localSecond);
            int firstViewY = localFirst[1];
            int secondViewy = localSecond[1];
            Log.d("TAG", ImmersionBar.getStatusBarHeight(this) + "第一层距离屏幕的距离是：" + localFirst[1]);
            Log.d("TAG", "第二层距离屏幕的距离是：" + localSecond[1]);
            // 两层间距减去标题栏高度，作为切换到"详情"时的滚动位置
            secondFloorVgPositionDistance = (secondViewy - firstViewY) - ViewUtil.dip2px(50);
        }
    }

    @Override
    public void getGoodsDetailSuccess(ProductDetailTaoKeBean mDetailTaoKeBean) {
        // The content and the button bar become visible before the filling below, so they stay
        // shown even if filling throws and the exception is swallowed.
        mBinding.containerLl.setVisibility(View.VISIBLE);
        mBinding.layoutBtn.setVisibility(View.VISIBLE);
        this.mDetailTaoKeBean = mDetailTaoKeBean;
        try {
            // This text is overwritten in both branches below: it is either replaced by a savings
            // amount or hidden.
            mBinding.tvBuy.setText(mDetailTaoKeBean.getPurchaseMoney() + "");

            mBinding.tvShareEarn.setText(String.format(getString(R.string.price_unit), mDetailTaoKeBean.getCommissionPrice() + ""));

            //First view
            mBinding.firstFloorVg.setData(mDetailTaoKeBean);

            //Second view
            mBinding.secondFloorVg.setData(mDetailTaoKeBean);

            hasCollect(mDetailTaoKeBean.getCollectStatus());

            // Type 3 shows the savings from price and lowest coupon price when a discount unit
            // exists. Other types show the formatted discount when a coupon exists; without one,
            // the label reads as a plain buy.
            if (mDetailTaoKeBean.getSourceType() == 3) {
                if (mDetailTaoKeBean.getHasDiscountUnit()) {//true 存在超级券
                    mBinding.tvBuyInfo.setText("自购省");
                    mBinding.tvBuy.setText(String.format(getString(R.string.price_unit), ArithBaseUtils.sub(mDetailTaoKeBean.getPrice(), mDetailTaoKeBean.getLowestCouponPrice()) + ""));
                    mBinding.tvBuy.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvBuyInfo.setText("立即购买");
                    mBinding.tvBuy.setVisibility(View.GONE);
                }
            } else {

                if (mDetailTaoKeBean.isHasCoupon()) { //true 存在优惠券
                    mBinding.tvBuyInfo.setText("自购省");
                    mBinding.tvBuy.setText(String.format(getString(R.string.price_unit), ArithBaseUtils.df(mDetailTaoKeBean.getDiscount()) + ""));
                    mBinding.tvBuy.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvBuyInfo.setText("立即购买");
                    mBinding.tvBuy.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {

        }
        // Posting to the scroll view defers the measurement until after the layout pass for the
        // new content, so the second layer's position reflects the filled first layer.
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                measureSecondFloor();
            }
        });
    }

    @Override
    public void getGoodsCollectSuccess() {
        // The local status is updated only after the server confirms, and the icon is redrawn from
        // it.
        mDetailTaoKeBean.setCollectStatus(1);
        hasCollect(mDetailTaoKeBean.getCollectStatus());
    }

    @Override
    public void getGoodsCollectDelSuccess() {
        mDetailTaoKeBean.setCollectStatus(0);
        hasCollect(mDetailTaoKeBean.getCollectStatus());
    }

    @Override
    public void tbAuthorizeCallbackSuccess() {

    }

    @Override
    public void tbAuthorizeInfoSuccess(CheckAuthBean bean) {
        // Cached for isTaobaoAuthority and showTaobaoAuthority; each resume may replace it.
        this.bean = bean;
    }

    @Override
    public void getTbGoodsDetailUrl(List<String> list) {
        // Stores the list, marks it as loaded and expanded, and shows it. Later expand taps toggle
        // it without calling the presenter.
        mBinding.secondFloorVg.setListData(list);
        mBinding.secondFloorVg.setView(true);
        hasOnClick.set(true);
        hasShow.set(true);
        mBinding.secondFloorVg.setView(hasShow.get());
    }

    /**
     * 让顶部头部渐变色
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

        // The latest position is stored for the runnables, which read it when they run on the main
        // thread.
        scrollY = y;
        // The title fade follows every scroll. Tab syncing is posted only when the scroll view
        // received the last touch, so scrolls started by tab taps do not change the tab.
        MainThreadExecutor.post(mTitleRunnable);
        if (tabInterceptTouchEventTag) {
            return;
        }
        MainThreadExecutor.post(mRunnable);
    }

    /**
     * The header fades to opaque white over 240dp of scroll, and the tab bar appears after 50dp.
     */
    private int height = ViewUtil.dip2px(240);
    private int showTitleBarHeight = ViewUtil.dip2px(50);

    private int scrollY = 0;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: with an offset of 1050px, y=1000 selects tab 0 and y=1100 selects tab 1.
            // The tab is changed only when it differs, so repeated scroll events do not reset it.
            if (scrollY < secondFloorVgPositionDistance) {
                if (mBinding.tabLayout.getCurrentTab() != 0) {
                    mBinding.scrollView.computeScroll();
                    mBinding.tabLayout.setCurrentTab(0, false);
                }
            } else {
                if (mBinding.tabLayout.getCurrentTab() != 1) {
                    mBinding.scrollView.computeScroll();
                    mBinding.tabLayout.setCurrentTab(1, false);
                }
            }
        }
    };

    private Runnable mTitleRunnable = new Runnable() {
        @Override
        public void run() {
            // Past 50dp, the tab bar shows and the back icon turns dark on a clear background.
            // Otherwise the tab bar hides and the icon turns white on a half-transparent
            // background.
            if (scrollY > showTitleBarHeight) {
                mBinding.tabLayout.setVisibility(View.VISIBLE);
                mBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_4A4A4A)));
                mBinding.ivBack.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.transparent)));
            } else {
                mBinding.tabLayout.setVisibility(View.GONE);
                mBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_FFFFFF)));
                mBinding.ivBack.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.half_transparent)));
            }


            if (scrollY == 0) {
                mBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                if (scrollY > height) {
                    mBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                } else if (scrollY > 0 && scrollY <= height) {
                    // Example: 240dp at density 3 is 720px, so scrollY=360 gives scale 0.5, alpha
                    // 127.5 and an int alpha of 127. At 0 the header is transparent, and past
                    // 720px it is solid white.
                    float scale = (float) scrollY / height;
                    float alpha = (255 * scale);

                    mBinding.tabLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops runnables that are still queued so they do not touch mBinding after the activity
        // is destroyed.
        MainThreadExecutor.removeCallbacks(mRunnable);
        MainThreadExecutor.removeCallbacks(mTitleRunnable);
    }

    /**
     * Set only by initAliTrade, which runs only for sourceType 0.
     */
    AlibcShowParams showParams;
    AlibcTaokeParams taokeParams;
    private Map<String, String> exParams;

    private void initAliTrade() {
        showParams = new AlibcShowParams();
        //设置优先使用淘宝app打开
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        //淘宝客参数
        taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.setPid("YOUR_TAOKE_PID");
        taokeParams.setAdzoneid("YOUR_ADZONE_ID");
        taokeParams.extraParams = new HashMap<>();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APP_KEY");
    }


    /***
     * 淘宝商品详情页
     */
    private void toOpenTBGoodPage() {
        // Without the store app installed, the install hint dialog of type 2 is shown instead. The
        // trade callbacks only log the result.
        if (AppUtils.isAppInstalled("com.taobao.taobao")) {

            String url;
            // The promotion URL wins when present; otherwise the order URL is used. The JD and PDD
            // paths use the same rule.
            if (TextUtils.isEmpty(mDetailTaoKeBean.getOpenPromotionUrl())) {
                url = mDetailTaoKeBean.getOrderUrl();
            } else {
                url = mDetailTaoKeBean.getOpenPromotionUrl();
            }
            LogUtils.e(url, bean.getAuthorizeUrl(), bean.getTbRelationId());
            AlibcTrade.openByUrl(getActivityContext(), "detail", url, null,
                    new WebViewClient(), new WebChromeClient(), showParams, taokeParams, exParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                            LogUtils.e(TAG, "onTradeSuccess: " + alibcTradeResult);
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            LogUtils.e(TAG, "onTradeSuccess: " + s);
                        }
                    });
        } else {
            showProductDetailHintDialog(2);
        }
    }

    /**
     * One default attach parameter is reused for every open in this activity.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    // 调用京东app打开商品的H5详情页面
    private void toOpenJDGoodPage() {


        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(int status, String s1) {
                LogUtils.e(status, s1);
                // The UI work is posted to the main thread, so the toast and the dialog are shown
                // there whichever thread reports the status.
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        // Status 3 offers the install dialog, and 2, 4 and -1100 show toasts; 0,
                        // 1, -1000 and any unlisted status do nothing.
                        switch (status) {
                            case 1:
                                break;
                            case 0:
                                break;
                            case 2:// 唤端协议错误
                                ToastBaseUtil.showMessage("协议错误");
                                break;
                            case 3:// 没有安装app
                                showProductDetailHintDialog(3);
                                break;
                            case 4:// app不在白名单
                                ToastBaseUtil.showMessage("不在白名单");
                                break;
                            case -1100://网络异常
                                ToastBaseUtil.showMessage("网络异常");
                                break;
                            case -1000:
                                break;
                        }
                    }
                });

            }
        };
        String url;
        if (TextUtils.isEmpty(mDetailTaoKeBean.getOpenPromotionUrl())) {
            url = mDetailTaoKeBean.getOrderUrl();
        } else {
            url = mDetailTaoKeBean.getOpenPromotionUrl();
        }
        KeplerApiManager.getWebViewService().openAppWebViewPage(this, url + "", mKeplerAttachParameter, openAppAction);
    }

    private void toOpenPddGoodPage() {
        // With the app installed, the chosen URL goes out as an ACTION_VIEW intent; otherwise the
        // install hint of type 4 is shown.
        if (AppUtils.isAppInstalled("com.xunmeng.pinduoduo")) {

            String schemaUrl = "";
            if (!TextUtils.isEmpty(getPddSchemaUrl())) {
                schemaUrl = getPddSchemaUrl();
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(schemaUrl);
            intent.setData(content_url);
            startActivity(intent);

        } else {
            showProductDetailHintDialog(4);
        }
    }

    /**
     * Returns the promotion URL when it is non-empty, and the order URL otherwise.
     */
    private String getPddSchemaUrl() {
        if (!TextUtils.isEmpty(mDetailTaoKeBean.getOpenPromotionUrl())) {
            return mDetailTaoKeBean.getOpenPromotionUrl();
        } else {
            return mDetailTaoKeBean.getOrderUrl();
        }
    }

    /**
     * 检查是否需要淘宝授权，需要时弹出提示框并返回 true
     */
    private boolean isTaobaoAuthority() {
        // bean is the last authorization result stored by tbAuthorizeInfoSuccess. Without one yet
        // (no reply, or the request failed), it is asked for again and this tap stops.
        if (bean == null) {
            presenter.tbAuthorizeInfo();
            return true;
        }
        // Auth is needed: the hint dialog of type 1 offers showTaobaoAuthority, and the tap stops.
        // A false return lets the buy go ahead.
        if (bean.isNeedAuth()) {
            showProductDetailHintDialog(1);
            return true;
        } return false;

    }

    /**
     * 淘宝授权方法
     */
    private void showTaobaoAuthority() {
        // After the SDK login succeeds, the authorize URL from bean opens in TbVerfiyWebActivity
        // with the nickname as title. A failed login is ignored, and onResume refreshes bean
        // afterwards.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String nickName) {
                // 授权成功
                startActivity(new Intent(getActivityContext(), TbVerfiyWebActivity.class).
                        putExtra("title", nickName).
                        putExtra("url", bean.getAuthorizeUrl())
                );
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Type 1 is the authorization prompt, and types 2, 3 and 4 are install prompts for the three
     * store apps; onAgree runs the matching action. Any other type sets no text and no action.
     */
    private void showProductDetailHintDialog(int type) {
        ProductDetailHintDialog.DialogBuilder builder = new ProductDetailHintDialog.DialogBuilder();
        builder.build(getSupportFM().beginTransaction());
        if (type == 1) {
            builder.setData("淘宝授权", "淘宝授权成功后下单或分享商品可获得奖励哟～", "去授权");
        } else if (type == 2) {
            builder.setData("提示", "~亲，您还未安装淘宝客户端", "确定");
        } else if (type == 3) {
            builder.setData("提示", "~亲，您还未安装京东客户端", "确定");
        } else if (type == 4) {
            builder.setData("提示", "~亲，您还未安装拼多多客户端", "确定");
        }
        builder.setCallBack(new ProductDetailHintDialog.OnDialogClickListener() {
            @Override
            public void onAgree() {
                if (type == 1) {
                    showTaobaoAuthority();
                } else if (type == 2) {
                    openDownLoadApp("com.taobao.taobao");
                } else if (type == 3) {
                    openDownLoadApp("com.jingdong.app.mall");
                } else if (type == 4) {
                    openDownLoadApp("com.xunmeng.pinduoduo");
                }
            }
        });
    }

    private void openDownLoadApp(String packageName) {
        try {
            // Tries a market intent for the package first; if starting it throws, such as when no
            // handler exists, a web page for that package opens instead.
            startActivity(AndroidUtils.jumpToMarket(packageName, "com.tencent.android.qqdownloader"));
        } catch (Exception e) {
            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=" + packageName);
            Intent intent1 = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent1);
        }
    }


}
