/*
 * Builds the shop home screen. On creation it fires separate requests for the slideshow, a paged
 * recommended-product list, rush-buy goods, recommended shops and a category icon grid, and each
 * callback fills or hides its own section. Every loader except the icon grid ends both the refresh
 * and load-more animations of mSmartRef, so the animation closes whichever request returns.
 * Product paging runs on the shared fields page and type, which refresh, load-more and the two tab
 * clicks reset or advance before calling getHomeProduct again. Rush-buy countdowns live in
 * qiangList, and handler message 10 advances them once a second, rescheduling itself after each
 * tick.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.shop.activity.ChoicenessShopActivity;
import com.valdazo.klyz.removal.shop.activity.OptimizationProductActivity;
import com.valdazo.klyz.removal.shop.activity.PanicBuyingActivity;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.shop.adapter.HomeFenleiAdapter;
import com.valdazo.klyz.removal.shop.adapter.HomeProductAdapter;
import com.valdazo.klyz.removal.shop.adapter.QianggouAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.HomeIconInfo;
import com.valdazo.klyz.removal.shop.mode.HomeShopInfo;
import com.valdazo.klyz.removal.shop.mode.HomeSlideshowInfo;
import com.valdazo.klyz.removal.shop.mode.HomeproductInfo;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.shop.view.MyGridView;
import com.valdazo.klyz.removal.study.ui.activity.QuStudyActivity;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.util.FastClickUtil;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.youth.banner.Banner;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * The fragment is also the refresh and load-more listener of mSmartRef, registered in
 * initListener. The view fields below are bound by ButterKnife from fragment_shopinghome and
 * released in onDestroyView.
 */
