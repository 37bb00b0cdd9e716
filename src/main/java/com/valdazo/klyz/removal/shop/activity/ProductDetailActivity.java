/*
 * Shows one shop product page for the goodsId passed in the launching intent. initView fires four
 * independent requests: detail images, carousel, goods info and shop info. Each request fills its
 * own views on success and toasts the server message on failure, and they may complete in any
 * order. The goods info result (mBean, comboList, purchaseNum) feeds the buy and spec buttons,
 * which open ProductSpecificationDialog; the dialog calls buy() back to start checkout. When the
 * carousel has a video, one IjkVideoView is moved into the frame the pager adapter reports. It is
 * paused by scrolls, frame taps and onPause, and is released in onDestroy.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.adapter.ProductImageTwoAdapter;
import com.valdazo.klyz.removal.shop.adapter.ShopTuijianAdapter;
import com.valdazo.klyz.removal.shop.dialog.ParameterDialog;
import com.valdazo.klyz.removal.shop.dialog.ProductSpecificationDialog;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.InputGoods;
import com.valdazo.klyz.removal.shop.mode.OrderBean;
import com.valdazo.klyz.removal.shop.mode.ProductDetailGoodsInfo;
import com.valdazo.klyz.removal.shop.mode.ProductDetailImageInfo;
import com.valdazo.klyz.removal.shop.mode.ProductDetailLunboInfo;
import com.valdazo.klyz.removal.shop.mode.ShopTuijianInfo;
import com.valdazo.klyz.removal.shop.view.UltraViewPager.UltraPagerAdapter;
import com.valdazo.klyz.removal.shop.view.UltraViewPager.UltraViewPager;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.view.TikTokController;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductDetailActivity extends BaseActivity implements ProductSpecificationDialog.Callback, ProductImageTwoAdapter.OnItemClickListener, View.OnClickListener, UltraPagerAdapter.OnPagerAdapterItemClickListener {
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.now)
    TextView mNow;
    @BindView(R.id.lin_price)
    LinearLayout mLinPrice;
    @BindView(R.id.qiang_xiaoliang)
    TextView mQiangXiaoliang;
    @BindView(R.id.vippic)
    TextView mVippic;
    @BindView(R.id.qianggou_price)
    TextView mQianggouPrice;
    @BindView(R.id.xiaoliang)
    TextView mXiaoliang;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.tv_five)
    TextView mTvFive;
    @BindView(R.id.rel_style)
    RelativeLayout mRelStyle;
    @BindView(R.id.tv_guige)
    TextView mTvGuige;
    @BindView(R.id.rel_canshu)
    RelativeLayout mRelCanshu;
    @BindView(R.id.tv_canshu)
    TextView mTvCanshu;
    @BindView(R.id.shop_icon)
    ImageView mShopIcon;
    @BindView(R.id.ca_shop_icon)
    CardView mCaShopIcon;
    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.rel_shop)
    RelativeLayout mRelShop;
    @BindView(R.id.shop_detail)
    TextView mShopDetail;
    @BindView(R.id.recycler_product)
    RecyclerView mRecyclerProduct;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.rel_shop_more)
    RelativeLayout mRelShopMore;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.recy_img)
    RecyclerView mRecyImg;
    @BindView(R.id.tv_product)
    TextView mTvProduct;
    @BindView(R.id.rel_detail)
    RelativeLayout mRelDetail;
    @BindView(R.id.iv_goshop)
    ImageView mIvGoshop;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    RelativeLayout mTitle;
    @BindView(R.id.rel_qinggou)
    RelativeLayout mRelQinggou;
    @BindView(R.id.product_viewpager)
    UltraViewPager mProductViewpager;
    /**
     * Read from the "goodsId" intent extra in initView before any request is built, and sent in
     * every request body.
     */
    private String goodsId;
    /**
     * Stock value copied from the goods info response and handed to the spec dialog; null until
     * getdetail succeeds.
     */
    private String purchaseNum;
    /**
     * Goods info response; null until getdetail succeeds, so buy, the buy button and the shop row
     * return early or skip while it is missing.
     */
    private ProductDetailGoodsInfo.ObjBean mBean;
    /**
     * Specs appended by getdetail, which runs once from initView; an empty list makes the buy
     * button and the spec row show the R.string.maiwan toast instead of the dialog.
     */
    private List<ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean> comboList = new ArrayList<>();
    /**
     * Most recently opened spec dialog; each open replaces it with a new instance.
     */
    private ProductSpecificationDialog dialog;
    /**
     * Play button of the carousel's video page, stored by onPlayClick; while it is null, scroll
     * and frame-tap pausing do nothing.
     */
    private ImageView imgPlay;
    /**
     * Single player created in initView and reparented into the carousel frame on every play;
     * onPause, onResume and onDestroy null-check it.
     */
    private IjkVideoView mIjkVideoView;
    private TikTokController mTikTokController;
    private PlayerConfig config;
    /**
     * Lets the first position-0 scroll callback only clear this flag, without showing the play
     * button or pausing.
     */
    private boolean isFirst = true;
    /**
     * Whether the player was playing when the page was paused, so it restarts on resume.
     */
    private boolean wasPlaying;
    /**
     * Carousel response; startPlay reads its video URL, and the pager adapter that can trigger
     * playback is only set once this has been assigned.
     */
    private com.valdazo.klyz.removal.shop.mode.ProductDetailLunboInfo.ObjBean lunboBean;
    /**
     * Its current text is passed to the spec dialog each time the dialog is opened.
     */
    @BindView(R.id.tv_ipo_guiGeDesc)
    TextView tvIpoGuiGeDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initListener() {

    }

    /**
     * goodsId must be read before the four requests at the end, because each request puts it into
     * its body; the player and controller are built before the carousel adapter can ask for
     * playback.
     */
    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyImg.setNestedScrollingEnabled(false);
        mRecyImg.setLayoutManager(manager);
        getWindowManager();
        goodsId = getIntent().getStringExtra("goodsId");
        mIjkVideoView = new IjkVideoView(this);
        // Looping config, so the product video repeats until paused.
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        // Lets the controller ask the player whether it is playing without holding a reference to
        // it.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        mIjkVideoView.setVideoController(mTikTokController);
        mProductViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Position 0 holds the video whenever the carousel has one. Any scroll that starts
                // there, except the first callback, shows the play button again and pauses the
                // player.
                if (i == 0) {
                    if (imgPlay != null) {
                        if (!isFirst) {
                            imgPlay.setVisibility(View.VISIBLE);
                            mIjkVideoView.pause();
                        }
                    }
                    isFirst = false;
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        initViewPager();
        getdetailImg();
        getdetailLunbo();
        getdetail();
        getShopdetail();
    }

    /**
     * Indicator settings are chained on the builder: 5dp dot radius converted to pixels,
     * bottom-centered with a 15dp bottom margin; build() comes last so the settings take effect.
     */
    private void initViewPager() {
        mProductViewpager.initIndicator();
        mProductViewpager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(mContext.getResources().getColor(R.color.login_text_background))
                .setNormalColor(mContext.getResources().getColor(R.color.white_color))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mContext.getResources().getDisplayMetrics()));
        mProductViewpager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .setMargin(0, 0, 0, DensityUtil.dip2px(mContext, 15));
        mProductViewpager.getIndicator().build();
    }

    /**
     * Sends {"id": goodsId} and, only for a non-null, non-empty list, attaches a new image
     * adapter; an empty result leaves the list without an adapter.
     */
    public void getdetailImg() {//详情图片
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        // Same body pattern as the other requests: map, wrapped by RequestUtil.getRequestData,
        // serialized to JSON, sent as a UTF-8 JSON RequestBody.
        Observable apiService = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .qryGoodsInfoDescImg(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map))));
        HttpManager.get().subscriber(apiService, new ProgressObserver<ProductDetailImageInfo>(this) {
            @Override
            public void onSuccess(ProductDetailImageInfo info) {
                List<ProductDetailImageInfo.ObjBean> obj = info.getObj();
                if (obj != null && obj.size() > 0) {
                    ProductImageTwoAdapter adapter = new ProductImageTwoAdapter(ProductDetailActivity.this, obj);
                    mRecyImg.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Also sends the cached user's id as "userId"; the success path fills the name, the sales
     * label with its prefix string, the price and the service tags.
     */
    public void getdetail() {//详情
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        Observable apiService = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .selectGoodsInfoById(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map))));
        HttpManager.get().subscriber(apiService, new ProgressObserver<ProductDetailGoodsInfo>(this) {
            @Override
            public void onSuccess(ProductDetailGoodsInfo info) {
                mBean = info.getObj();
                mContent.setText(mBean.getGoodsName());
                mXiaoliang.setText(BaseApplication.getContext().getString(R.string.xiaoliang)
                        + mBean.getGoodsTotalSales());

                // Price is shown as "¥" plus the priceBlock text unchanged, e.g. "¥99.00" for
                // "99.00".
                mNow.setText("¥" + mBean.getPriceBlock());
                comboList.addAll(mBean.getStoreGoodsSpecInfos());

                // Tags follow substring checks on goodsServiceStatus: "0" shows mTvOne, "1"
                // mTvTwo, "3" mTvThree, "2" mTvFive. For "1,3", mTvTwo and mTvThree show and the
                // rest hide.
                mTvOne.setVisibility(mBean.getGoodsServiceStatus().contains("0") ? View.VISIBLE : View.GONE);
                mTvTwo.setVisibility(mBean.getGoodsServiceStatus().contains("1") ? View.VISIBLE : View.GONE);
                mTvThree.setVisibility(mBean.getGoodsServiceStatus().contains("3") ? View.VISIBLE : View.GONE);
                mTvFive.setVisibility(mBean.getGoodsServiceStatus().contains("2") ? View.VISIBLE : View.GONE);
                // mTvFour is always hidden, whatever the status string holds.
                mTvFour.setVisibility(View.GONE);
                purchaseNum = info.getObj().getGoodsStock();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Unlike the other requests, the id goes under the key "goodsId".
     */
    public void getShopdetail() {//店铺详情
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        Observable apiService = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .getShopsImage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map))));
        HttpManager.get().subscriber(apiService, new ProgressObserver<ShopTuijianInfo>(this) {
            @Override
            public void onSuccess(ShopTuijianInfo info) {
                // Only status "200" updates the shop views; any other status leaves them as laid
                // out and shows no toast.
                if ("200".equals(info.getStatus())) {
                    mShopName.setText(info.getObj().getShopsName());
                    mShopDetail.setText(info.getObj().getIntroduction());
                    GlideUtil.setImgUrl(ProductDetailActivity.this, info.getObj().getShopsLogo(), mShopIcon);
                    // A non-empty seller goods list fills a horizontal recommendation row; a null
                    // or empty list hides both the "more" row and the list.
                    if (info.getObj().getSellerGoodsVOList() != null && info.getObj()
                            .getSellerGoodsVOList().size() != 0) {
                        LinearLayoutManager manager = new LinearLayoutManager(ProductDetailActivity.this);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mRecyclerProduct.setNestedScrollingEnabled(false);
                        mRecyclerProduct.setLayoutManager(manager);
                        ShopTuijianAdapter adapter = new ShopTuijianAdapter(mContext, info
                                .getObj().getSellerGoodsVOList());
                        mRecyclerProduct.setAdapter(adapter);
                    } else {
                        mRelShopMore.setVisibility(View.GONE);
                        mRecyclerProduct.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Carousel pages come from one URL list: the video URL first when non-empty, then each image
     * URL in order. With a video and 3 images there are 4 pages and the video is page 0; without a
     * video there are 3 image pages.
     */
    public void getdetailLunbo() {//轮播图
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        Observable apiService = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .qryGoodsInfoImg(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map))));
        HttpManager.get().subscriber(apiService, new ProgressObserver<ProductDetailLunboInfo>(this) {
            @Override
            public void onSuccess(ProductDetailLunboInfo info) {
                lunboBean = info.getObj();
                mProductViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(lunboBean.getVidroUrl()))
                    list.add(lunboBean.getVidroUrl());
                for (int i = 0; i < lunboBean.getImgList().size(); i++) {
                    list.add(lunboBean.getImgList().get(i).getImgUrl());
                }
                // The boolean tells the adapter whether the first URL is the video, matching how
                // the list was built above.
                UltraPagerAdapter adapter = new UltraPagerAdapter(list,
                        !TextUtils.isEmpty(lunboBean.getVidroUrl()),
                        ProductDetailActivity.this.mContext);
                // Registers this activity, so onPlayClick, onFrameClick and
                // onPagerAdapterItemClick are delivered here.
                adapter.setItemClickListener(ProductDetailActivity.this);
                mProductViewpager.setAdapter(adapter);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Detail-image taps have no effect.
     */
    @Override
    public void onItemClick(View v, int position) {

    }

    /**
     * Carousel item taps have no effect.
     */
    @Override
    public void onPagerAdapterItemClick(int position) {

    }

    /**
     * Add-to-cart from the spec dialog has no effect.
     */
    @Override
    public void joinCart(String configure, String num) {
    }

    /**
     * Called by the spec dialog after setcallback(this). Logged-out users get the login prompt.
     * Otherwise, if both the selection and mBean exist, it builds a single OrderBean from the
     * goods info and the chosen spec.
     */
    @Override
    public void buy(InputGoods goods) {
        if (LoginUtils.isLogin()) {
            if (goods != null && mBean != null) {
                OrderBean bean = new OrderBean();
                bean.setGoodsId(mBean.getId());
                bean.setGoodsTitle(mBean.getGoodsName());
                bean.setGoodsPic(goods.getGoodsImage());
                bean.setCombo(goods.getGoodsSpeName());
                bean.setComboId(goods.getGoodsSpeId());
                bean.setPrice(goods.getPrice());
                // The count becomes a string, e.g. 2 becomes "2".
                bean.setGoodsSum(goods.getNumber() + "");
                bean.setFreight(mBean.getGoodsPostage());
                ArrayList<OrderBean> productList = new ArrayList<>();
                productList.add(bean);
                // The ArrayList goes through putExtra as a Serializable, so OrderBean must
                // serialize; "from" = "detail" tells the order screen where the list came from.
                startActivity(new Intent(ProductDetailActivity.this, ShopingOrderActivity.class).putExtra("from", "detail").putExtra("productList", productList));
            }
        } else {
            LoginUtils.showLogin(ProductDetailActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers against the activity's inflated content
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records whether the video was playing so onResume restarts it only in that case; a
        // paused or never-started player stays paused.
        wasPlaying = mIjkVideoView != null && mIjkVideoView.isPlaying();
        if (wasPlaying) {
            mIjkVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wasPlaying && mIjkVideoView != null) {
            // Clearing the flag first means a later resume restarts playback only if the next
            // onPause saw it playing.
            wasPlaying = false;
            mIjkVideoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIjkVideoView != null) {
            // Releases the player; it is not reused after this.
            mIjkVideoView.release();
        }
    }

    /**
     * The buy button needs mBean, a logged-in user and at least one spec before it opens the spec
     * dialog; the back button just finishes.
     */
    @OnClick({R.id.back,
            R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_buy:
                if (mBean == null) {
                    return;
                }
                if (LoginUtils.isLogin()) {
                    if (comboList.size() > 0) {
                        dialog = new ProductSpecificationDialog(this, comboList,
                                mBean.getGoodsName(), -1, mBean
                                .getGoodsSpecOne(), mBean.getGoodsSpecTwo(),
                                getHandler(), 0
                                , tvIpoGuiGeDesc.getText().toString()
                                , purchaseNum
                                , mBean.getGoodsImg().getImgUrl()
                        );
                        // Shows the dialog, shows its inner dialog if one was created, then
                        // registers this activity so a confirmed purchase arrives in buy().
                        dialog.showDialog();
                        if (dialog.creatDialog() != null) {
                            dialog.creatDialog().show();
                        }
                        dialog.setcallback(this);
                    } else {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.maiwan));
                    }
                } else {
                    LoginUtils.showLogin(ProductDetailActivity.this);
                }
                break;
        }
    }

    //产品参数、规格和店铺
    @OnClick({R.id.rel_canshu, R.id.rel_shop, R.id.rel_style})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_canshu:
                if (mBean != null && mBean.getGoodsExplain() != null) {
                    ParameterDialog dialog = new ParameterDialog(this, mBean.getGoodsExplain());
                    dialog.showDialog();
                }
                break;
            case R.id.rel_style:
                if (comboList.size() > 0) {
                    dialog = new ProductSpecificationDialog(this, comboList,
                            mBean.getGoodsName(), -1, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), 0
                            , tvIpoGuiGeDesc.getText().toString()
                            , purchaseNum
                            , mBean.getGoodsImg().getImgUrl());
                    dialog.showDialog();
                    if (dialog.creatDialog() != null) {
                        dialog.creatDialog().show();
                    }
                    dialog.setcallback(this);
                } else {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.maiwan));
                }
                break;
            case R.id.rel_shop:
                if (mBean == null) {
                    return;
                }
                Intent intent = new Intent(this, ShopDetailActivity.class);
                intent.putExtra("sellerid", mBean.getSellerId());
                startActivity(intent);
                break;
        }
    }

    /**
     * The player is removed from any previous FrameLayout parent before adding it here, because an
     * Android View can have only one parent and addView throws otherwise.
     */
    private void startPlay(FrameLayout frameLayout, ImageView imgPlay) {
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }

        frameLayout.addView(mIjkVideoView);
        // Playback is muted; volume is never raised anywhere on this page.
        mIjkVideoView.setVolume(0, 0);
        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIjkVideoView.setScreenScale(0);
        // The video URL from the carousel response goes through the application's proxy, and the
        // player gets the proxy URL.
        String proxyUrl = BaseApplication.getProxy(this).getProxyUrl(lunboBean.getVidroUrl());
        mIjkVideoView.setUrl(proxyUrl);
        imgPlay.setVisibility(View.GONE);
        mIjkVideoView.start();
        // After a pause from scrolling or a frame tap, this button resumes the same player without
        // reparenting it.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPlay.setVisibility(View.GONE);
                mIjkVideoView.start();
            }
        });
        mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
            }
        });
    }

    @Override
    public void onPlayClick(FrameLayout frameLayout, ImageView imageView) {
        // Stores the video page's play button so scroll and frame-tap handling can show it again
        // when pausing.
        imgPlay = imageView;
        startPlay(frameLayout, imageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes this page only when a result comes back with data and result code 100; other
        // results, or results without data, are ignored.
        if (data != null) {
            if (resultCode == 100) {
                finish();
            }
        }
    }

    @Override
    public void onFrameClick() {
        // A tap on the video frame pauses a playing video and shows the play button again; when
        // the video is already paused the tap does nothing, and only the play button resumes it.
        if (imgPlay != null && mIjkVideoView != null) {
            if (mIjkVideoView.isPlaying()) {
                imgPlay.setVisibility(View.VISIBLE);
                mIjkVideoView.pause();
            }
        }
    }
}
