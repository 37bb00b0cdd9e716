/*
 * Shows one goods item and lets the shopper act on it: pick a specification, add to cart, buy,
 * follow or unfollow, chat with the shop or open its live room. initView starts four independent
 * requests, keyed by the goodsId extra, for the goods detail, the description images, the carousel
 * media and the shop, and each response fills only its own views. getdetail stores the goods in
 * mBean, which the later actions read, so several handlers do nothing until it arrives. The
 * specification dialog reports back by posting messages to this activity's handler; onHandleMsg
 * keeps the chosen specification in isChooseGuiGe and inputGoodsChooseObj, and the buy and cart
 * buttons read that state to decide whether to act or reopen the dialog. One IjkVideoView is moved
 * into whichever carousel frame asks to play, and it is paused on paging back to the first page,
 * on frame taps and in onPause.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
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

import androidx.core.app.ActivityCompat;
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
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.shop.adapter.ProductImageTwoAdapter;
import com.valdazo.klyz.removal.shop.adapter.ShopTuijianAdapter;
import com.valdazo.klyz.removal.shop.dialog.ParameterDialog;
import com.valdazo.klyz.removal.shop.dialog.ProductSpecificationDialog;
import com.valdazo.klyz.removal.shop.dialog.ServiceDialog;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.InputGoods;
import com.valdazo.klyz.removal.shop.mode.OrderBean;
import com.valdazo.klyz.removal.shop.mode.ProductDetailGoodsInfo;
import com.valdazo.klyz.removal.shop.mode.ProductDetailImageInfo;
import com.valdazo.klyz.removal.shop.mode.ProductDetailLunboInfo;
import com.valdazo.klyz.removal.shop.mode.ShopTuijianInfo;
import com.valdazo.klyz.removal.shop.view.UltraViewPager.UltraPagerAdapter;
import com.valdazo.klyz.removal.shop.view.UltraViewPager.UltraViewPager;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity;
import com.valdazo.klyz.removal.trtc.bean.QueryAlbumResult;
import com.valdazo.klyz.removal.trtc.bean.RoomStutasBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.view.TikTokController;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.google.gson.Gson;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * The interfaces make this activity the callback target of the specification dialog (buy,
 * joinCart), of the description image adapter (onItemClick) and of the carousel adapter
 * (onPlayClick, onFrameClick, onPagerAdapterItemClick).
 */