public class ShopingHomeFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Holds the one lazily created instance that getInstance hands out.
     */
    private static ShopingHomeFragment instance;
    @BindView(R.id.alljiaoyu)
    ImageView jiaoyu;
    @BindView(R.id.iv_jingpin)
    ImageView mIvJingpin;
    @BindView(R.id.iv_youxuan)
    ImageView mIvYouxuan;
    @BindView(R.id.iv_shop)
    ImageView mIvShop;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.smart_ref)
    SmartRefreshLayout mSmartRef;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rel_qianggou)
    RelativeLayout mRelQianggou;
    @BindView(R.id.qianggou)
    RecyclerView mQianggou;

    @BindView(R.id.lin_jingpin)
    LinearLayout mLinJingpin;
    @BindView(R.id.onezhibo)
    TextView onezhibo;
    @BindView(R.id.oneyouxuan)
    TextView oneyouxuan;
    @BindView(R.id.onremai)
    TextView onremai;
    @BindView(R.id.twozhibo)
    TextView twozhibo;
    @BindView(R.id.twoyouxuan)
    TextView twoyouxuan;
    @BindView(R.id.tworemai)
    TextView tworemai;
    @BindView(R.id.threezhibo)
    TextView threezhibo;
    @BindView(R.id.threeyouxuan)
    TextView threeyouxuan;
    @BindView(R.id.threeremai)
    TextView threeremai;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.banner_haodian)
    Banner mBannerHaodian;

    /**
     * Recreated on every successful rush-buy response. onHandleMsg notifies it on each tick, and
     * ticks are only scheduled after it has been assigned.
     */
    private QianggouAdapter mQiangadapter;
    /**
     * Backs mRecyclerView2 with hotList. The list is changed in place and the adapter notified;
     * the adapter itself is not replaced.
     */
    private HomeProductAdapter adapter2;
    private CountDownTimer timer;
    private CountDownTimer timer2;

    @BindView(R.id.lin_xinpin)
    LinearLayout mLinXinpin;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.lin_haodian)
    LinearLayout mLinHaodian;
    @BindView(R.id.text_status)
    TextView mTextStatus;
    @BindView(R.id.rl_more)
    RelativeLayout mRlMore;
    @BindView(R.id.rl_bdb)
    RelativeLayout mRlBdb;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.rel_shop)
    RelativeLayout mRelShop;
    @BindView(R.id.rel_remai)
    RelativeLayout mRelRemai;
    @BindView(R.id.rel_jingxuan)
    RelativeLayout mRelJingxuan;

    @BindView(R.id.iv_qianggou)
    ImageView mIvQianggou;
    @BindView(R.id.rel_fenlei)
    RelativeLayout rel_fenlei;
    @BindView(R.id.gv_fenlei)
    MyGridView mGvFenlei;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;


    /**
     * Cleared by setBanner each time slideshow data arrives.
     */
    private List<String> imgs = new ArrayList<>();

    /**
     * Cleared by setShopBanner each time shop data arrives.
     */
    private List<String> imgs2 = new ArrayList<>();
    /**
     * Products shown by adapter2. Page 1 replaces the contents and later pages append to them.
     */
    private List<NewProductInfo> hotList = new ArrayList<>();
    /**
     * Rush-buy items. Each carries server times plus the isJuLiToSy, isSelect and currentTime
     * fields that the handler ticks update in place.
     */
    private List<NewProductInfo> qiangList = new ArrayList<>();

    /**
     * Sent as the "type" string to qryRecommendListByType. The allyouxuan tab sets 1 and the
     * allremai tab sets 2.
     */
    private int type = 1;

    /**
     * One-based page of the product list. Refresh and tab clicks reset it to 1, load-more
     * increments it, and a failed load rolls it back.
     */
    private int page = 1;

    /**
     * Reset to 1 at the start of getAuthorizationState.
     */
    private int leixing = 1;
    private String yemianurl;

    /**
     * The first call creates the instance and every later call returns that same object, so page,
     * type and the lists persist with it.
     */
    public static ShopingHomeFragment getInstance() {
        if (instance == null) {
            instance = new ShopingHomeFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_shopinghome;
    }

    @Override
    protected void initView() {
        // Loads the animated course image from the shared image base URL into the alljiaoyu view.
        Glide.with(getActivity()).load(Constant.IMGURL+"course.gif").into(jiaoyu);
        // These requests run independently and may complete in any order. Each callback touches
        // only its own section plus the refresh indicators.
        getHomeLunbotu();
        getHomeProduct();
        getHomeQianggou();
        getHomeShop();
        findIndexIconList();
        // getHomeProduct was already issued above, and its success callback calls
        // adapter2.notifyDataSetChanged. This assignment therefore has to happen before that
        // response is delivered.
        adapter2 = new HomeProductAdapter(getActivity(), hotList, 1);
        // Two-column staggered grid. Nested scrolling is off because the list sits inside
        // mScrollView, which does the scrolling.
        mRecyclerView2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView2.setAdapter(adapter2);
        mRecyclerView2.setNestedScrollingEnabled(false);
        adapter2.setOnItemClickListener(new HomeProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailTwoActivity.class);
                // Extras are read from hotList at the clicked position, so hotList must still
                // match what the adapter shows. type is passed as -1, together with the item's
                // live status and live user id.
                intent.putExtra("goodsId", hotList.get(position).getId());
                intent.putExtra("type", -1);
                intent.putExtra("liveStatus", hotList.get(position).getLiveStatus());
                intent.putExtra("liveUserId", hotList.get(position).getLiveUserId());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the slideshow goods with a body that carries only the common request data.
     */
    private void getHomeLunbotu() {
        // The common request data, with no extra parameters, is serialised to JSON and sent as a
        // UTF-8 JSON body to the shop base URL.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qeyRecommendGoodsinfoList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HomeSlideshowInfo>() {
            @Override
            public void onSuccess(HomeSlideshowInfo info) {
                // Both finish calls are made because this response may be closing either a
                // pull-to-refresh or a load-more gesture.
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // Hands the slide list to setBanner, which clears imgs.
                setBanner(info.getObj());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }
        });
    }

    /**
     * Loads the category icon grid and its optional background. It is called from initView only;
     * onRefresh does not call it again.
     */
    private void findIndexIconList() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).findIconList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HomeIconInfo>() {
            @Override
            public void onSuccess(final HomeIconInfo detail) {
                // Only a status string of "200" counts as success. Any other status, or a null
                // body, hides the whole grid section.
                if (detail != null && "200".equals(detail.getStatus())) {
                    // An empty icon list hides rel_fenlei, but the adapter below is still built
                    // from it.
                    rel_fenlei.setVisibility(detail.getObj().getList().size() == 0 ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(detail.getObj().getBgImgUrl())) {
                        iv_bg.setVisibility(View.VISIBLE);
                        // A background type of "1" is loaded as an animated GIF. Any other type
                        // goes through GlideUtil as a still image.
                        if ("1".equals(detail.getObj().getType())) {
                            Glide.with(getActivity()).asGif().load(detail.getObj().getBgImgUrl()).into(iv_bg);
                        } else {
                            GlideUtil.setImgUrl(getActivity(), detail.getObj().getBgImgUrl(), iv_bg);
                        }
                    } else {
                        iv_bg.setVisibility(View.GONE);
                    }

                    // The adapter and click listener are replaced on every successful load. The
                    // listener reads from the same detail object the adapter was built from, so
                    // positions line up.
                    HomeFenleiAdapter adapter = new HomeFenleiAdapter(getActivity(), detail.getObj().getList());
                    mGvFenlei.setAdapter(adapter);
                    mGvFenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Ignores taps that FastClickUtil reports as too soon after the
                            // previous one, so a double tap does not open the same screen twice.
                            if (FastClickUtil.isFastClick()) {
                                return;
                            }
                            HomeIconInfo.ObjBean.ListBean data = detail.getObj().getList().get(position);
                            if (data == null) return;
                            // Dispatches on the icon code from the server. Several codes open shop
                            // screens and several only show the l_kaifang toast. "taobaowang"
                            // needs a logged-in user, and "pingduoduo" or any unlisted code does
                            // nothing.
                            switch (data.getIconCode()) {
                                case "huoquqianggou":
                                    Intent intent7 = new Intent(getActivity(), PanicBuyingActivity.class);
                                    startActivity(intent7);
                                    break;
                                case "jipiaoyuding":

                                    ToastUtils.showShort(getString(R.string.l_kaifang));
                                    break;
                                case "jingxuanhaodian":
                                    Intent intent1 = new Intent(getActivity(), ChoicenessShopActivity.class);
                                    startActivity(intent1);
                                    break;
                                case "youxuanxinpin":
                                    Intent intent2 = new Intent(getActivity(), OptimizationProductActivity.class);
                                    // type 1 matches the rel_youxuan and xinpin_more entries in
                                    // onViewClicked. The "remaijingpin" code below uses type 2.
                                    intent2.putExtra("type", 1);
                                    startActivity(intent2);
                                    break;
                                case "taobaowang":
                                    // A logged-in user triggers an authorisation-state query with
                                    // type "1". Otherwise the login prompt is shown instead.
                                    if (LoginUtils.isLogin()) {
                                        getAuthorizationState("1");
                                    } else {
                                        LoginUtils.showLogin(getActivity());
                                    }

                                    break;
                                case "huoquxiaodian":
                                    Intent intent3 = new Intent(getActivity(), ChoicenessShopActivity.class);
                                    startActivity(intent3);
                                    break;
                                case "jingdongshangcheng":
                                    ToastUtils.showShort(getString(R.string.l_kaifang));
                                    break;
                                case "huoquziying":
                                    ToastUtils.showShort(getString(R.string.l_kaifang));
                                    break;
                                case "jifenshangcheng":
                                    ToastUtils.showShort(getString(R.string.l_kaifang));
                                    break;
                                case "lingjuanzhongxin":
                                    ToastUtils.showShort(getString(R.string.l_kaifang));
                                    break;
                                case "huiyuan":
                                    ToastUtils.showShort(getString(R.string.l_kaifang));
                                    break;
                                case "remaijingpin":
                                    Intent intent4 = new Intent(getActivity(), OptimizationProductActivity.class);
                                    intent4.putExtra("type", 2);
                                    startActivity(intent4);
                                    break;
                                case "pingduoduo":
                                default:
                                    break;
                            }
                        }
                    });
                } else {
                    rel_fenlei.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(int code, String message) {
                // A failed request hides the grid without a toast, unlike the other loaders.
                rel_fenlei.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests one page of recommended products for the current type, sending the cached longitude
     * and latitude. orderWord and orderType are sent empty.
     */
    private void getHomeProduct() {
        Map map = new HashMap<>();
        map.put("type", type + "");
        map.put("orderWord", "");
        map.put("orderType", "");
        map.put("longitude", UserInfoCache.getLon());
        map.put("latitude", UserInfoCache.getLat());
        // page is passed to getRequestData next to the map, so the request uses the page value at
        // the moment of this call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qryRecommendListByType(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HomeproductInfo>() {
            @Override
            public void onSuccess(HomeproductInfo info) {
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // Page 1 replaces the list and later pages append. For example, a refresh sets
                // page to 1 and clears hotList, then two load-mores append pages 2 and 3.
                if (page == 1) {
                    hotList.clear();
                }
                hotList.addAll(info.getObj());
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. Page 1 is never decremented, which keeps page at least 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Loads rush-buy goods with an empty type, seeds each item's countdown state, then starts the
     * one-second tick.
     */
    private void getHomeQianggou() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qryRushBuyGoodsInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HomeproductInfo>() {
            @Override
            public void onSuccess(HomeproductInfo info) {
                // Clears every pending callback and message on the fragment's handler, including a
                // queued tick. Without this, each refresh would start another tick chain and the
                // countdowns would run faster.
                getHandler().removeCallbacksAndMessages(null);
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // A null body or list returns here without touching qiangList, so the earlier
                // items stay and the ticks cleared above are not restarted.
                if (info == null || info.getObj() == null) return;
                qiangList.clear();
                if (info.getObj().size() == 0) {
                    mRlBdb.setVisibility(View.GONE);
                } else {
                    mRlBdb.setVisibility(View.VISIBLE);
                }
                qiangList.addAll(info.getObj());
                // Classifies each item by the server's nowTime. Ended items get currentTime 0,
                // items not yet started get isJuLiToSy and the time until start, and the rest get
                // isSelect and the time until end. Example: now 1000, start 5000, end 9000 gives
                // isJuLiToSy true and currentTime 4000. A nowTime equal to startTime or endTime
                // falls into the active branch.
                for (int i = 0; i < qiangList.size(); i++) {
                    long nowTime = qiangList.get(i).getNowTime();
                    long startTime = qiangList.get(i).getStartTime();
                    long endTime = qiangList.get(i).getEndTime();
                    if (nowTime > endTime) {
                        qiangList.get(i).isJuLiToSy = false;
                        qiangList.get(i).isSelect = false;
                        qiangList.get(i).currentTime = 0;
                    } else if (nowTime < startTime) {
                        qiangList.get(i).isJuLiToSy = true;
                        qiangList.get(i).isSelect = false;
                        qiangList.get(i).currentTime = startTime - nowTime;
                    } else {
                        qiangList.get(i).isJuLiToSy = false;
                        qiangList.get(i).isSelect = true;
                        qiangList.get(i).currentTime = endTime - nowTime;
                    }
                }
                // A new three-column layout manager and adapter are built on each success rather
                // than reusing the old ones.
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
                mQianggou.setNestedScrollingEnabled(false);
                mQianggou.setLayoutManager(layoutManager);
                mQiangadapter = new QianggouAdapter(mContext, qiangList);
                mQianggou.setAdapter(mQiangadapter);
                // The first tick fires one second after the data is shown, and onHandleMsg keeps
                // rescheduling it from there.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHandler().sendEmptyMessage(10);
                    }
                }, 1000);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }
        });
    }

    private void getHomeShop() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).recommendShops(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HomeShopInfo>() {
            @Override
            public void onSuccess(HomeShopInfo info) {
                // The shop section is shown only for a non-null, non-empty list. Otherwise it is
                // hidden and setShopBanner is not called.
                if (info != null && info.getObj() != null && info.getObj().size() > 0) {
                    mRelShop.setVisibility(View.VISIBLE);
                    setShopBanner(info.getObj());
                } else {
                    mRelShop.setVisibility(View.GONE);
                }
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
            }
        });
    }

    private void setBanner(List<HomeSlideshowInfo.ObjBean> bean) {
        imgs.clear();
    }

    private void setShopBanner(List<HomeShopInfo.ObjBean> bean) {
        imgs2.clear();
    }

    @Override
    protected void initListener() {


        // The fragment handles both gestures itself. onRefresh reloads four sections and
        // onLoadMore fetches the next product page.
        mSmartRef.setOnRefreshListener(this);
        mSmartRef.setOnLoadMoreListener(this);

        // Pull-to-refresh is only enabled at the top or bottom of the scroll view
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (mScrollView != null) {
                    // Example: with a child height of 3000 and a view height of 1000, scrollY 0 or
                    // 2000 enables mSmartRef and scrollY 1500 disables it. Any other bottom
                    // position fails the equality check.
                    if (mScrollView.getScrollY() + mScrollView.getHeight() == mScrollView.getChildAt(0).getMeasuredHeight() || mScrollView.getScrollY() == 0) {
                        mSmartRef.setEnabled(true);
                    } else {
                        mSmartRef.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroyView() {
        // unbinder.unbind releases the ButterKnife-bound view fields.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves all the fixed entry points. Ids that open the same screen share a case.
     */
    @OnClick({R.id.alljingpin, R.id.allyouxuan,
            R.id.allxiaodian, R.id.alljifen, R.id.alljiaoyu, R.id.allzhibo,
            R.id.iv_jinru, R.id.allremai, R.id.rel_qianggou, R.id.allqianggou,
            R.id.text_status, R.id.xinpin_more, R.id.shop_more, R.id.jingpin_more,
            R.id.rel_youxuan, R.id.rel_remai, R.id.rel_jingxuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alljingpin:
                Intent intent1 = new Intent(getActivity(), OptimizationProductActivity.class);
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            case R.id.allxiaodian:
                Intent intent3 = new Intent(getActivity(), ChoicenessShopActivity.class);
                startActivity(intent3);
                break;
            case R.id.alljifen:
                // Shows a fixed toast text and opens nothing; allzhibo does the same.
                ToastUtils.showShort("暂未开放");
                break;
            case R.id.alljiaoyu:
                // An empty id in the cached user bean counts as logged out and shows the login
                // prompt.
                if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    LoginUtils.showLogin(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), QuStudyActivity.class));
                }

                break;
            case R.id.allzhibo:
                ToastUtils.showShort("暂未开放");
                break;
            // All four ids open the rush-buy list screen.
            case R.id.rel_qianggou:
            case R.id.allqianggou:
            case R.id.text_status:
            case R.id.iv_jinru:
                startActivity(new Intent(getActivity(), PanicBuyingActivity.class));
                break;
            case R.id.rel_youxuan:
            case R.id.xinpin_more: {
                Intent intent2_ = new Intent(getActivity(), OptimizationProductActivity.class);
                intent2_.putExtra("type", 1);
                startActivity(intent2_);
                break;
            }
            case R.id.rel_remai:
            case R.id.jingpin_more: {

                Intent intent2_ = new Intent(getActivity(), OptimizationProductActivity.class);
                intent2_.putExtra("type", 2);
                startActivity(intent2_);
                break;
            }


            // Both ids open the shop list, as the "jingxuanhaodian" icon does.
            case R.id.shop_more:
            case R.id.rel_jingxuan:
                Intent intent5 = new Intent(getActivity(), ChoicenessShopActivity.class);
                startActivity(intent5);
                break;
            // Switches the product list to type 2 and restarts at page 1, so getHomeProduct clears
            // hotList on success. The colour and visibility changes mirror the allyouxuan case,
            // with the two tabs' roles swapped.
            case R.id.allremai:
                page = 1;
                type = 2;
                oneyouxuan.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
                twoyouxuan.setVisibility(View.VISIBLE);
                threeyouxuan.setVisibility(View.GONE);
                onremai.setTextColor(getActivity().getResources().getColor(R.color.shop_juse));
                tworemai.setVisibility(View.GONE);
                threeremai.setVisibility(View.VISIBLE);
                getHomeProduct();
                break;
            // Switches back to type 1 at page 1, highlighting oneyouxuan in shop_juse and greying
            // onremai.
            case R.id.allyouxuan:
                page = 1;
                type = 1;
                oneyouxuan.setTextColor(getActivity().getResources().getColor(R.color.shop_juse));
                twoyouxuan.setVisibility(View.GONE);
                threeyouxuan.setVisibility(View.VISIBLE);
                onremai.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
                tworemai.setVisibility(View.VISIBLE);
                threeremai.setVisibility(View.GONE);
                getHomeProduct();
                break;
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        // The base class sees each message first; only what code 10 is handled here.
        super.onHandleMsg(msg);
        switch (msg.what) {
            // Advances every rush-buy countdown by one second and reschedules itself
            case 10: {
                // Each tick adds 1000 ms to nowTime and subtracts 1000 ms from currentTime, then
                // rechecks the item's window.
                for (int i = 0; i < qiangList.size(); i++) {
                    qiangList.get(i).setNowTime(qiangList.get(i).getNowTime() + 1000);
                    qiangList.get(i).currentTime = qiangList.get(i).currentTime - 1000;
                    long startTime = qiangList.get(i).getStartTime();
                    long endTime = qiangList.get(i).getEndTime();
                    long nowTime = qiangList.get(i).getNowTime();
                    // Strict comparisons mean a tick landing exactly on startTime or endTime
                    // changes no flags. Example: now 1000, start 5000, end 9000, currentTime 4000.
                    // After four ticks now is 5000 and currentTime 0, with flags unchanged. The
                    // fifth tick gives now 6000, so the item turns active and currentTime resets
                    // to 9000 - 6000 = 3000.
                    if (startTime < nowTime && nowTime < endTime) {
                        // isJuLiToSy marks an item still counting down to its start. Clearing it
                        // here makes the switch to the end countdown happen only once.
                        if (qiangList.get(i).isJuLiToSy) {
                            qiangList.get(i).currentTime = endTime - nowTime;
                            qiangList.get(i).isJuLiToSy = false;
                        }
                        qiangList.get(i).isSelect = true;
                    } else if (nowTime > endTime) {
                        qiangList.get(i).isSelect = false;
                    } else if (startTime > nowTime) {
                        qiangList.get(i).isSelect = false;
                    }
                }
                // Redraws every rush-buy cell each second from the updated fields.
                mQiangadapter.notifyDataSetChanged();
                // Reschedules the next tick, so the loop runs until the handler's callbacks and
                // messages are removed, as getHomeQianggou does before reseeding.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHandler().sendEmptyMessage(10);
                    }
                }, 1000);
                break;
            }

        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next page. getHomeProduct appends on success and rolls page back on
        // failure.
        page = page + 1;
        getHomeProduct();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging and reloads the slideshow, products, rush-buy goods and shops; the icon
        // grid is not reloaded here.
        page = 1;
        getHomeLunbotu();
        getHomeProduct();
        getHomeQianggou();
        getHomeShop();
    }

    /**
     * Asks the server for the logged-in user's authorisation state for the given type string.
     */
    private void getAuthorizationState(String str) {
        leixing = 1;
        Map params = new HashMap<>();
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("type", str);
        // userId comes from the cached user bean, so callers check login first, as the
        // "taobaowang" icon does.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).appAuthorize(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The response arrives as raw text and is parsed here. A status of "201" or
                    // "200" is forwarded to the handler as a message with that what code; any
                    // other status is ignored. Text that cannot be parsed only prints a stack
                    // trace.
                    JSONObject data = new JSONObject(response);
                    String status = data.optString("status");
                    if ("201".equals(status)) {
                        getHandler().sendEmptyMessage(201);
                    } else if ("200".equals(status)) {
                        getHandler().sendEmptyMessage(200);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure only shows the server message; no handler message is sent.
                ToastUtils.showShort(message);
            }
        });
    }

}
