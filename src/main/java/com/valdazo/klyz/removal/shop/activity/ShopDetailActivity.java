/*
 * Shows one seller's shop page: a pager with the shop video (if any) and its images, a header with
 * name, intro, follow state and address, and a paged, sortable list of the shop's products.
 * initView reads the seller id and type from the intent, builds one reusable video player, wires
 * up the pager, refresh layout and list, and then sends the shop and product requests. getShopData
 * fills the header and pager. getShopProduct fetches one page of products using the shared page,
 * orderWord and orderType fields, which the sort taps, refresh and load-more callbacks reset or
 * advance before calling it. Pager callbacks move the single player into whichever video frame was
 * tapped, and the follow and live-room taps each send their own request after a login check.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.adapter.SearchHistoryResultAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.HomeproductInfo;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.shop.mode.ShopInfo;
import com.valdazo.klyz.removal.im.view.MyRecycleView;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ShopDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, UltraPagerAdapter.OnPagerAdapterItemClickListener, View.OnClickListener {

    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_voice)
    ImageView mIvVoice;
    @BindView(R.id.product_viewpager)
    UltraViewPager mProductViewpager;
    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.iv_shoucang)
    ImageView mIvShoucang;
    @BindView(R.id.tv_shoucang)
    TextView mTvShoucang;
    @BindView(R.id.ic_shop)
    ImageView mIcShop;
    @BindView(R.id.ic_address)
    ImageView mIcAddress;
    @BindView(R.id.tv_shop_address)
    TextView mTvShopAddress;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_jiage)
    TextView mTvJiage;
    @BindView(R.id.tv_xiaoliang)
    TextView mTvXiaoliang;
    @BindView(R.id.distance)
    TextView mDistance;
    @BindView(R.id.recycler_shop)
    MyRecycleView mRecyclerShop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rel_zhibo)
    RelativeLayout rel_zhibo;
    @BindView(R.id.iv_jinru)
    ImageView mIvJinru;
    private SearchHistoryResultAdapter mAdapter;
    private String sellerid;
    /**
     * Pager sources in display order: the video URL first when there is one, then each image URL.
     * Its size is the total shown in the page counter.
     */
    private List<String> mImg;
    /**
     * Video address from the shop response. When it is non-empty, pager page 0 is the video and
     * picture indexes are shifted by one.
     */
    private String mVrdioUrl;
    /**
     * Last shop payload. It stays null until the first successful shop response, so follow and
     * share taps do nothing before then.
     */
    private ShopInfo.ObjBean mObjBean;
    /**
     * Empty for the purchase and distance sorts. For the price sort it alternates between "asc"
     * and "desc".
     */
    private String orderType = "";
    private String orderWord = "purchase";
    /**
     * One-based product page. Refresh and every sort tap reset it to 1, load more increments it,
     * and a failed product request steps it back.
     */
    private int page = 1;
    /**
     * Whether the user has turned sound on. The player always starts muted, and this flag is
     * applied again each time playback reaches the playing state.
     */
    private boolean isBofang;
    private PlayerConfig config;
    /**
     * The only player instance. startPlay moves it into whichever pager frame asked to play.
     */
    private IjkVideoView mIjkVideoView;
    private TikTokController mTikTokController;
    /**
     * Play overlay of the frame that was last tapped. It stays null until the first play tap, so
     * every pause path skips until then.
     */
    private ImageView imgPlay;
    private ArrayList<NewProductInfo> mList;
    /**
     * Intent "type". A value of 1 hides the live entry; the value is also passed to the product
     * adapter.
     */
    private int mType;
    @BindView(R.id.tv_crrent)
    TextView mTvCrrent;
    @BindView(R.id.ic_zhibo)
    CircleImageView ic_zhibo;


    /**
     * Live flag from the shop response. "1" shows the live entry unless mType is 1.
     */
    private String liveStatus;
    private String liveUserId;
    /**
     * Picture list handed to the image viewer. It never contains the video, so when a video exists
     * its indexes are one behind mImg.
     */
    private List<QueryAlbumResult.ListBean> mPic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        mImg = new ArrayList<>();
        sellerid = intent.getStringExtra("sellerid");
        mType = intent.getIntExtra("type", 0);
        mIjkVideoView = new IjkVideoView(this);
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        // The controller queries playback state through this callback instead of holding player
        // state itself.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        mIjkVideoView.setVideoController(mTikTokController);
        mProductViewpager.setCurrentItem(0);
        mProductViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, ViewPager reports the leftmost visible page, so swiping away from
                // page 0 also arrives here with position 0. The first such callback is skipped via
                // isFirst; any later one after a play tap shows the overlay again and pauses the
                // video.
                if (position == 0) {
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
            public void onPageSelected(int position) {

                // The counter is 1-based and counts the video as a page. For example, selecting
                // index 2 of a video plus three images shows "3/4".
                mTvCrrent.setText((position + 1) + "/" + mImg.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerShop.setNestedScrollingEnabled(false);
        mRecyclerShop.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mList = new ArrayList<>();
        // The adapter keeps this same list instance, and getShopProduct mutates it in place before
        // notifying, so mList must not be reassigned.
        mAdapter = new SearchHistoryResultAdapter(mActivity, mList, 0, mType);
        mRecyclerShop.setAdapter(mAdapter);
        // The two requests run independently and may finish in either order. Each one ends the
        // refresh and load-more indicators on its own.
        getShopData();
        getShopProduct();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing leaves the overlay visible, so a tap on it resumes playback through the listener
        // set in startPlay.
        if (imgPlay != null) {
            imgPlay.setVisibility(View.VISIBLE);
            mIjkVideoView.pause();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mIjkVideoView) {
            mIjkVideoView.release();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request. If the request fails, getShopProduct steps it
        // back, so the next load more asks for the same page again.
        page++;
        getShopProduct();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the product success branch clear the list instead of appending
        // to it. The header is reloaded as well.
        page = 1;
        getShopData();
        getShopProduct();

    }

    /**
     * Posts the user id and seller id as JSON, with a progress observer for the loading display.
     * On status "200" it rebuilds mImg, mPic, the pager adapter and the header. Any exception
     * while handling the response, such as a missing image list, is printed, and the header fields
     * after that point are left as they were.
     */
    private void getShopData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("sellerId", sellerid);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable registerObservable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .queryUserShops(body);

        HttpManager.get().subscriber(registerObservable, new ProgressObserver<ShopInfo>(this) {
            @Override
            public void onSuccess(ShopInfo shopInfo) {
                try {
                    // Both indicators are stopped before the result is checked, because this call
                    // serves both the first load and a pull refresh.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    if (shopInfo == null) {
                        return;
                    }
                    switch (shopInfo.getStatus()) {
                        case "200":
                            mVrdioUrl = shopInfo.getObj().getVideoAddress();
                            mObjBean = shopInfo.getObj();
                            liveStatus = shopInfo.getObj().getLiveStatus();
                            liveUserId = shopInfo.getObj().getLiveUserId();
                            // Type 1 always hides the live entry; otherwise the entry shows only
                            // when liveStatus is "1".
                            if (mType == 1){
                                rel_zhibo.setVisibility(View.GONE);
                            }else {
                                rel_zhibo.setVisibility("1".equals(liveStatus) ? View.VISIBLE : View.GONE);
                            }
                            mProductViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                            // Clearing first keeps a refresh from appending the same URLs twice.
                            mImg.clear();
                            if (!TextUtils.isEmpty(mVrdioUrl)) {
                                mIvVoice.setVisibility(View.VISIBLE);
                                mImg.add(mVrdioUrl);
                            }
                            // Rebuilt on every response. For example, a video plus three images
                            // gives mImg a size of 4 and mPic a size of 3.
                            mPic = new ArrayList<>();
                            for (int i = 0; i < mObjBean.getVideoImgList().size(); i++) {
                                mImg.add(mObjBean.getVideoImgList().get(i).getImgUrl());
                                QueryAlbumResult.ListBean listBean1 = new QueryAlbumResult.ListBean();
                                listBean1.setPhotoUrl(mObjBean.getVideoImgList().get(i).getImgUrl());
                                mPic.add(listBean1);
                            }
                            mTvCrrent.setVisibility(View.VISIBLE);
                            // The counter is reset to the first page because a new adapter starts
                            // at page 0.
                            mTvCrrent.setText((1) + "/" + mImg.size());
                            // A new adapter is made for each response. The boolean tells it that
                            // page 0 is the video. The activity receives its item, play and frame
                            // clicks.
                            UltraPagerAdapter Adapter = new UltraPagerAdapter(mImg, !TextUtils.isEmpty(mVrdioUrl) ? true : false, mContext);
                            Adapter.setItemClickListener(ShopDetailActivity.this);
                            mProductViewpager.setAdapter(Adapter);
                            mShopName.setText(mObjBean.getShopsName());
                            mTvDetail.setText(mObjBean.getIntroduction());
                            // Type 1 means the user already follows this shop. The follow tap
                            // reads the same value to pick follow or unfollow.
                            mIvShoucang.setImageResource(mObjBean.getType() == 1 ? R.mipmap.ic_guanzhu_select : R.mipmap.ic_guanzhu);
                            mTvShoucang.setText(mObjBean.getType() == 1 ? BaseApplication.getContext().getString(R.string.yiguanzhu) : BaseApplication.getContext().getString(R.string.str_gma_gz));
                            GlideUtil.setImgUrl(ShopDetailActivity.this, mObjBean.getShopsLogo(), mIcShop);
                            // The shop logo is shown both in the header and on the live entry
                            // avatar.
                            GlideUtil.setImgUrl(ShopDetailActivity.this, mObjBean.getShopsLogo(), ic_zhibo);
                            mTvShopAddress.setText(mObjBean.getDetailedAddress());

                            break;
                        default:
                            ToastUtils.showErrorCode(shopInfo.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int i, String s) {
                // A failure only stops the indicators; the header keeps whatever it showed before.
                mRefreshLayout.finishRefresh(true);
                mRefreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    @OnClick({R.id.iv_asd_shopBack, R.id.tv_share, R.id.iv_share, R.id.ic_zhibo, R.id.tv_shoucang, R.id.iv_shoucang, R.id.iv_voice, R.id.tv_jiage, R.id.tv_xiaoliang, R.id.distance, R.id.rel_zhibo})
    public void onClick(View view) {
        switch (view.getId()) {
            // Distance sort: returns to page 1, sets the price arrow back to neutral, highlights
            // distance and clears orderType.
            case R.id.distance:
                page = 1;
                retsetTextIcon2(mTvJiage);

                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                mDistance.setTextColor(getResources().getColor(R.color.login_text_background));
                orderType = "";
                orderWord = "distance";
                getShopProduct();
                break;
            case R.id.iv_voice:
                // Toggles the mute choice and its icon and applies it to the player at once.
                // onPlayStateChanged applies it again whenever playback starts.
                if (isBofang) {
                    if (mIjkVideoView != null) {
                        mIjkVideoView.setVolume(0, 0);
                    }
                    isBofang = false;
                    mIvVoice.setImageResource(R.mipmap.ic_jingyin);
                } else {
                    if (mIjkVideoView != null) {
                        mIjkVideoView.setVolume(1f, 1f);
                    }
                    isBofang = true;
                    mIvVoice.setImageResource(R.mipmap.ic_voice);
                }
                break;
            case R.id.iv_share:
            case R.id.tv_share:
                if (LoginUtils.isLogin()) {
                    if (mObjBean != null) {

                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.iv_asd_shopBack:
                finish();
                break;
            case R.id.tv_shoucang:
            case R.id.iv_shoucang:
                if (LoginUtils.isLogin()) {
                    if (mObjBean != null) {
                        // A user cannot follow their own shop; this is checked by comparing the
                        // cached user id with the seller id.
                        if (UserInfoCache.getUserBean().getId().equals(sellerid)) {
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.noguanzhu));
                            return;
                        }
                        // Sends 2 (unfollow) when the user currently follows (type 1), and 1
                        // otherwise. The button changes only after the server confirms.
                        followShops(mObjBean.getType() == 1 ? 2 : 1);
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.rel_zhibo:
                if (LoginUtils.isLogin()) {
                    // Does nothing if the shop response carried no live user id.
                    getLiveObjById();
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.tv_jiage:
                page = 1;
                // The first tap coming from another sort gives "asc", because orderType is empty
                // rather than "asc". After that, taps alternate: "" to asc, asc to desc, desc to
                // asc. The arrow points up for asc.
                orderType = "asc".equals(orderType) ? "desc" : "asc";
                retsetTextIcon("asc".equals(orderType), mTvJiage);
                orderWord = "price";
                mTvJiage.setTextColor(getResources().getColor(R.color.login_text_background));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                mDistance.setTextColor(getResources().getColor(R.color.color_FF999999));
                getShopProduct();
                break;
            // Purchase sort, the initial order: neutral price arrow, purchase highlighted,
            // orderType empty.
            case R.id.tv_xiaoliang:
                page = 1;
                retsetTextIcon2(mTvJiage);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mDistance.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.login_text_background));
                orderType = "";
                orderWord = "purchase";
                getShopProduct();
                break;
        }
    }

    /**
     * Builds the body from the sort fields, the seller id and the cached user coordinates, with
     * the current page added by getRequestData. Only a "200" status changes the list.
     */
    private void getShopProduct() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderWord", orderWord);
        map.put("orderType", orderType);
        map.put("sellerId", sellerid);
        map.put("longitude", UserInfoCache.getLon());
        map.put("latitude", UserInfoCache.getLat());
        okhttp3.RequestBody body = okhttp3.RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page))
        );
        Observable registerObservable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .qryGoodsInfoListBySellerId(body);

        HttpManager.get().subscriber(registerObservable, new SimpleObserver<HomeproductInfo>() {
            @Override
            public void onSuccess(HomeproductInfo shopInfo) {
                try {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    switch (shopInfo.getStatus()) {
                        case "200":
                            // Page 1 replaces the list and later pages append to it. For example,
                            // a refresh followed by two load-mores clears and fills with page 1,
                            // then appends pages 2 and 3.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(shopInfo.getObj());
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int i, String s) {
                // Rolls back the page that onLoadMore advanced, never going below 1.
                if (page > 1) page--;
                mRefreshLayout.finishRefresh(true);
                mRefreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * type 1 follows and 2 unfollows. The response is read as a raw JSON string. On "200", storing
     * the new type in mObjBean makes the next tap send the opposite value.
     */
    private void followShops(int type) {
        Map map = new HashMap();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("sellerId", sellerid);
        map.put("type", type + "");
        okhttp3.RequestBody ok_body = okhttp3.RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page))
        );
        Observable registerObservable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .followShops(ok_body);

        HttpManager.get().subscriber(registerObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String shopInfo) {
                try {
                    JSONObject jsonObject = new JSONObject(shopInfo);
                    if ("200".equals(jsonObject.getString("status"))) {
                        if (mObjBean != null) {
                            mObjBean.setType(type);
                        }
                        mTvShoucang.setText(type == 1 ? BaseApplication.getContext().getString(R.string.yiguanzhu) : BaseApplication.getContext().getString(R.string.str_gma_gz));
                        mIvShoucang.setImageResource(type == 1 ? R.mipmap.ic_guanzhu_select : R.mipmap.ic_guanzhu);
                        ToastUtils.showShort(type == 1 ? BaseApplication.getContext().getString(R.string.str_clf_gz_success) : BaseApplication.getContext().getString(R.string.qvxiaosucc));

                    } else {
                        ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });

    }

    /**
     * Stays true until the first position-0 scroll callback, so that initial callback does not
     * pause or show the overlay.
     */
    private boolean isFirst = true;

    /**
     * Moves the single player view into the tapped frame and starts it muted through the app's
     * proxy URL.
     */
    private void startPlay(FrameLayout frameLayout, ImageView imageView) {
        ViewParent parent = mIjkVideoView.getParent();
        // The player is detached from its previous FrameLayout first, because Android throws
        // IllegalStateException when a view that already has a parent is added elsewhere.
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        frameLayout.addView(mIjkVideoView);
        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIjkVideoView.setScreenScale(0);
        String proxyUrl = BaseApplication.getProxy(this).getProxyUrl(mVrdioUrl);
        mIjkVideoView.setUrl(proxyUrl);
        imageView.setVisibility(View.GONE);
        // Playback starts muted. The state listener below sets the real volume from isBofang once
        // playback is under way.
        mIjkVideoView.setVolume(0, 0);
        mIjkVideoView.start();
        // A tap on the overlay hides it and resumes the same player. The pause paths show the
        // overlay again.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.setVisibility(View.GONE);
                mIjkVideoView.start();
            }
        });
        mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Applying the volume on every playing state makes a mute toggle made before
                // playback began still take effect.
                if (playState == IjkVideoView.STATE_PLAYING) {
                    if (mIjkVideoView != null) {
                        if (isBofang) {
                            mIjkVideoView.setVolume(1f, 1f);
                        } else {
                            mIjkVideoView.setVolume(0, 0);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onPagerAdapterItemClick(int position) {
        // The whole picture list is sent along with a start index. With a video, tapping pager
        // page 2 opens mPic index 1.
        Intent intent = new Intent(mContext, LookPicActivity.class);
        intent.putExtra("picUrl", (Serializable) mPic);
        // The video, when present, takes the first page, so picture indices are shifted by one
        if (!TextUtils.isEmpty(mVrdioUrl)) {
            intent.putExtra("position", position - 1);
        } else {
            intent.putExtra("position", position);
        }
        startActivity(intent);

    }

    @Override
    public void onPlayClick(FrameLayout frameLayout, ImageView imgPlay) {
        // The overlay is kept so that onPause, onFrameClick and the page-scroll listener can show
        // it again when they pause.
        this.imgPlay = imgPlay;
        startPlay(frameLayout, imgPlay);
    }

    @Override
    public void onFrameClick() {
        if (imgPlay != null) {
            if (mIjkVideoView != null && mIjkVideoView.isPlaying()) {
                imgPlay.setVisibility(View.VISIBLE);
                mIjkVideoView.pause();
            }
        }
    }

    /**
     * Puts an up arrow (ascending) or down arrow (descending) at the right of the text. setBounds
     * is needed because setCompoundDrawables draws with the bounds the drawable already has.
     */
    private void retsetTextIcon(boolean isD, TextView textView) {
        if (isD) {
            Drawable drawable = getResources().getDrawable(R.mipmap.price_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.price_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Puts the neutral arrow on the price label when another sort is chosen.
     */
    private void retsetTextIcon2(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.mipmap.price_normal);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    private final static double EARTH_RADIUS = 6378137.0;


    /**
     * Looks up the live room of liveUserId using the request headers and parses the reply with
     * Gson. Status 200 opens the live screen with the room object.
     */
    public void getLiveObjById() {
        if (TextUtils.isEmpty(liveUserId)) {
            return;
        }
        Observable getForumListObservable =
                HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                        .getApiService(LiveService.class).getLiveRoomDTOByUserId(RequestUtil.getHeaders(), liveUserId);
        HttpManager.get().subscriber(getForumListObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String tUserInfoBean) {
                RoomStutasBean roomStutasBean = new Gson().fromJson(tUserInfoBean, RoomStutasBean.class);
                if (roomStutasBean.getStatus() == 200) {
                    Intent intent = new Intent();
                    intent.setClass(BaseApplication.getContext(), ScrollSingleLiveActivity.class);
                    intent.putExtra("infor", roomStutasBean.getObj());
                    // The live screen opens in a new task and is kept out of the recent-apps list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showShort(roomStutasBean.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // The failure message from the request layer is shown to the user.
                ToastUtils.showShort(s);
            }
        });

    }
}
