/*
 * Holds the business-license part of a settle-in record: license photo, number, company address
 * and validity dates. initData copies them from the ShopSettleInBean in the Intent, splitting the
 * stored validity string the same way as the ID-card step. saveResult parses the raw JSON of an
 * OCR response into LicenseBean with Gson and overwrites the text fields, while upLoadPic sends a
 * pending photoFile and stores the returned URL in the bean.
 */
package com.valdazo.klyz.ui.shop.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.core.arch.BasePresenter;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.blankj.utilcode.util.GsonUtils;
import com.valdazo.klyz.removal.listener.UpLoadFailCallBack;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.shop.bean.LicenseBean;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;
import com.valdazo.klyz.ui.shop.contract.ShopSettleInLicenseContract;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ShopSettleInLicensePresenter extends BasePresenter<ShopSettleInLicenseContract.IView> implements ShopSettleInLicenseContract.IPresenter {
    //是否做过修改
    public boolean hasChange = false;
    /**
     * businessLicensesNo and the dates start empty and companyAddress starts null; initData or
     * saveResult fills them.
     */
    public String businessLicensesNo = "";
    public String companyAddress;
    public ShopSettleInBean ssib;
    public String photoFile = null;//正面文件
    public String photoUrl = null;//正面地址
    public String signDate = "";//开始时间
    public String expiryDate = "";//结束时间

    @Override
    public boolean initData(Intent intent) {
        ssib = (ShopSettleInBean) intent.getSerializableExtra("data");
        photoUrl = ssib.getBusinessLicenses();
        businessLicensesNo = ssib.getBusinessLicensesNo();
        companyAddress = ssib.getCompanyAddress();
        // Same "[start,end]" splitting as the ID-card step: two elements fill both dates, one
        // fills only signDate, and other counts leave both empty.
        if (ssib.getBusinessLicensesValidityTerm() != null && ssib.getBusinessLicensesValidityTerm().length() > 0) {
            String[] times = ssib.getBusinessLicensesValidityTerm().split(",");
            switch (times.length) {
                case 1:
                    signDate = times[0].replace("[", "");
                    break;
                case 2:
                    signDate = times[0].replace("[", "");
                    expiryDate = times[1].replace("]", "");
                    break;
            }
        }
        return true;
    }


    /**
     * hasChange is set here rather than in upLoadPic, so an empty success list leaves it
     * unchanged.
     */
    private void updateUrl(List<String> successList) {
        if (successList == null || successList.size() <= 0) {
            return;
        }
        if (photoFile != null && photoFile.length() > 0) {
            photoUrl = successList.get(0);
            //保存数据到内存
            ssib.setBusinessLicenses(photoUrl);
            hasChange = true;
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
        if (photoPathList.size() == 0) {
            return;
        }
        getView().showLoading();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                getView().finishLoading();
                // Any failed path shows a toast and returns before updateUrl, so photoUrl and
                // hasChange are kept.
                if (utils.getFailurePathList() != null && utils.getFailurePathList().size() > 0) {
                    ToastUtils.showShort("图片上传失败");
                    return;
                }
                updateUrl(utils.getSuccessPath());
                getView().updateView();
            }
        });
        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                getView().finishLoading();
            }
        });
        utils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), photoPathList);
    }

    public void selOrShow(String url) {
        if (url == null || url.length() == 0) {
            getView().initAccessTokenWithAkSk();
        } else {
            getView().showBigImage(url);
        }
    }

    /**
     * photoUrl is not part of this check; only the number, the address and the two dates must be
     * non-empty.
     */
    @Override
    public boolean canSave() {
        if (businessLicensesNo == null || businessLicensesNo.length() <= 0) {
            return false;
        }
        if (companyAddress == null || companyAddress.length() <= 0) {
            return false;
        }
        if (signDate == null || signDate.length() <= 0) {
            return false;
        }
        if (expiryDate == null || expiryDate.length() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public void saveResult(OcrResponseResult result) {
        // getJsonRes gives the raw OCR reply; Gson maps it onto LicenseBean, whose words_result
        // entries hold the recognised values.
        LicenseBean licenseBean = GsonUtils.fromJson(result.getJsonRes(), new TypeToken<LicenseBean>() {
        }.getType());
        // Nothing is overwritten unless the credit-code entry was recognised; otherwise earlier
        // values remain.
        if (licenseBean != null && licenseBean.getWords_result() != null && licenseBean.getWords_result().get社会信用代码() != null) {
            businessLicensesNo = licenseBean.getWords_result().get社会信用代码().getWords();
            // "无" is treated as no value and stored as empty, as is the same text for the address
            // below.
            if ("无".equals(businessLicensesNo)) {
                businessLicensesNo = "";
            }
            // replace removes every 无 character, so a value of just 无 becomes empty.
            signDate = licenseBean.getWords_result().get成立日期().getWords().replace("无", "");
            expiryDate = licenseBean.getWords_result().get有效期().getWords().replace("无", "");
            // A start date with no end date is read as open-ended: an 有效期 of 无 gives "" and
            // expiryDate becomes 长期有效, which lets canSave pass on the dates.
            if (signDate.length() > 0 && expiryDate.length() == 0) {
                expiryDate = "长期有效";
            }
            companyAddress = licenseBean.getWords_result().get地址().getWords();
            if ("无".equals(companyAddress)) {
                companyAddress = "";
            }
        }
    }
}
