/*
 * Holds the bank-card data of a settle-in record and uploads a newly chosen card photo. initData
 * copies the photo URL and card number from the ShopSettleInBean passed in the Intent. A caller
 * sets photoFile to a local path and calls upLoadPic; when every path uploads, the returned URL
 * replaces photoUrl, is written back into the bean, and hasChange is set before the view
 * refreshes.
 */
package com.valdazo.klyz.ui.shop.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.removal.listener.UpLoadFailCallBack;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;
import com.valdazo.klyz.ui.shop.contract.ShopSettleInBankContract;

import java.util.ArrayList;
import java.util.List;

public class ShopSettleInBankPresenter extends BasePresenter<ShopSettleInBankContract.IView> implements ShopSettleInBankContract.IPresenter {
    //是否做过修改
    public boolean hasChange = false;
    public ShopSettleInBean ssib;
    /**
     * Local path awaiting upload; null or empty means nothing to send, and it is cleared once its
     * URL has been stored.
     */
    public String photoFile = null;
    public String photoUrl = null;
    public String bankCardNumber = null;

    @Override
    public boolean initData(Intent intent) {
        ssib = (ShopSettleInBean) intent.getSerializableExtra("data");
        photoUrl = ssib.getBankCardPhoto();
        bankCardNumber = ssib.getBankCardNumber();
        return true;
    }


    public String getPhotoFile() {
        return photoFile;
    }

    /**
     * Takes the first returned URL, since getPhotoPathList queues at most one path.
     */
    private void updateUrl(List<String> successList) {
        if (successList == null || successList.size() <= 0) {
            return;
        }
        if (photoFile != null && photoFile.length() > 0) {
            photoUrl = successList.get(0);
            //保存数据到内存
            ssib.setBankCardPhoto(photoUrl);
            photoFile = null;
        }
    }

    private ArrayList<String> getPhotoPathList() {
        ArrayList<String> photoPathList = new ArrayList<>();
        if (photoFile != null && photoFile.length() > 0) {
            photoPathList.add(photoFile);
        }
        return photoPathList;
    }

    public void upLoadPic() {
        ArrayList<String> photoPathList = getPhotoPathList();
        // With nothing pending it returns before the dialog is shown, so no CloseDialog is needed.
        if (photoPathList.size() == 0) {
            return;
        }
        getView().showDialog();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                getView().CloseDialog();
                // Any failed path shows a toast and keeps the old URL; hasChange and the view stay
                // as they were.
                if (utils.getFailurePathList() != null && utils.getFailurePathList().size() > 0) {
                    ToastUtils.showShort("图片上传失败");
                    return;
                }
                updateUrl(utils.getSuccessPath());
                hasChange = true;
                getView().updateView();
            }
        });
        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                getView().CloseDialog();
            }
        });
        utils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), photoPathList);
    }


    /**
     * A null or empty url calls initAccessTokenWithAkSk on the view; otherwise the existing image
     * is shown enlarged.
     */
    public void selOrShow(String url) {
        if (url == null || url.length() == 0) {
            getView().initAccessTokenWithAkSk();
        } else {
            getView().showBigImage(url);
        }
    }


}
