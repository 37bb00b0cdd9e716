/*
 * Backs a product media editor. initData takes the ProductAddBean passed in the intent and sorts
 * its goodsImgs into main, photo and detail lists, and turns videoUrl into the single video entry.
 * upLoadData and upLoadVideo upload local paths with a fresh PhotoUploadUtils each time. They show
 * loading first and always end it in one of the two callbacks. The view receives uploaded URLs
 * through updateUrl only when no path failed.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.removal.listener.UpLoadFailCallBack;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.product.bean.info.ProductAddBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddGoodsImgsBean;
import com.valdazo.klyz.ui.product.contract.ProductAddPhotoContract;

import java.util.List;

public class ProductAddPhotoPresenter extends BasePresenter<ProductAddPhotoContract.IView> implements ProductAddPhotoContract.IPresenter {

    public ProductAddBean pab;

    @Override
    public boolean initData(Intent intent) {

        // The intent must carry a ProductAddBean under "data", because every later line
        // dereferences pab.
        pab=(ProductAddBean)intent.getSerializableExtra("data");

        // The lists are cleared before they are refilled so that a repeated initData does not
        // duplicate entries.
        pab.getMainList().clear();
        pab.getPhotoList().clear();
        pab.getDetailsList().clear();

        // The video list is replaced only when videoUrl is non-empty; otherwise it keeps its
        // current contents.
        if(pab.getVideoUrl()!=null&&pab.getVideoUrl().length()>0) {
            ProductAddGoodsImgsBean temp = new ProductAddGoodsImgsBean(pab.getVideoUrl(), 0, 0);
            pab.getVideoList().clear();
            pab.getVideoList().add(temp);
        }

        // isMain takes precedence: an image with isMain 1 and type 1 goes to main. Otherwise type
        // 1 goes to photos and everything else goes to details.
        for(ProductAddGoodsImgsBean addImgBean:pab.getGoodsImgs())
            if(addImgBean.getIsMain() == 1)
                pab.getMainList().add(addImgBean);
            else if(addImgBean.getType() == 1)
                pab.getPhotoList().add(addImgBean);
            else
                pab.getDetailsList().add(addImgBean);

        return true;
    }

    /**
     * 上传图片资源
     */
    @Override
    public void upLoadData(List<String> paths) {
        // An empty list shows the "no changes" toast and returns before any loading indicator
        // appears.
        if (paths.size() == 0) {
            ToastUtils.showShort("您还未作任何修改");
            return;
        }
        getView().showLoading();
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        //图片上传成功
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The success callback still checks the failure list. A single failed path turns
                // the whole batch into a failure toast, and updateUrl is not called.
                if (utils.getFailurePathList() != null && utils.getFailurePathList().size() > 0) {
                    ToastUtils.showShort("上传失败");
                    getView().finishLoading();
                    return;
                }
                getView().finishLoading();
                getView().updateUrl(utils.getSuccessPath());//将图片地址返回
            }
        });
        // 上传失败
        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                // The fail callback only ends loading and shows no toast.
                getView().finishLoading();
            }
        });
        utils.uploadFiles("goods/image", paths);
    }

    @Override
    public void upLoadVideo(List<String> paths){
        if (paths.size() == 0) {
            ToastUtils.showShort("您还未作任何修改");
            return;
        }
        getView().showLoading();
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        //视频上传成功
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                if (utils.getFailurePathList() != null && utils.getFailurePathList().size() > 0) {
                    ToastUtils.showShort("上传失败");
                    getView().finishLoading();
                    return;
                }
                getView().finishLoading();
                getView().updateUrl(utils.getSuccessPath());//将视频地址返回
            }
        });
        // 上传失败
        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                getView().finishLoading();
            }
        });
        // The user id is appended with no separator, so id 42 gives the folder "goods/video42".
        utils.uploadFilesVideo("goods/video" + UserInfoCache.getUserBean().getId(), paths);
    }
}
