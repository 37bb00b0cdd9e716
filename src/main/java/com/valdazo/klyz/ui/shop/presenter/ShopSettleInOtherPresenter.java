/*
 * Edits the shop's "other info" photos, which are stored in the bean as one comma-joined string of
 * at most two URLs. initData splits that string into the two slot URLs. The view fills firstFile
 * or secondFile with local paths of newly chosen photos. upLoadPic sends those paths to the
 * uploader in slot order, and only if every file succeeds does updateUrl map the returned URLs
 * back into the same slots and rebuild the bean's string. selOrShow decides whether tapping a slot
 * picks a new photo or previews the existing one.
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
import com.valdazo.klyz.ui.shop.contract.ShopSettleInOtherContract;

import java.util.ArrayList;
import java.util.List;

public class ShopSettleInOtherPresenter extends BasePresenter<ShopSettleInOtherContract.IView>
        implements ShopSettleInOtherContract.IPresenter{

    /**
     * Bean read from the "data" extra. initData must run before any upload, because updateUrl
     * writes the new URL string into it.
     */
    public ShopSettleInBean ssib;

    /**
     * Local path of a newly picked first photo. A non-empty value marks the slot as pending
     * upload, and updateUrl resets it to null once its URL is stored.
     */
    public String firstFile = null;

    public String secondFile = null;

    public String firstUrl = null;

    public String secondUrl = null;

    /**
     * Index 0 and 1 mirror the first and second slots. They start as "" so that a slot never
     * filled appends nothing when the string is rebuilt.
     */
    private String[] curUrls = {"",""};

    @Override
    public boolean initData(Intent intent) {
        ssib = (ShopSettleInBean) intent.getSerializableExtra("data");

        String old = ssib.getOtherInfo();
        if (old != null && old.length() > 0){
            // split drops trailing empty parts, so "a" and "a," both give one part and fill only
            // the first slot. Three or more parts match no case, and both slots stay empty.
            String[] ss = old.split(",");
            switch (ss.length){
                case 1:
                    firstUrl = ss[0];
                    curUrls[0] = firstUrl;
                    break;
                case 2:
                    firstUrl = ss[0];
                    secondUrl = ss[1];
                    curUrls[0] = firstUrl;
                    curUrls[1] = secondUrl;
                    break;
            }
        }
        return true;
    }

    /**
     * Consumes the uploaded URLs in the order getPhotoPathList produced them, and index moves on
     * only after the first slot takes one. For example, with only secondFile pending and url =
     * [u], u goes to the second slot and otherInfo becomes the stored first URL, a comma, then u.
     */
    private void updateUrl(List<String> url){
        if (url != null && url.size() > 0){
            StringBuffer sb = new StringBuffer();

            int index = 0;

            if (firstFile != null && firstFile.length() > 0){
                firstUrl = url.get(index);
                curUrls[0] = firstUrl;
                firstFile = null;
                index++;
            }
            // The first slot keeps its stored photo when only the second is replaced.
            sb.append(curUrls[0]);
            if (secondFile != null && secondFile.length() > 0){
                secondUrl = url.get(index);
                curUrls[1] = secondUrl;
                secondFile = null;
            }
            // The second slot keeps its stored photo when only the first is replaced.
            if (curUrls[1] != null && curUrls[1].length() > 0){
                // The comma is added only after a non-empty first part, so an empty first slot
                // with second URL u gives just "u".
                if (sb.length() > 0){
                    sb.append(",");
                }
                sb.append(curUrls[1]);
            }

            ssib.setOtherInfo(sb.toString());
        }
    }

    /**
     * Order is first slot then second; updateUrl relies on this same order to match the returned
     * URLs.
     */
    private ArrayList<String> getPhotoPathList(){
        ArrayList<String> list = new ArrayList<>();
        if (firstFile != null && firstFile.length() > 0){
            list.add(firstFile);
        }
        if (secondFile != null && secondFile.length() > 0){
            list.add(secondFile);
        }
        return list;
    }

    public void upLoadPic() {
        ArrayList<String> list = getPhotoPathList();
        if (list.size() == 0){
            // Nothing is pending, so the user is told no change was made ("您还未作任何修改") and no
            // upload starts.
            ToastUtils.showShort("您还未作任何修改");
            return;
        }
        getView().showDialog();
        // A fresh uploader per call. The callbacks below read its success and failure lists after
        // it finishes.
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                getView().CloseDialog();
                // Even on the success callback, any failed path means no URL is applied and the
                // file fields stay set, so a later call uploads all pending photos again.
                if(utils.getFailurePathList()==null||utils.getFailurePathList().size()<=0){
                    updateUrl(utils.getSuccessPath());
                    getView().updateView();
                } else {
                    ToastUtils.showShort("图片上传失败");
                }
            }
        });

        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                // On failure only the dialog closes; pending file paths are kept.
                getView().CloseDialog();
            }
        });
        // Uploads into a folder named after the current user's id.
        utils.uploadFiles("UserPhoto/"+ UserInfoCache.getUserBean().getId(), list);
    }

    public void selOrShow(String url) {
        // An empty slot opens the photo picker; a filled one shows the photo enlarged.
        if (url == null || url.length() == 0){
            getView().openSelectPhoto();
        } else {
            getView().showBigImage(url);
        }
    }
}
