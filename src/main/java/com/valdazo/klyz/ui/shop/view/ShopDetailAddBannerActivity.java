/*
 * Edits one shop banner, an image plus an optional goods link, and saves it to the server.
 * checkData takes the banner passed in the intent or starts an empty one, and every later step
 * edits that same object: the cropped-image picker uploads the chosen file and stores its path,
 * the goods picker returns a product whose link targets are then fetched from the server, and the
 * delete icon clears the image. save sends the collected fields and, on success, finishes with
 * RESULT_OK for the caller. Image paths not starting with "http" are treated as relative and
 * prefixed with AppContants.IMGURL for display.
 */
package com.valdazo.klyz.ui.shop.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.config.GlideEngine;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ShopDetailAddBannerActivityBinding;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@Route(path = "/shop/detail/add/banner")
public class ShopDetailAddBannerActivity extends BaseBindingBaseActivity<ShopDetailAddBannerActivityBinding> {
    /**
     * The single model edited by this screen; never null after checkData.
     */
    private ShopDetailBean.ShopBannersBean banner;
    /**
     * Request code for the goods picker; the image picker uses the literal 188, and
     * onActivityResult matches both.
     */
    private static final int RREQUEST_SEL_GOODS = 0x01;

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_detail_add_banner_activity;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // When the extra is present, its existing fields, including any id, are edited and sent
        // back by save.
        banner = (ShopDetailBean.ShopBannersBean)getIntent().getSerializableExtra("banner");
        if (banner == null){
            banner = new ShopDetailBean.ShopBannersBean();
        }
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("添加Banner位");
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An image is required to save; the goods link is optional.
                if (banner == null || banner.getBanner() == null || banner.getBanner().length() == 0){
                    ToastUtils.showShort("请添加图片");
                } else {
                    save();
                }
            }
        });
        mBinding.rlBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image a tap opens the picker; with an image it opens a full-screen
                // preview, so replacing an image means deleting it first.
                if (banner.getBanner() == null || banner.getBanner().length() == 0){
                    selBannerImg();
                }else {
                    // Example: a stored value "shop/a.jpg" is shown as AppContants.IMGURL followed
                    // by "shop/a.jpg", while a value starting with "http" is used unchanged.
                    showBigImage((banner.getBanner().startsWith("http") ? "" : AppContants.IMGURL) + banner.getBanner());
                }
            }
        });
        mBinding.ivPhotoDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the local model changes; nothing is sent to the server until save.
                banner.setBanner(null);
                updateView();
            }
        });
        mBinding.tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selGoods();
            }
        });
        // Shows the linked goods title when the passed banner already has one; otherwise the
        // layout's default text stays.
        if (banner.getPropValue() != null && banner.getPropValue().length() > 0){
            mBinding.tvLink.setText(banner.getPropValue());
        }
        updateView();
    }

    public void showBigImage(String url){
        // Opens the photo viewer route with the full URL built by the caller.
        ARouter.getInstance().build("/look/photo/path")
                .withInt("type",1)
                .withString("photoUrl",url).navigation();
    }

    private void updateView(){
        // The photo uses INVISIBLE so it keeps its space in the layout, while the delete icon is
        // removed with GONE.
        if (banner.getBanner() != null && banner.getBanner().length() > 0){
            Glide.with(getActivityContext()).load((banner.getBanner().startsWith("http") ? "" : AppContants.IMGURL) + banner.getBanner())
                    .into(mBinding.ivPhoto);
            mBinding.ivPhoto.setVisibility(View.VISIBLE);
            mBinding.ivPhotoDel.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivPhoto.setVisibility(View.INVISIBLE);
            mBinding.ivPhotoDel.setVisibility(View.GONE);
        }
    }

    private void selGoods(){
        // Opens the current user's supplier goods list in selection mode; the chosen product
        // returns in the "goods" extra under RREQUEST_SEL_GOODS.
        ARouter.getInstance().build("/shop/detail/goods")
                .withString("shopId", UserInfoCache.getUserBean().getSupplierId())
                .withBoolean("isSel",true)
                .navigation(this,RREQUEST_SEL_GOODS);
    }

    private void selBannerImg(){
        // Single selection, cropped to a 300:190 ratio; the result returns under request code 188.
        PictureSelector.create(getActivityContext())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .enableCrop(true)
                .withAspectRatio(300,190)
                .forResult(188);
    }

    private void save(){
        showLoading();
        HashMap<String,Object> map = new HashMap<>();
        map.put("banner",banner.getBanner());
        // A new banner has no id, so none is sent for it.
        if (banner.getId() != null && banner.getId().length() > 0)
            map.put("id",banner.getId());
        map.put("propValue",banner.getPropValue());
        map.put("propId",banner.getPropId());
        map.put("orderNum","0");
        map.put("targetAndroid",banner.getTargetAndroid());
        map.put("targetIOS",banner.getTargetIOS());
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .saveShopDetailBanner(map)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // Success closes the screen with RESULT_OK; the response body is not used.
                        super.onNext(object);
                        finishLoading();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open with its edits so saving can be tried
                        // again.
                        super.onError(e);
                        e.printStackTrace();
                        finishLoading();
                    }
                })
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other result code leaves the banner unchanged.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case RREQUEST_SEL_GOODS:
                    if (data != null){
                        Serializable obj = data.getSerializableExtra("goods");
                        // A wrong-typed or missing goods extra shows a failure toast instead of
                        // changing the link; a null intent does nothing.
                        if ( obj instanceof ProductManageBean){
                            getBannerLink((ProductManageBean) obj);
                        }else {
                            ToastUtils.showShort("获取商品失败");
                        }
                    }
                    break;
                case 188:
                    // Picked media are converted to path strings and uploaded; only the first
                    // uploaded path is kept.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    upLoadPic(AppFileUtil.getLocalMediaToStringList(selectList));
                    break;
            }
        }
    }

    private void getBannerLink(ProductManageBean bean){
        // Fetches the link targets for the chosen product; title, id and targets are copied only
        // on success, so a failed request leaves the previous link intact.
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getShopDetailBannerUrlById(bean.getId())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ShopDetailBean.ShopBannersBean>() {
                    @Override
                    public void onNext(ShopDetailBean.ShopBannersBean shopBannersBean) {
                        super.onNext(shopBannersBean);
                        mBinding.tvLink.setText(bean.getTitle());
                        banner.setPropValue(bean.getTitle());
                        banner.setPropId(bean.getId());
                        banner.setTargetAndroid(shopBannersBean.getTargetAndroid());
                        banner.setTargetIOS(shopBannersBean.getTargetIOS());
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                })
        );
    }

    private void upLoadPic(List<String> list) {
        getLoading().showLoading();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // View work is posted to the main thread because the upload callback is not
                // assumed to run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getLoading().closeLoading();
                        List<String> img = utils.getSuccessPath();
                        // An empty success list keeps the previous image; updateView still runs to
                        // match the view to the model.
                        if (img.size() > 0){
                            banner.setBanner(img.get(0));
                        }
                        updateView();;
                    }
                });
            }
        });
        // Starts the upload; its result is handled only through the callback above.
        utils.uploadFiles("UserReportPhoto", list);
    }
}
