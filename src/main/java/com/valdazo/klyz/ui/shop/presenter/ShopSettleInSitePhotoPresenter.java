/*
 * Edits the shop's door-head photo and up to two business-scene photos. The door-head URL is
 * stored in the bean on its own, while the two scene URLs share one comma-joined field. initData
 * loads all three slots from the bean. The view sets firstFile, secondFile or secondFile2 to local
 * paths of new photos. upLoadPic sends those paths in slot order, and only a fully successful
 * upload lets updateUrl write the returned URLs back into the same slots and into the bean.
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
import com.valdazo.klyz.ui.shop.contract.ShopSettleInSitePhotoContract;

import java.util.ArrayList;
import java.util.List;

public class ShopSettleInSitePhotoPresenter extends BasePresenter<ShopSettleInSitePhotoContract.IView>
        implements ShopSettleInSitePhotoContract.IPresenter{

    public ShopSettleInBean ssib;

    /**
     * Pending local path for the door-head photo. Its uploaded URL goes straight to the bean
     * rather than into curUrls.
     */
    public String firstFile = null;

    public String secondFile = null;

    /**
     * Pending local path for the second scene photo, paired with secondUrl2 and curUrls[1].
     */
    public String secondFile2 = null;

    public String firstUrl = null;

    public String secondUrl = null;

    public String secondUrl2 = null;

    /**
     * Holds the two scene URLs that are written back as one comma-joined string: the stored ones,
     * replaced slot by slot as updateUrl uploads them.
     */
    private String[] curUrls = {"",""};

    @Override
    public boolean initData(Intent intent) {
        ssib = (ShopSettleInBean) intent.getSerializableExtra("data");

        // The door-head value is used as a single URL and is not split.
        firstUrl = ssib.getDoorHeadPhoto();

        String old = ssib.getBusinessScenePhoto();
        if (old != null && old.length() > 0){
            // One part fills only the first scene slot, two parts fill both, and three or more
            // parts leave both scene slots at their defaults.
            String[] ss = old.split(",");
            switch (ss.length){
                case 1:
                    secondUrl = ss[0];
                    curUrls[0] = secondUrl;
                    break;
                case 2:
                    secondUrl = ss[0];
                    secondUrl2 = ss[1];
                    curUrls[0] = secondUrl;
                    curUrls[1] = secondUrl2;
                    break;
            }
        }
        return true;
    }

    /**
     * index follows the slot order of getPhotoPathList. For example, with firstFile and
     * secondFile2 pending and url = [d, s2], d becomes the door-head photo and s2 the second scene
     * URL, while the first scene slot keeps its stored value.
     */
    private void updateUrl(List<String> url){
        if (url != null && url.size() > 0){
            int index = 0;

            if (firstFile != null && firstFile.length() > 0){
                firstUrl = url.get(index);
                // The door-head URL is written to the bean right away and is not part of the
                // joined scene string.
                ssib.setDoorHeadPhoto(firstUrl);
                firstFile = null;
                index++;
            }
            if (secondFile != null && secondFile.length() > 0){
                secondUrl = url.get(index);
                curUrls[0] = secondUrl;
                secondFile = null;
                index++;
            }
            if (secondFile2 != null && secondFile2.length() > 0){
                secondUrl2 = url.get(index);
                curUrls[1] = secondUrl2;
                secondFile2 = null;
            }

            // Both scene slots are written back together as first, comma, second, taken from
            // curUrls.
            ssib.setBusinessScenePhoto(curUrls[0]+","+curUrls[1]);
        }
    }

    private ArrayList<String> getPhotoPathList(){
        ArrayList<String> list = new ArrayList<>();
        if (firstFile != null && firstFile.length() > 0){
            list.add(firstFile);
        }
        if (secondFile != null && secondFile.length() > 0){
            list.add(secondFile);
        }
        if (secondFile2 != null && secondFile2.length() > 0){
            list.add(secondFile2);
        }
        return list;
    }

    public void upLoadPic() {
        ArrayList<String> list = getPhotoPathList();
        if (list.size() == 0){
            // Unlike the other-info screen, an empty selection returns silently without a message.
            return;
        }
        getView().showDialog();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                getView().CloseDialog();
                // Any failed path leaves every slot unchanged and keeps the pending files, so a
                // retry re-uploads all of them.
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
                getView().CloseDialog();
            }
        });
        // Files go into a folder named after the current user's id.
        utils.uploadFiles("UserPhoto/"+ UserInfoCache.getUserBean().getId(), list);
    }

    public void selOrShow(String url) {
        // An empty slot opens the picker; otherwise the existing photo is shown enlarged.
        if (url == null || url.length() == 0){
            getView().openSelectPhoto();
        } else {
            getView().showBigImage(url);
        }
    }
}
