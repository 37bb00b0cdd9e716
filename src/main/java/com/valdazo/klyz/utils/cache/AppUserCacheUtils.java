/*
 * Keeps the cached user profile and location in step with server and location data, and tells the
 * app about login and logout through EventBus. getUserInfo and saveLocationBean read the object
 * already held by UserInfoCache, overwrite selected fields and save it back, so fields not copied
 * keep their earlier values. Both swallow any exception, so a failure part-way means nothing is
 * saved. loginSuccess and loginOut change the cache first and only then post a LoginEvent, so
 * subscribers that read the cache see the new state.
 */
package com.valdazo.klyz.utils.cache;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.LocationBean;
import com.belnoto.common.module.LoginEvent;
import com.belnoto.common.module.User;
import com.baidu.location.BDLocation;
import com.valdazo.klyz.ui.mine.bean.MineBean;

import org.greenrobot.eventbus.EventBus;

public class AppUserCacheUtils {

    public static void getUserInfo(MineBean mineBean) {
        try {

            // Starting from the cached user rather than a new one keeps every field that the
            // server bean does not supply.
            User user = UserInfoCache.getUserBean();
            user.setUserNo(mineBean.getObj().getUserNo());
            user.setBirthday(mineBean.getObj().getBirthday());
            user.setPhoto(mineBean.getObj().getPhoto());
            user.setNickname(mineBean.getObj().getNickname());
            user.setStoreId(mineBean.getObj().getStoreId());
            user.setStoreState(mineBean.getObj().getStoreState());
            user.setSupplierId(mineBean.getObj().getSupplierId());
            user.setSupplierState(mineBean.getObj().getSupplierState());
            user.setIsUserAuthen(mineBean.getObj().getIsUserAuthen());
            user.setIsUserAuthenPayMoney(mineBean.getObj().getIsUserAuthenPayMoney());
            user.setGiveFreq(mineBean.getObj().getGiveFreq());
            // The three integral values are turned into text by string concatenation, so a value
            // of 120 is stored as "120".
            user.setIntegral(mineBean.getObj().getIntegral() + "");
            user.setIntegralTotal(mineBean.getObj().getIntegralTotal() + "");
            user.setIsVip(mineBean.getObj().getIsVip());
            user.setPeas(mineBean.getObj().getPeas());
            user.setRealName(mineBean.getObj().getRealName());
            user.setSex(mineBean.getObj().getSex());
            user.setSysIntegral(mineBean.getObj().getSysIntegral() + "");
            user.setUpgradeLevel(mineBean.getObj().getUpgradeLevel());
            user.setVipAgentType(mineBean.getObj().getVipAgentType());
            user.setTaskMessageUrl(mineBean.getObj().getTaskMessageUrl());
            user.setIsRecom(mineBean.getObj().getIsRecom());
            // Reached only if every copy above succeeded; a null getObj() throws, is caught below,
            // and leaves the stored user unchanged.
            UserInfoCache.saveUserInfo(user);
        } catch (Exception e) {

        }
    }

    public static void loginSuccess(User user) {
        try {
            UserInfoCache.saveUserInfo(user);
            // Code 200 marks a login and is posted only after the user has been saved.
            EventBus.getDefault()
                    .post(new LoginEvent(
                            200));
        } catch (Exception e) {
        }
    }

    public static void saveLocationBean(BDLocation location) {
        try {
            LocationBean bean = UserInfoCache.getLocationBean();
            bean.setAddress(location.getAddrStr());
            bean.setCity(location.getCity());
            bean.setLatitude(location.getLatitude());
            bean.setLongitude(location.getLongitude());
            // getAddress() is dereferenced three times; if it fails, the exception is caught and
            // the bean is never saved.
            bean.setProvince(location.getAddress().province);
            bean.setAddressCity(location.getAddress().city);
            bean.setDistrict(location.getAddress().district);
            bean.setAdcode(location.getAdCode());
            UserInfoCache.saveLocationBean(bean);
        } catch (Exception e) {

        }
    }

    /**
     * Unlike the other methods there is no try block, so a failure while clearing propagates and
     * no logout event (code 201) is posted.
     */
    public static void loginOut() {
        UserInfoCache.clearUserInfoCache();
        EventBus.getDefault()
                .post(new LoginEvent(
                        201));
    }
}