public class ProductDetailTwoActivity extends BaseActivity implements ProductSpecificationDialog.Callback, ProductImageTwoAdapter.OnItemClickListener, View.OnClickListener, UltraPagerAdapter.OnPagerAdapterItemClickListener {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_shoucang)
    TextView mTvShoucang;
    @BindView(R.id.iv_shoucang)
    ImageView mIvShoucang;
    @BindView(R.id.share)
    ImageView mShare;
    @BindView(R.id.title)
    RelativeLayout mTitle;
    @BindView(R.id.iv_voice)
    ImageView mIcVoice;
    @BindView(R.id.product_viewpager)
    UltraViewPager mProductViewpager;
    @BindView(R.id.qiang_xiaoliang)
    TextView mQiangXiaoliang;
    @BindView(R.id.now)
    TextView mNow;
    @BindView(R.id.yuanjia)
    TextView mYuanjia;
    @BindView(R.id.tv_ipo_guiGeDesc)
    TextView mTvIpoGuiGeDesc;
    @BindView(R.id.xiaoliang)
    TextView mXiaoliang;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.vippic)
    TextView mVippic;
    @BindView(R.id.tv_distence)
    TextView mTvDistence;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.rel_qinggou)
    RelativeLayout mRelQinggou;
    @BindView(R.id.tv_qinggou)
    TextView mTvQinggou;
    @BindView(R.id.qianggou_price)
    TextView mQianggouprice;
    @BindView(R.id.lin_btn)
    LinearLayout mLinBtn;
    @BindView(R.id.rel_canshu)
    RelativeLayout mRelCanshu;
    @BindView(R.id.tv_canshu)
    TextView mTvCanshu;
    @BindView(R.id.rel_style)
    RelativeLayout mRelStyle;
    @BindView(R.id.tv_guige)
    TextView mTvGuige;
    @BindView(R.id.recycler_product)
    RecyclerView mRecyclerProduct;
    @BindView(R.id.rel_shop_more)
    RelativeLayout mRelShopMore;
    @BindView(R.id.recy_img)
    RecyclerView mRecyImg;
    @BindView(R.id.rel_detail)
    RelativeLayout mRelDetail;
    @BindView(R.id.kefu)
    ImageView mKefu;
    @BindView(R.id.cart)
    ImageView mCart;
    @BindView(R.id.tv_product_count)
    TextView mTvProductCount;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.tv_card)
    TextView mTvCard;
    @BindView(R.id.iv_card)
    ImageView mIvCard;
    @BindView(R.id.iv_goshop)
    ImageView mIvGoshop;
    @BindView(R.id.rel_bottom)
    RelativeLayout mRelBottom;
    @BindView(R.id.shop_icon)
    ImageView mShopIcon;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    @BindView(R.id.rel_shop)
    RelativeLayout mRelShop;
    @BindView(R.id.shop_detail)
    TextView mShopDetail;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.ic_zhibo)
    CircleImageView ic_zhibo;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.tv_product)
    TextView mTvProduct;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.rel_zhibo)
    RelativeLayout rel_zhibo;
    @BindView(R.id.tv_buytext)
    TextView tv_buytext;

    /**
     * Read from the "goodsId" extra in initView and sent as "id" or "goodsId" in the four load
     * requests.
     */
    private String goodsId;
    /**
     * Both come from extras and are forwarded unchanged to ShopDetailActivity; liveStatus "1"
     * shows the live entry unless the type extra is 1, and liveUserId is the key getLiveObjById
     * sends.
     */
    private String liveUserId, liveStatus;
    /**
     * Counts successful add-to-cart responses during this screen's life and is shown in the cart
     * badge; it is not the quantity of goods added.
     */
    private int mBuyCount;
    private String goodsPic;
    private String goodsTitle;
    private String goodsDesc;
    /**
     * Value of the "type" extra, default 0; 1 hides the live entry. It is also passed on to
     * ShopDetailActivity.
     */
    private int zhiboType;
    /**
     * Starts from the "buyType" extra, default 0; getdetail sets it to 1, 2, 3 or 4 for goods type
     * 2, and the dialog takes the value current when it is first created.
     */
    private int buyType;
    private TikTokController mTikTokController;
    private IjkVideoView mIjkVideoView;
    /**
     * Play button of the carousel page that last asked to play; it stays null until onPlayClick,
     * which is why every pause path checks it first.
     */
    private ImageView imgPlay;
    /**
     * True when sound is on. Playback always starts muted, and this flag sets the volume again
     * each time the player reports the playing state.
     */
    private boolean isBofang;
    /**
     * IM user id of the shop, set by getShopdetail; the chat action returns without doing anything
     * while it is empty.
     */
    private String mUserid;
    /**
     * Carousel images only, without the video entry; handed to LookPicActivity by
     * onPagerAdapterItemClick.
     */
    private List<QueryAlbumResult.ListBean> mPic;
    /**
     * Description images, in the same order as the list given to the description adapter, so
     * onItemClick can pass its position unchanged.
     */
    private List<QueryAlbumResult.ListBean> pic2;
    /**
     * Filled once by getdetail. While it is empty, the style, buy, cart and tv_qinggou actions
     * show a toast instead of opening the dialog.
     */
    private List<ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean> comboList = new ArrayList<>();//商品规格
    /**
     * Goods detail from getdetail; it is null until that response succeeds. Its isFollow field is
     * also updated locally after follow and unfollow.
     */
    private ProductDetailGoodsInfo.ObjBean mBean;
    /**
     * Goods type parsed from getGoodsType; the value 2 switches the page to the rel_qinggou layout
     * and enables the end-time check in tv_qinggou.
     */
    private int mType;
    /**
     * comboId and count are the specification id and quantity that the next addShopcart sends;
     * tv_card or joinCart set them just before calling it.
     */
    private String comboId = "";
    private String count = "0";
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
    @BindView(R.id.tv_six)
    TextView mTvSix;
    @BindView(R.id.lin_service)
    LinearLayout lin_service;
    /**
     * Carousel response; startPlay and onPagerAdapterItemClick read the video URL from it, so both
     * depend on getdetailLunbo having succeeded.
     */
    private ProductDetailLunboInfo.ObjBean lunboBean;
    private PlayerConfig config;
    /**
     * Created on the first action that needs a specification and reused afterwards, so its
     * constructor arguments (buyType, description text, stock) are the ones current at creation.
     */
    private ProductSpecificationDialog dialog;
    /**
     * Holds the goods stock from getGoodsStock, not a count of purchases; it is passed to the
     * dialog as its stock limit.
     */
    private String purchaseNum;
    /**
     * Lets the first position-0 onPageScrolled callback go by without pausing; every later one
     * pauses.
     */
    private boolean isFirst = true;
    /**
     * Set by message 52 from the dialog; the buy and cart buttons act directly only when this is
     * true and inputGoodsChooseObj is non-null.
     */
    private boolean isChooseGuiGe = false;
    private InputGoods inputGoodsChooseObj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_two;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds against the activity's content view, so the layout has to be in place
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Nested scrolling is turned off so the description list moves with the enclosing scroll
        // container instead of scrolling on its own.
        mRecyImg.setNestedScrollingEnabled(false);
        mRecyImg.setLayoutManager(manager);
        getWindowManager();
        goodsId = getIntent().getStringExtra("goodsId");
        liveUserId = getIntent().getStringExtra("liveUserId");
        liveStatus = getIntent().getStringExtra("liveStatus");
        // A type extra of 1 always hides the live entry; any other value shows it only when
        // liveStatus is exactly "1", so a null liveStatus hides it.
        zhiboType = getIntent().getIntExtra("type", 0);
        if (zhiboType == 1) {
            rel_zhibo.setVisibility(View.GONE);
        } else {
            rel_zhibo.setVisibility("1".equals(liveStatus) ? View.VISIBLE : View.GONE);

        }
        buyType = getIntent().getIntExtra("buyType", 0);
        // One player is built here and reused for every playback; startPlay only moves it between
        // frames. The config makes it loop.
        mIjkVideoView = new IjkVideoView(this);
        config = new PlayerConfig.Builder().setLooping().build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        // Strikes through the original price, which getdetail later fills.
        mYuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The controller asks the player whether it is playing through this callback, so the
        // controller and the player refer to each other.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }

        });

        mIjkVideoView.setVideoController(mTikTokController);

        mProductViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                // ViewPager reports as position the leftmost visible page, so position 0 means the
                // first page is on screen, either while dragging away from it or back onto it. The
                // first such callback is skipped through isFirst; after that, the video is paused
                // and its play button shown again.
                if (position == 0) {
                    if (imgPlay != null && !isFirst) {
                        imgPlay.setVisibility(View.VISIBLE);
                        mIjkVideoView.pause();
                    }
                    isFirst = false;
                }


            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The indicator is set up before the requests start. The four responses may arrive in any
        // order, because each one writes only its own views and fields.
        initViewPager();
        getdetailImg();
        getdetailLunbo();
        getdetail();

        getShopdetail();
    }

    private void initViewPager() {
        // initIndicator has to run before getIndicator returns anything to configure, and build()
        // applies the settings last. The radius is 5dp in pixels, for example 15 at a density of
        // 3.
        mProductViewpager.initIndicator();
        mProductViewpager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(mContext.getResources().getColor(R.color.login_text_background))
                .setNormalColor(mContext.getResources().getColor(R.color.white_color))
                .setRadius((int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f,
                                mContext.getResources()
                                        .getDisplayMetrics()));
        mProductViewpager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .setMargin(0, 0, 0, DensityUtil.dip2px(mContext, 15));
        mProductViewpager.getIndicator().build();
    }

    /**
     * 获取商品详情图片
     */

    public void getdetailImg() {
        // Loads the description images, converts each URL into a QueryAlbumResult.ListBean for the
        // viewer, and installs the vertical description adapter.
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        // Every request here has the same shape: the parameter map is wrapped by
        // RequestUtil.getRequestData, serialised to JSON by FireGsonUtil and posted as a UTF-8
        // JSON body to the shop base URL.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable detail = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .qryGoodsInfoDescImg(body);
        HttpManager.get().subscriber(detail, new ProgressObserver<ProductDetailImageInfo>(this) {
            @Override
            public void onSuccess(ProductDetailImageInfo info) {
                List<ProductDetailImageInfo.ObjBean> list = info.getObj();
                // A null or empty list leaves the description list without an adapter and pic2
                // null, so onItemClick can never fire.
                if (list != null && list.size() > 0) {
                    pic2 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        QueryAlbumResult.ListBean bean = new QueryAlbumResult.ListBean();
                        bean.setPhotoUrl(list.get(i).getImgUrl());
                        pic2.add(bean);
                    }
                    // The adapter receives the raw response list, while pic2 holds the same URLs
                    // in the same order for LookPicActivity.
                    ProductImageTwoAdapter adapter = new ProductImageTwoAdapter(ProductDetailTwoActivity.this, list);
                    adapter.setOnItemClickListener(ProductDetailTwoActivity.this);
                    mRecyImg.setAdapter(adapter);
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * 商品详情
     */
    public void getdetail() {
        // Sends the user id along with the goods id so that the response carries isFollow for this
        // user, which sets the follow button below.
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable detail = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .selectGoodsInfoById(body);
        HttpManager.get().subscriber(detail, new ProgressObserver<ProductDetailGoodsInfo>(this) {
            @Override
            public void onSuccess(ProductDetailGoodsInfo info) {
                // Status is compared as the string "200"; any other value only shows the server
                // message and leaves mBean null.
                if ("200".equals(info.getStatus())) {
                    purchaseNum = info.getObj().getGoodsStock();
                    mBean = info.getObj();

                    goodsTitle = mBean.getGoodsName();
                    goodsDesc = mBean.getGoodsDesc();
                    mContent.setText(mBean.getGoodsName());
                    mTvIntroduce.setText(mBean.getGoodsDesc());
                    mTvCity.setText(mBean.getAddress());
                    mXiaoliang.setText(getString(R.string.xiaoliang) + mBean.getPurchaseNum());
                    mNow.setText("¥" + mBean.getPriceBlock());
                    mYuanjia.setText("¥" + mBean.getOriginalPriceBlock());
                    // Integer.valueOf parses the goods type string; mType then picks the layout
                    // here and the dialog mode later.
                    mType = Integer.valueOf(mBean.getGoodsType());
                    // addAll appends to the list created empty at construction, and in the shown
                    // code only initView calls getdetail.
                    comboList.addAll(mBean.getStoreGoodsSpecInfos());
                    // The service string is checked for single digits by substring match, and each
                    // digit shows one label: "0" mTvOne, "1" mTvTwo, "3" mTvThree, "2" mTvFive,
                    // "4" mTvSix. For example, "0,2" shows mTvOne and mTvFive and hides the rest.
                    if (TextUtils.isEmpty(mBean.getGoodsServiceStatus())) {
                        lin_service.setVisibility(View.GONE);
                    } else {
                        lin_service.setVisibility(View.VISIBLE);
                        mTvOne.setVisibility(mBean.getGoodsServiceStatus().contains("0") ? View.VISIBLE : View.GONE);
                        mTvTwo.setVisibility(mBean.getGoodsServiceStatus().contains("1") ? View.VISIBLE : View.GONE);
                        mTvThree.setVisibility(mBean.getGoodsServiceStatus().contains("3") ? View.VISIBLE : View.GONE);
                        mTvFive.setVisibility(mBean.getGoodsServiceStatus().contains("2") ? View.VISIBLE : View.GONE);
                        mTvSix.setVisibility(mBean.getGoodsServiceStatus().contains("4") ? View.VISIBLE : View.GONE);
                    }
                    // Goods type 2 replaces the normal buy row (mLinBtn) with the rel_qinggou
                    // panel and sets buyType from the current time against the start and end
                    // times.
                    if (mType == 2) {
                        long currentTime = System.currentTimeMillis();
                        mRelQinggou.setVisibility(View.VISIBLE);
                        mLinBtn.setVisibility(View.GONE);
                        // The times are parsed as longs and compared with
                        // System.currentTimeMillis, so they are read as epoch milliseconds, and
                        // both ends are inclusive. With start 1000 and end 2000, a time of 2000 is
                        // inside the window, 999 gives buyType 3 and 2001 gives buyType 4.
                        if (currentTime >= Long.valueOf(mBean.getStartTimes()) && currentTime <= Long.valueOf(mBean.getEndTimes())) {
                            // Stock is compared as the string "0". Inside the window this gives
                            // buyType 1 and the sold-out text; any other stock shows tv_qinggou
                            // and gives buyType 2.
                            if ("0".equals(mBean.getGoodsStock())) {//已抢完
                                buyType = 1;
                                mTvNo.setVisibility(View.VISIBLE);
                                mTvNo.setText(mContext.getString(R.string.jshouqing));
                                tv_buytext.setText(mContext.getString(R.string.jshouqing));
                            } else {
                                mTvQinggou.setVisibility(View.VISIBLE);
                                tv_buytext.setText(mContext.getString(R.string.jqianggouzhong));
                                buyType = 2;
                            }
                        } else if (currentTime < Long.valueOf(mBean.getStartTimes())) {
                            buyType = 3;
                            mTvNo.setVisibility(View.VISIBLE);
                            mTvNo.setText(mContext.getString(R.string.nostart));
                            tv_buytext.setText(mContext.getString(R.string.nostart));
                        } else if (currentTime > Long.valueOf(mBean.getEndTimes())) {
                            buyType = 4;
                            mTvNo.setVisibility(View.VISIBLE);
                            mTvNo.setText(mContext.getString(R.string.str_adapter_end));
                            tv_buytext.setText(mContext.getString(R.string.str_adapter_end));
                        }
                        // These run after the service block, so for type 2 mTvOne is hidden and
                        // mTvFour shown whatever the service string contained.
                        mRelDetail.setVisibility(View.GONE);
                        mCart.setVisibility(View.GONE);
                        mTvProductCount.setVisibility(View.GONE);
                        mTvFour.setVisibility(View.VISIBLE);
                        mTvOne.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(mBean.getPriceBlock())) {
                            // Only the part before the first "-" is shown; "99-199" becomes "99",
                            // and a price without "-" is shown whole.
                            String[] split = mBean.getPriceBlock().split("-");
                            if (split.length > 0) {
                                mQianggouprice.setText(split[0]);
                            }

                        }

                        mQiangXiaoliang.setText(mContext.getString(R.string.xiaoliang) + mBean.getPurchaseNum());


                    }
                    // An isFollow of 0 shows the not-followed state; any other value shows the
                    // followed state. This matches the local updates in followGoods and
                    // unFollowGoodsInfo.
                    mTvShoucang.setText(mBean.isFollow == 0 ? mContext.getString(R.string.str_ada_collect) : mContext.getString(R.string.iscollect));
                    mIvShoucang.setImageResource(mBean.isFollow == 0 ? R.mipmap.ic_shoucang : R.mipmap.ic_shoucang_red);
                    mTvShoucang.setTextColor(getResources().getColor(mBean.isFollow == 0 ? R.color.text_dark_gray : R.color.login_text_background));
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }

    /**
     * 获取店铺信息
     */

    public void getShopdetail() {
        // Loads the shop for this goods: name, introduction, IM user id, logo and its other goods.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable detail = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .getShopsImage(body);
        HttpManager.get().subscriber(detail, new ProgressObserver<ShopTuijianInfo>(this) {
            @Override
            public void onSuccess(ShopTuijianInfo info) {
                if ("200".equals(info.getStatus())) {
                    mShopName.setText(info.getObj().getShopsName());
                    mShopDetail.setText(info.getObj().getIntroduction());
                    // Stored for the chat action; until this succeeds, rel_kefu does nothing.
                    mUserid = info.getObj().getImUserId();
                    GlideUtil.setImgUrl(ProductDetailTwoActivity.this, info.getObj().getShopsLogo(), mShopIcon);
                    // The same logo is loaded into both the shop header and the round live-entry
                    // avatar.
                    GlideUtil.setImgUrl(ProductDetailTwoActivity.this, info.getObj().getShopsLogo(), ic_zhibo);
                    // A null or empty goods list hides both the "more" row and the horizontal list
                    // instead of showing an empty strip.
                    if (info.getObj().getSellerGoodsVOList() != null && info.getObj().getSellerGoodsVOList().size() != 0) {
                        LinearLayoutManager manager = new LinearLayoutManager(ProductDetailTwoActivity.this);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mRecyclerProduct.setNestedScrollingEnabled(false);
                        mRecyclerProduct.setLayoutManager(manager);
                        ShopTuijianAdapter adapter = new ShopTuijianAdapter(mContext, info.getObj().getSellerGoodsVOList());
                        mRecyclerProduct.setAdapter(adapter);
                    } else {
                        mRelShopMore.setVisibility(View.GONE);
                        mRecyclerProduct.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }

    /**
     * 获取轮播图
     */

    public void getdetailLunbo() {
        // Builds the carousel: an optional video URL first, then every image URL. mPic collects
        // only the images for the full-screen viewer.
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable detail = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .qryGoodsInfoImg(body);
        HttpManager.get().subscriber(detail, new ProgressObserver<ProductDetailLunboInfo>(this) {
            @Override
            public void onSuccess(ProductDetailLunboInfo info) {
                lunboBean = info.getObj();
                mProductViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                List<String> piclist = new ArrayList<>();
                mPic = new ArrayList<>();
                // When a video exists, it takes position 0 of piclist and the mute toggle is
                // shown; every image position is then shifted by one relative to mPic.
                if (lunboBean != null && !TextUtils.isEmpty(lunboBean.getVidroUrl())) {
                    mIcVoice.setVisibility(View.VISIBLE);
                    piclist.add(lunboBean.getVidroUrl());
                }
                if (lunboBean != null) {
                    // The adapter is installed only when there is at least one image, so a video
                    // with no images leaves the carousel empty. goodsPic keeps the first image.
                    if (lunboBean.getImgList().size() > 0) {
                        goodsPic = lunboBean.getImgList().get(0).getImgUrl();
                        for (int i = 0; i < lunboBean.getImgList().size(); i++) {
                            piclist.add(lunboBean.getImgList().get(i).getImgUrl());
                            QueryAlbumResult.ListBean bean = new QueryAlbumResult.ListBean();
                            bean.setPhotoUrl(lunboBean.getImgList().get(i).getImgUrl());
                            mPic.add(bean);
                        }
                        // The boolean tells the adapter whether entry 0 is the video, so it can
                        // give that page a play button.
                        UltraPagerAdapter adapter = new UltraPagerAdapter(piclist, !TextUtils.isEmpty(lunboBean.getVidroUrl()), mContext);
                        adapter.setItemClickListener(ProductDetailTwoActivity.this);
                        mProductViewpager.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }

    @Override
    @OnClick({R.id.iv_voice, R.id.lin_service, R.id.rel_canshu, R.id.rel_dianpu, R.id.rel_shop, R.id.rel_shop_more, R.id.rel_kefu, R.id.rel_style})
    public void onClick(View v) {
        // Handles the ButterKnife-bound clicks for sound, service, parameters, shop, chat and
        // specification; onViewClicked handles the rest.
        switch (v.getId()) {
            case R.id.iv_voice:
                // Toggles isBofang and applies the volume at once when a player exists; the icon
                // always follows the new state.
                if (isBofang) {
                    if (null != mIjkVideoView) {
                        mIjkVideoView.setVolume(0.0f, 0.0f);
                    }
                    isBofang = false;
                    mIcVoice.setImageResource(R.mipmap.ic_jingyin);
                } else {
                    if (null != mIjkVideoView) {
                        mIjkVideoView.setVolume(1.0f, 1.0f);
                    }
                    isBofang = true;
                    mIcVoice.setImageResource(R.mipmap.ic_voice);
                }
                break;
            case R.id.lin_service:
                // The service dialog opens only after mBean has loaded and its explain text is
                // non-null; it receives the service string, goods type and postage.
                if (mBean != null) {
                    if (mBean.getGoodsExplain() != null) {
                        new ServiceDialog(this,mBean.getGoodsServiceStatus(),mType,mBean.getGoodsPostage()).showDialog();
                    }

                }
                break;
            case R.id.rel_canshu:
                if (mBean != null) {
                    if (mBean.getGoodsExplain() != null) {
                        new ParameterDialog(this, mBean.getGoodsExplain()).showDialog();
                    }

                }
                break;
            case R.id.rel_shop_more:
            case R.id.rel_shop:
            case R.id.rel_dianpu:
                // The three shop entries all open ShopDetailActivity with the seller id and the
                // live extras this screen received.
                if (mBean != null) {
                    Intent intent = new Intent(this, ShopDetailActivity.class);
                    intent.putExtra("sellerid", mBean.getSellerId());
                    intent.putExtra("type", zhiboType);
                    intent.putExtra("liveUserId", liveUserId);
                    intent.putExtra("liveStatus", liveStatus);
                    startActivity(intent);
                }
                break;
            case R.id.rel_kefu:
                // Returns before the login check while the goods detail has not loaded.
                if (mBean == null) {
                    return;
                }
                // An empty user id is treated as logged out here and leads to the login prompt,
                // instead of using LoginUtils.isLogin.
                if (!UserInfoCache.getUserBean().getId().equals("")) {
                    // If any of the four permissions is missing, all four are requested and this
                    // tap ends; a later tap goes on to the chat once they are granted.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 123);
                        return;
                    }
                    // only chat when the goods is not the user's own
                    if (TextUtils.isEmpty(mBean.getMySelf()) || "0".equals(mBean.getMySelf())) {
                        if (TextUtils.isEmpty(mUserid)) {
                            return;
                        }
                        // Writes the "isGroup" preference with value 1 before the chat opens.
                        SpUtils.put(ProductDetailTwoActivity.this, "isGroup", "mark", 1);
                        // The chat title is the shop name, or the goods name while the shop name
                        // view is still empty.
                        ChatActivity.startC2CChat(ProductDetailTwoActivity.this, mUserid, TextUtils.isEmpty(mShopName.getText().toString()) ? mBean.getGoodsName() : mShopName.getText().toString());
                    }
                } else {
                    LoginUtils.showLogin(this);

                }

                break;
            case R.id.rel_style:
                if (mBean == null) {
                    return;
                }
                // Opens the specification dialog, or shows the sold-out toast when the goods has
                // no specifications.
                if (comboList.size() > 0) {
                    if (dialog == null) {
                        // First use only: the dialog gets the specifications, names, type, handler
                        // and current values. Its handler is the channel through which messages
                        // 50, 52 and 53 reach onHandleMsg.
                        dialog = new ProductSpecificationDialog(this, comboList, mBean.getGoodsName(), mType, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), buyType, mTvIpoGuiGeDesc.getText().toString(), purchaseNum, mBean.getGoodsImg().getImgUrl());
                        dialog.showDialog();
                    }
                    // The dialog is shown again each time creatDialog returns one; on the first
                    // use showDialog has already run just before.
                    if (dialog.creatDialog() != null) {
                        dialog.creatDialog().show();
                    }
                    // The callback is set again on every open, so buy and joinCart always reach
                    // this activity.
                    dialog.setcallback(this);
                } else {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.maiwan));
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.cart,R.id.back, R.id.rel_shoucang, R.id.rel_zhibo,R.id.share, R.id.tv_qinggou, R.id.tv_card, R.id.tv_buy})
    public void onViewClicked(View view) {
        // Handles the back, cart, follow, live, share and buy-bar clicks; most actions first check
        // the login state.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cart:
                if (LoginUtils.isLogin()) {
                    startActivity(new Intent(this, ShopCartTwoActivity.class));
                } else {
                    LoginUtils.showLogin(this);

                }
                break;
            case R.id.rel_shoucang:
                // Whether to follow or unfollow comes from mBean.isFollow, which the two requests
                // flip on success. Nothing happens before the detail has loaded.
                if (LoginUtils.isLogin()) {
                    if (mBean != null) {
                        if (mBean.isFollow == 1) {
                            unFollowGoodsInfo();

                        } else {
                            followGoods();

                        }
                    }
                } else {
                    LoginUtils.showLogin(this);

                }
                break;
            case R.id.rel_zhibo:
                if (LoginUtils.isLogin()) {
                    // Fetches the room for the live user id taken from the intent and opens it on
                    // success.
                    getLiveObjById(liveUserId);
                } else {
                    LoginUtils.showLogin(this);

                }
                break;
            case R.id.share:
                if (LoginUtils.isLogin()) {

                } else {
                    LoginUtils.showLogin(this);

                }
                break;
            case R.id.tv_qinggou:
                if (LoginUtils.isLogin()) {
                    // Checked again at tap time because the page may have stayed open past the end
                    // time; it then switches the panel to the ended state and stops. For example,
                    // with end 2000 a tap at 2001 ends here.
                    if (mType == 2 && System.currentTimeMillis() > Long.valueOf(mBean.getEndTimes())) {
                        mTvQinggou.setVisibility(View.GONE);
                        mTvNo.setVisibility(View.VISIBLE);
                        mTvNo.setText(getString(R.string.str_adapter_end));
                        tv_buytext.setText(getString(R.string.str_adapter_end));
                        return;
                    }
                    if (comboList.size() > 0) {
                        // A specification chosen earlier through message 52 is bought directly;
                        // otherwise the dialog opens so the user can choose one.
                        if (isChooseGuiGe && inputGoodsChooseObj != null) {
                            try {
                                // The stock string is parsed; "0" shows the out-of-stock toast. A
                                // non-numeric stock throws NumberFormatException, which is caught
                                // and printed, so the tap does nothing.
                                if(Integer.valueOf(inputGoodsChooseObj.getGoodsSpecStock())==0){
                                    ToastUtils.showShort(getString(R.string.nohaveguige));

                                    return;
                                }
                                buy(inputGoodsChooseObj);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (dialog == null) {
                                dialog = new ProductSpecificationDialog(this, comboList, mBean.getGoodsName(), mType, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), buyType, mTvIpoGuiGeDesc.getText().toString(), purchaseNum, mBean.getGoodsImg().getImgUrl());
                                dialog.showDialog();
                            }
                            if (dialog.creatDialog() != null) {
                                dialog.creatDialog().show();
                            }
                            dialog.setcallback(this);
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.maiwan));
                    }
                } else {
                    LoginUtils.showLogin(this);

                }
                break;
            case R.id.tv_card:
                if (LoginUtils.isLogin()) {
                    if (comboList.size() > 0) {
                        if (isChooseGuiGe && inputGoodsChooseObj != null) {

                            try {
                                if(Integer.valueOf(inputGoodsChooseObj.getGoodsSpecStock())==0){
                                    ToastUtils.showShort(getString(R.string.nohaveguige));
                                    return;
                                }
                                // Copies the chosen specification id and quantity into comboId and
                                // count, which addShopcart reads.
                                comboId = inputGoodsChooseObj.getGoodsSpeId();
                                count = inputGoodsChooseObj.getNumber() + "";
                                addShopcart();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        } else {
                            if (dialog == null) {
                                dialog = new ProductSpecificationDialog(this, comboList, mBean.getGoodsName(), mType, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), buyType, mTvIpoGuiGeDesc.getText().toString(), purchaseNum, mBean.getGoodsImg().getImgUrl());
                                dialog.showDialog();
                            }
                            if (dialog.creatDialog() != null) {
                                dialog.creatDialog().show();
                            }
                            dialog.setcallback(this);
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.maiwan));
                    }
                } else {
                    LoginUtils.showLogin(this);

                }
                break;
            case R.id.tv_buy:
                // Same flow as tv_qinggou, but without the end-time check.
                if (LoginUtils.isLogin()) {
                    if (comboList.size() > 0) {
                        if (isChooseGuiGe && inputGoodsChooseObj != null) {
                            try {
                                if(Integer.valueOf(inputGoodsChooseObj.getGoodsSpecStock())==0){
                                    ToastUtils.showShort(getString(R.string.nohaveguige));
                                    return;
                                }

                                buy(inputGoodsChooseObj);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {

                            if (dialog == null) {
                                dialog = new ProductSpecificationDialog(this, comboList, mBean.getGoodsName(), mType, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), buyType, mTvIpoGuiGeDesc.getText().toString(), purchaseNum, mBean.getGoodsImg().getImgUrl());
                                dialog.showDialog();
                            }
                            if (dialog.creatDialog() != null) {
                                dialog.creatDialog().show();
                            }
                            dialog.setcallback(this);
                        }
                    } else {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.maiwan));
                    }
                } else {
                    LoginUtils.showLogin(this);

                }
                break;
            default:
                break;
        }
    }

    /**
     * 加入购物车
     */
    private void addShopcart() {
        // Adds the current goods with comboId and count for the current user. The response is
        // parsed as raw JSON with a string status.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", mBean.getId());
        map.put("goodsSpeId", comboId);
        map.put("goodsNum", count);
        map.put("buyerId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .addShopcartProduct(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    switch (status) {
                        case "200":
                            // On "200", only the local counter goes up, so two successful adds of
                            // 3 items each show a badge of 2.
                            mBuyCount++;
                            mTvProductCount.setVisibility(View.VISIBLE);
                            mTvProductCount.setText(mBuyCount + "");
                            // The server message is shown on both success and failure; a JSON
                            // parse error is only printed.
                            ToastUtils.showErrorCode(object.getString("msg"));
                            break;
                        default:
                            ToastUtils.showErrorCode(object.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onHandleMsg(Message mes) {
        super.onHandleMsg(mes);
        // Receives the messages the specification dialog posts through getHandler.
        switch (mes.what) {
            // selected specification description
            case 50:
                try {
                    String msgStr = (String) mes.obj;
                    // Only text that starts with the R.string.isxuan prefix replaces the
                    // description label; any other text is ignored.
                    if (!TextUtils.isEmpty(msgStr) && msgStr.startsWith(getString(R.string.isxuan))) {
                        mTvIpoGuiGeDesc.setText(msgStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // chosen specification
            case 52:
                try {
                    // A null payload clears the selection, and so does a payload of the wrong
                    // type, through the catch below.
                    if (mes.obj != null) {
                        isChooseGuiGe = true;
                        inputGoodsChooseObj = (InputGoods) mes.obj;
                    } else {
                        isChooseGuiGe = false;
                        inputGoodsChooseObj = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isChooseGuiGe = false;
                    inputGoodsChooseObj = null;
                }
                break;
            // changed quantity
            case 53:
                try {
                    // The payload is unboxed as an int; the new quantity is kept only when a
                    // specification is already chosen.
                    int count = (int) mes.obj;
                    if (inputGoodsChooseObj != null) {
                        inputGoodsChooseObj.setNumber(count);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 关注商品
     */
    private void followGoods() {
        // Follows the goods for the current user. On "200" the icon, colour, text and
        // mBean.isFollow change together, so the next tap sends the unfollow request.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", mBean.getId());
        map.put("userId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .followGoodsInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    switch (status) {
                        case "200":
                            mIvShoucang.setImageResource(R.mipmap.ic_shoucang_red);
                            mTvShoucang.setTextColor(getResources().getColor(R.color.login_text_background));
                            mTvShoucang.setText(getString(R.string.iscollect));
                            mBean.isFollow = 1;
                            ToastUtils.showShort(getString(R.string.collectsucc));
                            break;
                        default:
                            ToastUtils.showErrorCode(object.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 取消关注
     */
    private void unFollowGoodsInfo() {
        // The mirror of followGoods: on "200" it restores the not-followed look and sets isFollow
        // to 0.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", mBean.getId());
        map.put("userId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .unFollowGoodsInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    switch (status) {
                        case "200":
                            mIvShoucang.setImageResource(R.mipmap.ic_shoucang);
                            mTvShoucang.setTextColor(getResources().getColor(R.color.text_dark_gray));
                            mTvShoucang.setText(getString(R.string.str_ada_collect));
                            mBean.isFollow = 0;
                            ToastUtils.showShort(getString(R.string.qvxiaosucc));
                            break;
                        default:
                            ToastUtils.showErrorCode(object.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // pic2 is passed as a Serializable list, with the tapped index as the starting image.
        Intent intent = new Intent(mContext, LookPicActivity.class);
        intent.putExtra("picUrl", (Serializable) pic2);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onPlayClick(FrameLayout item, ImageView imgplay) {
        // Remembers the button so the pause paths can show it again, then plays in the tapped
        // frame.
        imgPlay = imgplay;
        startPlay(item, imgplay);
    }

    @Override
    public void onFrameClick() {
        // A frame tap only pauses; resuming goes through the play button listener set in
        // startPlay.
        if (imgPlay != null) {
            if (mIjkVideoView != null) {
                if (mIjkVideoView.isPlaying()) {
                    imgPlay.setVisibility(View.VISIBLE);
                    mIjkVideoView.pause();
                }
            }

        }
    }

    @Override
    public void buy(InputGoods inputGoods) {
        // Builds a one-item order from the goods and the chosen specification and opens
        // ShopingOrderActivity; a null inputGoods does nothing.
        if (LoginUtils.isLogin()) {
            if (inputGoods != null) {
                // Image, specification, price and quantity come from the chosen specification; id,
                // title and freight come from mBean.
                OrderBean bean = new OrderBean();
                bean.setGoodsId(mBean.getId());
                bean.setGoodsTitle(mBean.getGoodsName());
                bean.setGoodsPic(inputGoods.getGoodsImage());
                bean.setCombo(inputGoods.getGoodsSpeName());
                bean.setComboId(inputGoods.getGoodsSpeId());
                bean.setPrice(inputGoods.getPrice());
                bean.setGoodsSum(inputGoods.getNumber() + "");
                bean.setFreight(mBean.getGoodsPostage());
                ArrayList<OrderBean> productList = new ArrayList<>();
                productList.add(bean);
                // The ArrayList is passed as a Serializable extra, and "from" is set to "detail".
                startActivity(new Intent(this, ShopingOrderActivity.class).putExtra("from", "detail").putExtra("productList", productList));
            }

        } else {
            LoginUtils.showLogin(this);

        }

    }

    private void startPlay(FrameLayout item, ImageView imgPlay1) {
        // A view can have only one parent, so the shared player is removed from its previous frame
        // before being added to the new one.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        item.addView(mIjkVideoView);
        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIjkVideoView.setScreenScale(0);
        // The video URL is passed through the application's proxy, and the player loads the
        // proxied URL.
        String proxyUrl = BaseApplication.getProxy(this).getProxyUrl(lunboBean.getVidroUrl());
        mIjkVideoView.setUrl(proxyUrl);
        imgPlay1.setVisibility(View.GONE);
        // Playback always starts muted; the listener below sets the real volume once playing
        // begins.
        mIjkVideoView.setVolume(0.0f, 0.0f);
        mIjkVideoView.start();
        // Tapping the play button again hides it and resumes the same player.
        imgPlay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgPlay1.setVisibility(View.GONE);
                mIjkVideoView.start();
            }
        });
        mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int i) {

            }
            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    // playing
                    case 3:
                        if (mIjkVideoView != null) {
                            // Applies the mute state each time playing starts, so the user's sound
                            // choice survives pauses and restarts.
                            if (isBofang) {
                                mIjkVideoView.setVolume(1.0f, 1.0f);
                            } else {
                                mIjkVideoView.setVolume(0.0f, 0.0f);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only if a video has been started, since imgPlay is set only by onPlayClick; the
        // play button is shown again.
        if (imgPlay != null) {
            if (mIjkVideoView != null) {
                imgPlay.setVisibility(View.VISIBLE);
                mIjkVideoView.pause();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's resources when the screen is destroyed.
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
    }

    @Override
    public void joinCart(String combo, String count1) {
        if (LoginUtils.isLogin()) {
            comboId = combo;
            count = count1;
            addShopcart();
        } else {
            LoginUtils.showLogin(this);

        }
    }

    @Override
    public void onPagerAdapterItemClick(int position) {
        Intent intent = new Intent(mContext, LookPicActivity.class);
        intent.putExtra("picUrl", (Serializable) mPic);
        // With a video, pager position 0 is the video and mPic holds only images, so one is
        // subtracted: with a video and three images, tapping page 2 opens image 1.
        if (!TextUtils.isEmpty(lunboBean.getVidroUrl())) {
            intent.putExtra("position", position - 1);
        } else {
            intent.putExtra("position", position);
        }
        startActivity(intent);
    }


    public void getLiveObjById(String liveUserId) {
        // Sends the request headers and the live user id to the live service; the reply is parsed
        // with Gson into RoomStutasBean.
        Observable listObservable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(LiveService.class)
                .getLiveRoomDTOByUserId(RequestUtil.getHeaders(), liveUserId);
        HttpManager.get().subscriber(listObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {

                RoomStutasBean bean = new Gson().fromJson(response, RoomStutasBean.class);
                // Here the status is an int 200, unlike the string status used by the shop calls.
                if (bean.getStatus() == 200) {
                    Intent intent = new Intent();
                    intent.setClass(ProductDetailTwoActivity.this, ScrollSingleLiveActivity.class);
                    intent.putExtra("infor", bean.getObj());
                    // The live screen starts as a new task and is kept out of the recent-apps
                    // list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


}
