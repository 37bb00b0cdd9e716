/*
 * Hosts the product detail screen by loading ProductDetailYunCangFragment with a goods id and a
 * live-room flag, and acts as that fragment's IDetailData callback. The id comes from the
 * "goodsId" extra or, when opened through a MobLink scene, from onReturnSceneData, which loads a
 * new fragment. Once the fragment passes back the detail bean, collect, share and the buy dialog
 * can work. Each of those first sends a user who is not logged in to the login route. The buy
 * dialog ends by opening the order confirm route with mJumpOrderConfirmBean carrying fromType,
 * quantity and inventory id. Lifecycle callbacks forward video resume, pause and release to the
 * current fragment.
 */
package com.valdazo.klyz.ui.product.view.yuncang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ProductDetailActivityBinding;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.ui.product.bean.yuncang.JumpOrderConfirmBean;
import com.valdazo.klyz.ui.product.dialog.ProductBuySelectDialog;
import com.valdazo.klyz.ui.product.dialog.ShareDialog;
import com.valdazo.klyz.ui.product.interf.IDetailData;
import com.valdazo.klyz.utils.SceneListenerUtils;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.HashMap;

/**
 * 商品详情
 */
@Route(path = "/product/detail/path")
public class ProductDetailYunCangActivity extends BaseBindingBaseActivity<ProductDetailActivityBinding> implements IDetailData, SceneRestorable {

