/*
 * Lets a shop owner edit the home page of their shop: a banner list, a set of recommended goods
 * types and five on/off switches. On start it loads the config for the supplier id from
 * UserInfoCache and applies it to the toggles and the recommend list. Only after that does it load
 * the banners, so a failed config load leaves the banner list empty. shopConfig holds the last
 * saved switch values: each toggle compares against it and calls save(), which sends only the
 * changed switches and then copies the toggle states back into shopConfig. Banners and goods types
 * are picked in other routed screens whose results come back through onActivityResult.
 */
package com.valdazo.klyz.ui.shop.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ShopDetailEditActivityBinding;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.shop.adapter.ShopDetailGoodsTypeAdapter;
import com.valdazo.klyz.ui.shop.adapter.ShopInfoDetailEditBannerListAdapter;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.valdazo.klyz.ui.shop.bean.ShopDetailConfigBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/shop/detail/edit")
public class ShopDetailEditActivity extends BaseBindingBaseActivity<ShopDetailEditActivityBinding> {

    /**
     * Banner rows; delBanner edits its data list in place and getBannerList replaces it.
     */
    private ShopInfoDetailEditBannerListAdapter mAdapter;

    /**
     * Position of the last banner row whose child view was clicked, or -1 before any click;
     * delBanner removes this row when the request succeeds.
     */
    private int curPos = -1;
    private ShopDetailGoodsTypeAdapter mRecommendAdapter;
    /**
     * Last known server config, read by the toggle listeners and by save(); checkData sets it, so
     * it is not null once the screen is built.
     */
    private ShopDetailConfigBean shopConfig;
    /**
     * REQUEST_ADD is used both for adding a new banner and for editing an existing one.
     */
    private static final int REQUEST_ADD = 1;
    private static final int REQUEST_ADD_RECOMMEND = 2;

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_detail_edit_activity;
    }

    @Override
    protected boolean checkData(Bundle bundle) {
        // Gives shopConfig a value before any listener or request reads it, so a null config
        // response still leaves an object to work with.
        shopConfig = new ShopDetailConfigBean();
        return true;
    }

    @Override
    protected void setViewData(Bundle bundle) {
        super.setViewData(bundle);
        setTitle("首页管理");
        mBinding.llAddBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The test is size > 5, so with 5 banners the add screen still opens, and the
                // toast shows only once there are 6 or more.
                if (mAdapter.getData().size() > 5) {
                    ToastUtils.showShort("Banner位已达上限");
                } else {
                    // A null banner opens the screen for a new entry; the edit case passes the
                    // row's bean instead.
                    addBanner(null);
                }

            }
        });
        mBinding.llRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addRecommed();
            }
        });
        mBinding.btHomePageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This fires on user taps and on setChecked in getShopDetailHomePageConfigSuccess;
                // there shopConfig already holds the loaded value, so both sides match and nothing
                // is sent. Only a state that differs from the stored value, where only "1" counts
                // as on, triggers save().
                if ("1".equals(shopConfig.getHomePageSwitch()) != isChecked) {
                    save();
                }


            }
        });
        mBinding.btHotSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if ("1".equals(shopConfig.getHotGoodsSwitch()) != isChecked) {
                    save();
                }


            }
        });
        mBinding.btLiveSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if ("1".equals(shopConfig.getLiveSwitch()) != isChecked) {
                    save();
                }
            }
        });
        mBinding.btVideoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if ("1".equals(shopConfig.getVideoSwitch()) != isChecked) {
                    save();
                }

            }
        });
        mBinding.btCouponsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if ("1".equals(shopConfig.getCouponSwitch()) != isChecked) {
                    save();
                }
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; getBannerList fills it once the config has loaded.
        mBinding.rvList.setAdapter(mAdapter = new ShopInfoDetailEditBannerListAdapter(null));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded for every child click, not only for delete.
                curPos = position;
                switch (view.getId()) {
                    case R.id.ll_activity_edit:
                        addBanner(mAdapter.getData().get(position));
                        break;
                    case R.id.ll_activity_del:
                        delBanner(mAdapter.getData().get(position).getId());
                        break;
                    case R.id.iv_activity:
                        showBigImage(mAdapter.getData().get(position).getBanner());
                        break;
                    default:
                        break;
                }
            }
        });


        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        mBinding.rvRecommend.setLayoutManager(layoutManager);
        mBinding.rvRecommend.setAdapter(mRecommendAdapter = new ShopDetailGoodsTypeAdapter(null));
        mBinding.rvRecommend.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(10), ViewUtil.dip2px(0), ViewUtil.dip2px(10)));
        // Start of the load chain: config first, then banners.
        getShopDetailHomePageConfig();
    }

    private void addRecommed() {
        // Sends the whole shopConfig to the next screen; its result comes back under
        // REQUEST_ADD_RECOMMEND.
        ARouter.getInstance().build("/shop/detail/add/recommend").withSerializable("shopConfig", shopConfig).navigation(this, REQUEST_ADD_RECOMMEND);
    }


    private void addBanner(ShopDetailBean.ShopBannersBean curBanner) {
        ARouter.getInstance().build("/shop/detail/add/banner").withSerializable("banner", curBanner).navigation(this, REQUEST_ADD);
    }

    //当前状态
    private void getShopDetailHomePageConfig() {
        // This loading state is closed by getBannerList once the banners arrive, or by onError
        // here.
        showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getShopDetailHomePageConfig(UserInfoCache.getUserBean().getSupplierId())
                .compose(RxHelper.applySchedulers2()).subscribeWith(new HttpFunc<ShopDetailConfigBean>() {
                    @Override
                    public void onNext(ShopDetailConfigBean shopDetailConfigBean) {
                        super.onNext(shopDetailConfigBean);
                        // A null response keeps the current shopConfig, so the toggles are then
                        // set from its values.
                        if (shopDetailConfigBean != null) {
                            shopConfig = shopDetailConfigBean;
                        }

                        // shopConfig must be replaced before the toggles are set; otherwise the
                        // listeners would compare against old values and call save().
                        getShopDetailHomePageConfigSuccess();
                        getBannerList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                }));
    }

    //设置当前开关
    private void getShopDetailHomePageConfigSuccess() {
        if (shopConfig != null) {
            mBinding.btHomePageSwitch.setChecked("1".equals(shopConfig.getHomePageSwitch()));
            mBinding.btHotSwitch.setChecked("1".equals(shopConfig.getHotGoodsSwitch()));
            mBinding.btLiveSwitch.setChecked("1".equals(shopConfig.getLiveSwitch()));
            mBinding.btVideoSwitch.setChecked("1".equals(shopConfig.getVideoSwitch()));
            mBinding.btCouponsSwitch.setChecked("1".equals(shopConfig.getCouponSwitch()));
            mRecommendAdapter.setNewData(shopConfig.getGoodsTypes());
        } else {
            // Fallback so that later reads of shopConfig have an object.
            shopConfig = new ShopDetailConfigBean();
        }

    }

    private void delBanner(String id) {
        showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getShopDetailBannerDel(id).compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // Skips the removal if no row has been clicked yet.
                        if (curPos != -1) {
                            // Removes the row from the adapter's list and notifies only that
                            // position, so the list is not reloaded from the server.
                            mAdapter.getData().remove(curPos);
                            mAdapter.notifyItemRemoved(curPos);
                        }
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                }));
    }

    private void showBigImage(String imageUrl) {
        ARouter.getInstance().build("/look/photo/path")
                .withInt("type", 1)
                .withString("photoUrl", imageUrl)
                .navigation();
    }

    private void save() {
        showLoading();
        HashMap<String, Object> param = new HashMap<>();
        List<String> idList = new ArrayList<>();
        param.put("shopId", UserInfoCache.getUserBean().getSupplierId());
        // The goods type ids are always sent as the full list, in the order stored in shopConfig.
        for (ShopDetailConfigBean.GoodsTypesBean goodsTypesBean : shopConfig.getGoodsTypes()) {
            idList.add(goodsTypesBean.getId());
        }
        param.put("goodsTypeIds", idList);
        // Each switch value is null when the toggle matches shopConfig, and "1" or "0" when it
        // differs; HashMap keeps null values, so every key is still present. Example: home turned
        // on with stored "0" gives "1", while coupons left alone with stored "1" gives null.
        param.put("homePageSwitch", getSwitch(mBinding.btHomePageSwitch, shopConfig.getHomePageSwitch()));
        param.put("couponSwitch", getSwitch(mBinding.btCouponsSwitch, shopConfig.getCouponSwitch()));
        param.put("hotGoodsSwitch", getSwitch(mBinding.btHotSwitch, shopConfig.getHotGoodsSwitch()));
        param.put("liveSwitch", getSwitch(mBinding.btLiveSwitch, shopConfig.getLiveSwitch()));
        param.put("videoSwitch", getSwitch(mBinding.btVideoSwitch, shopConfig.getVideoSwitch()));
        getSwitch(mBinding.btCouponsSwitch, shopConfig.getCouponSwitch());
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .modifyShopDetailHomePageConfig(param).compose(RxHelper.ioMain()).subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        ToastUtils.showShort("保存成功");
                        // RESULT_OK tells the calling screen that a save succeeded.
                        setResult(RESULT_OK);
                        finishLoading();
                        // Copying the toggle states into shopConfig after success makes later
                        // listener checks and the next save compare against what the server
                        // accepted; on error shopConfig is left unchanged.
                        shopConfig.setHomePageSwitch(mBinding.btHomePageSwitch.isChecked() ? "1" : "0");
                        shopConfig.setCouponSwitch(mBinding.btCouponsSwitch.isChecked() ? "1" : "0");
                        shopConfig.setHotGoodsSwitch(mBinding.btHotSwitch.isChecked() ? "1" : "0");
                        shopConfig.setLiveSwitch(mBinding.btLiveSwitch.isChecked() ? "1" : "0");
                        shopConfig.setVideoSwitch(mBinding.btVideoSwitch.isChecked() ? "1" : "0");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                }));
    }

    /**
     * Only "1" counts as on; null or any other string counts as off.
     */
    private String getSwitch(ToggleButton toggleButton, String str) {
        return getSwitch(toggleButton.isChecked(), "1".equals(str));
    }

    private void getBannerList() {
        showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getShopDetailBannerList().compose(RxHelper.applySchedulers()).subscribeWith(new HttpFunc<List<ShopDetailBean.ShopBannersBean>>() {
                    @Override
                    public void onNext(List<ShopDetailBean.ShopBannersBean> shopBannersBeans) {
                        super.onNext(shopBannersBeans);
                        // Replaces the whole banner list with the server's list.
                        mAdapter.setNewData(shopBannersBeans);
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_ADD:
                // No extras are read from the banner screen; the list is reloaded from the server
                // to show the added or edited banner.
                getBannerList();
                break;
            case REQUEST_ADD_RECOMMEND:
                if (data != null) {
                    // Replaces the goods types in place with the list under "data"; because it
                    // lives in shopConfig, the next save() sends these ids, but no save is made
                    // here.
                    shopConfig.getGoodsTypes().clear();
                    shopConfig.getGoodsTypes().addAll((ArrayList<ShopDetailConfigBean.GoodsTypesBean>) data.getSerializableExtra("data"));
                }
                // The recommend list is refreshed even when data is null.
                mRecommendAdapter.setNewData(shopConfig.getGoodsTypes());
                break;
        }
    }

    /**
     * Returns null when nothing changed, otherwise the new state. Examples: cur true with old true
     * gives null, cur false with old true gives "0", and cur true with old false gives "1".
     */
    private String getSwitch(boolean cur, boolean old) {
        return cur == old ? null : cur ? "1" : "0";
    }


}
