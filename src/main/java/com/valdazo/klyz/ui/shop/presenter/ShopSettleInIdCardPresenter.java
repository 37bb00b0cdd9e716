/*
 * Holds the ID-card part of a settle-in record: front and back photos, holder name, number and
 * validity dates. initData copies these from the ShopSettleInBean in the Intent, splitting the
 * stored validity string into start and end dates. saveResult overwrites fields from an OCR
 * IDCardResult, normalising dates through getTime. upLoadPic sends whichever of firstFile and
 * secondFile are pending and maps the returned URLs back in the same order.
 */
package com.valdazo.klyz.ui.shop.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.core.arch.BasePresenter;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.valdazo.klyz.removal.listener.UpLoadFailCallBack;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;
import com.valdazo.klyz.ui.shop.contract.ShopSettleInIdCardContract;

import java.util.ArrayList;
import java.util.List;

public class ShopSettleInIdCardPresenter extends BasePresenter<ShopSettleInIdCardContract.IView> implements ShopSettleInIdCardContract.IPresenter {

    //是否做过修改
    public boolean hasChange = false;
    public ShopSettleInBean ssib;
    /**
     * Local paths awaiting upload; each is cleared once its URL has been stored.
     */
    public String firstFile = null;//正面文件
    public String secondFile = null;//反面文件
    public String firstUrl = null;//正面地址
    public String secondUrl = null;//反面地址

    /**
     * Start and end of validity; empty until read from the bean or from OCR, and canSave requires
     * both.
     */
    public String signDate = "";//开始时间
    public String expiryDate = "";//结束时间
    public String idCardName = "";//姓名
    public String idCardNumber = "";//证件号码

    @Override
    public boolean initData(Intent intent) {
        ssib = (ShopSettleInBean) intent.getSerializableExtra("data");
        firstUrl = ssib.getFrontIdCard();
        secondUrl = ssib.getReverseSideIdCard();
        idCardName = ssib.getIdCardName();
        idCardNumber = ssib.getIdCardNumber();
        // Expects a form like "[2015.01.01,2035.01.01]", giving signDate 2015.01.01 and expiryDate
        // 2035.01.01; with one element only the leading '[' is removed and expiryDate stays empty,
        // and more than two elements leave both dates untouched.
        if (ssib.getIdCardValidTimeStr() != null && ssib.getIdCardValidTimeStr().length() > 0) {
            String[] times = ssib.getIdCardValidTimeStr().split(",");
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

    @Override
    public boolean canSave() {
        // Holder name and number are not checked; only the two photo URLs and the two dates must
        // be non-empty.
        if (firstUrl == null || firstUrl.length() <= 0) {
            return false;
        }
        if (secondUrl == null || secondUrl.length() <= 0) {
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
    public void saveResult(IDCardResult result) {
        if (result != null) {
            // Both dates are converted only when a sign date was read; name and number are each
            // kept when OCR returns no field for them.
            if (result.getSignDate() != null) {
                signDate = getTime(result.getSignDate().getWords());
                expiryDate = getTime(result.getExpiryDate().getWords());
            }
            if (result.getName() != null) {
                idCardName = result.getName().getWords();
            }
            if (result.getIdNumber() != null) {
                idCardNumber = result.getIdNumber().getWords();
            }
        }
    }

    /**
     * "无" gives an empty string; eight digits such as 20150101 become 2015-01-01; an 11-character
     * value keeps characters 0–3, 5–6 and 8–9, so 2015年01月01日 also becomes 2015-01-01; other text
     * containing 长期 becomes exactly 长期, and anything else is returned unchanged.
     */
    public static String getTime(String time) {
        if ("无".equals(time)) {
            return "";
        }
        if (time.length() == 8) {
            time = time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8);
        } else if (time.length() == 11) {
            time = time.substring(0, 4) + "-" + time.substring(5, 7) + "-" + time.substring(8, 10);
        } else if (time.contains("长期")) {
            time = "长期";
        }
        return time;
    }


    private void updateUrl(List<String> successList) {
        if (successList == null || successList.size() <= 0) {
            return;
        }
        // URLs come back in the order getPhotoPathList queued them, front before back; index
        // tracks that position, so with only the back pending the back takes element 0, and with
        // both pending it takes element 1.
        int index = 0;
        if (firstFile != null && firstFile.length() > 0) {
            firstUrl = successList.get(index);
            //保存数据到内存
            ssib.setFrontIdCard(firstUrl);
            firstFile = null;
            index++;
        }
        if (secondFile != null && secondFile.length() > 0) {
            secondUrl = successList.get(index);
            //保存数据到内存
            ssib.setReverseSideIdCard(secondUrl);
            secondFile = null;
        }

    }

    private ArrayList<String> getPhotoPathList() {
        ArrayList<String> photoPathList = new ArrayList<>();
        if (firstFile != null && firstFile.length() > 0) {
            photoPathList.add(firstFile);
        }
        if (secondFile != null && secondFile.length() > 0) {
            photoPathList.add(secondFile);
        }
        return photoPathList;
    }

    public void upLoadPic() {
        ArrayList<String> photoPathList = getPhotoPathList();
        if (photoPathList.size() == 0) {
            return;
        }
        // Both upload callbacks call finishLoading, so the indicator is cleared on success, on a
        // partial failure and on failure.
        getView().showLoading();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                getView().finishLoading();
                // A single failed path aborts the whole update, so neither URL changes even if the
                // other side uploaded.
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


}