    /**
     * Starts empty and is set by a scene restore; initViews uses it only when the intent has no
     * "goodsId".
     */
    String goodsId = "";//商品id
    /**
     * Any nonzero value makes initViews read "liveInfo"; only 2 makes isLiveProduct true.
     */
    int fromType = 0; //2=直播中商品
    /**
     * Spec JSON built in getDetailDataBean and replaced by the buy dialog's confirm, so reopening
     * the dialog starts from the last choice.
     */
    private String json;
    private JumpOrderConfirmBean mJumpOrderConfirmBean = null;  //结算信息传递类
    ProductDetailYunCangFragment firstFragment = null;
    private ProductDetailYunCangBean detailYunCangBean = null;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarEnable(false)    //navigationBarEnable: 是否可以修改导航栏颜色
                .init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent, and MobLink reading it, see the new launch
        // rather than the first one.
        setIntent(intent);
        MobLink.updateNewIntent(this.getIntent(), this);
    }
    @Override
    public void onReturnSceneData(Scene scene) {
        String getsGoodsId = SceneListenerUtils.getKey(scene, "goodsId");
        LogUtils.e("goodsId", "" + getsGoodsId);
        // Stored so later code that reads goodsId sees the restored id; fromType keeps its earlier
        // value.
        goodsId = getsGoodsId;
        loadRootFragment(getsGoodsId);
    }
    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Must exist before initViews, which calls setFromType on it without a null check.
        if (null == mJumpOrderConfirmBean) mJumpOrderConfirmBean = new JumpOrderConfirmBean();
        if (null != getIntent()) initViews();
    }

    private void initViews() {
        LogUtils.e("goodsId", "" + goodsId);
        // The extra wins; if it is null or empty, the field value is used instead.
        String gId = getIntent().getStringExtra("goodsId");
        if (TextUtils.isEmpty(gId)) {
            gId = goodsId;
        }
        fromType = getIntent().getIntExtra("fromType", 0);
        if (0 != fromType) {
            JumpOrderConfirmBean liveInfo = (JumpOrderConfirmBean) getIntent().getSerializableExtra("liveInfo");
            // A missing "liveInfo" keeps the fresh bean; in both cases fromType is written into it
            // on the next step.
            if (null != liveInfo) mJumpOrderConfirmBean = liveInfo;
        }
        mJumpOrderConfirmBean.setFromType(fromType);
        loadRootFragment(gId);




    }

    private void loadRootFragment(String gId) {
        LogUtils.e(gId);
        // A new fragment each call, and the field is repointed so the video lifecycle calls reach
        // the one now shown.
        firstFragment = ProductDetailYunCangFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", "" + gId);
        bundle.putBoolean("isLiveProduct", isLiveProduct());
        firstFragment.setArguments(bundle);
        loadRootFragment(R.id.fragment_container, firstFragment);
    }


    @Override
    protected int requestLayoutId() {
        return R.layout.product_detail_activity;
    }

    /**
     * 是否是在直播间购买商品
     *
     * @return true是  fromType 2=直播中商品
     */
    private boolean isLiveProduct() {
        return  fromType == 2;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // firstFragment stays null until loadRootFragment runs, hence the checks here and in
        // onPause and onDestroy.
        if (null != firstFragment)
            firstFragment.onVideoResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (null != firstFragment)
            firstFragment.onVideoPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != firstFragment) firstFragment.releaseAllVideos();

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
















    //IDetailData
    @Override
    public void getDetailDataBean(ProductDetailYunCangBean mProductCartFragmentBean) {
        // Until the fragment calls this, detailYunCangBean is null, so collect and share return
        // early.
        mBinding.mBottomBarLayout.setData(mProductCartFragmentBean);
        this.detailYunCangBean = mProductCartFragmentBean;
        json = JsonCommonUtil.toJson(detailYunCangBean.getGoodsSpecs());
        mBinding.layoutView.setVisibility(View.VISIBLE);

    }


    @Override
    public void showProductBuySelectDialog() {
        // Any exception while building the dialog is caught and dropped, for example when no
        // detail bean has arrived yet, so the tap does nothing.
        try {
            showBuySelectDialog();
        } catch (Exception e) {
        }
    }

    //收藏
    @Override
    public void collect() {
        if (!UserInfoCache.hasLogin()) {
            RouterUtils.open("/login/path");
            return;
        }
        if (null == detailYunCangBean) return;
        try {
            // Picks the request from the current state; the state flips only in the success
            // handlers, so a failed call leaves it unchanged.
            if (detailYunCangBean.getCollectState()) {
                cancelCollect();
            } else {
                addCollect();
            }
        } catch (Exception e) {
        }

    }

    //分享
    @Override
    public void showShareDialog() {
        if (!UserInfoCache.hasLogin()) {
            RouterUtils.open("/login/path");
            return;
        }
        if (null == detailYunCangBean) return;
        showProductShareDialog();
    }





    //分享
    private void showProductShareDialog() {
        ShareDialog.DialogBuilder builder = new ShareDialog.DialogBuilder();
        // The whole detail bean is handed to the share dialog as JSON.
        builder.setData(JsonCommonUtil.toJson(detailYunCangBean));
        builder.build(getActivityHandler().getSupportFM()
                .beginTransaction());
    }
    //加购弹窗
    private void showBuySelectDialog() {
        if (!UserInfoCache.hasLogin()) {
            RouterUtils.open("/login/path");
            return;
        }
        ProductBuySelectDialog.DialogBuilder builder = new ProductBuySelectDialog.DialogBuilder(json);
        builder.setOnDialogClickListener(new ProductBuySelectDialog.OnDialogClickListener() {
            @Override
            public void confirm(String jsonParm) {
                // Keeps the dialog's edited spec JSON for the next time it opens.
                json = jsonParm;
            }
            @Override
            public void onItemClick(boolean isSuccess, String id) {
                firstFragment.onItemClick(isSuccess, id);
            }
            @Override
            public void jumpOrderConfirm(String goodsInventoryId, int productCount) {
                // Quantity and inventory id are written into the shared bean just before it is
                // sent to the order confirm route.
                if (null != mJumpOrderConfirmBean) {
                    mJumpOrderConfirmBean.setProductNum(productCount);
                    mJumpOrderConfirmBean.setGoodsInventoryId(goodsInventoryId);
                }
                ARouter.getInstance().build("/order/user/confirm/path")
                        .withInt("fromType", fromType)
                        .withSerializable("bean", mJumpOrderConfirmBean)
                        .navigation();
            }
        });
        builder.setData(detailYunCangBean.getMinPrice(), detailYunCangBean.getMaxPrice(), detailYunCangBean.getCover(),
                detailYunCangBean.getId(), detailYunCangBean.getState(), detailYunCangBean.getTotalInventoryNum(), isLiveProduct());
        builder.setLiveProductData(detailYunCangBean.getMinLivePrice(), detailYunCangBean.getMaxLivePrice());



        // The bean is serialised now, so the dialog gets its state as of opening.
        builder.setProductFromData(fromType,JsonCommonUtil.toJson(mJumpOrderConfirmBean));
        builder.build(getActivityHandler().getSupportFM()
                .beginTransaction());
    }

    private void addCollect() {
        addDisposable(
                RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                        .goodsCollectAdd(getAddMap(detailYunCangBean))
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<String>() {
                            @Override
                            public void onNext(String result) {
                                super.onNext(result);
                                addCollectSuccess();
                            }
                        })
        );
    }

    private void cancelCollect() {
        addDisposable(
                RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                        .goodsCollectCancel(detailYunCangBean.getId(), "4")
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<String>() {
                            @Override
                            public void onNext(String result) {
                                super.onNext(result);
                                cancelCollectSuccess();
                            }
                        })
        );
    }

    /**
     * Each value is turned into a string by concatenation, so a null getter result is sent as the
     * text "null"; goodsUrl and originalPrice are sent empty, and the price sent is the minimum
     * price.
     */
    private HashMap<String, Object> getAddMap(ProductDetailYunCangBean info) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cover", "" + info.getCover());
        map.put("goodsId", "" + info.getId());
        map.put("goodsUrl", "");
        map.put("originalPrice", "");
        map.put("platform", 4);
        map.put("presentPrice", "" + info.getMinPrice());
        map.put("salesVolume", "" + info.getSalesVolume());
        map.put("title", "" + info.getTitle());
        return map;


    }

    private void addCollectSuccess() {
        // Updates both the bottom bar and the bean so the next collect call takes the cancel
        // branch.
        mBinding.mBottomBarLayout.setHasCollect(true);
        detailYunCangBean.setCollectState(true);
    }

    private void cancelCollectSuccess() {
        // Mirrors addCollectSuccess, so the next collect call adds again.
        mBinding.mBottomBarLayout.setHasCollect(false);
        detailYunCangBean.setCollectState(false);

    }

}
