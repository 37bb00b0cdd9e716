/*
 * Models the response for the user's own profile page: a message, int status, timestamp and a
 * nested Objbean. The Objbean holds profile, authentication, VIP, store, supplier, points and link
 * fields. Most fields have setters, but integral, integralTotal, sysIntegral and myFriendNum have
 * only getters and no constructor sets them, so they change from their defaults only through
 * reflective population. Two getters replace missing data: getObj never returns null, and
 * getMyFriendNum never returns null or an empty string.
 */
package com.valdazo.klyz.ui.mine.bean;

import android.text.TextUtils;

/**
 * 描述：我的
 */

public class MineBean {

    private String msg;
    private Objbean obj;
    /**
     * An int, so a missing status reads as 0; nothing here checks its value.
     */
    private int status;
    private String timestamp;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Objbean getObj() {
        // When obj is null, a new empty Objbean is built on each call and never stored. Changes
        // made to it are lost, so only setObj attaches a real one.
        return obj == null ? new Objbean() : obj;
    }

    public void setObj(Objbean obj) {
        this.obj = obj;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Profile payload; the int flags such as isVip, isRecom and isUserAuthen default to 0 and are
     * not interpreted here.
     */
    public static class Objbean {

        private String birthday;
        private int giveFreq;
        /**
         * integral, integralTotal and sysIntegral are doubles with getters only, so absent values
         * read as 0.0.
         */
        private double integral;
        private double integralTotal;
        private int isRecom;
        private int isUserAuthen;
        private int isUserAuthenPayMoney;
        private int isVip;
        private String nickname;
        private String photo;
        private String realName;
        private int sex;
        private String storeId;
        private int storeState;
        private String supplierId;
        private int supplierState;
        private double sysIntegral;
        private int upgradeLevel;
        private String userNo;
        private int vipAgentType;
        private String integralMessageUrl;       //榴豆获取详情
        private String moneyMessageUrl;          //钱包获取详情
        private String taskMessageUrl;          //任务中心获取详情
        private String vipUrl; //vip申请地址


        /**
         * peas is kept as a String, unlike the double point fields, so its text stays as received.
         */
        private String peas;
        private String myFriendNum;//我的好友数量
        private String myRecomUserMessageUrl;

        public String getMyRecomUserMessageUrl() {
            return myRecomUserMessageUrl;
        }

        public void setMyRecomUserMessageUrl(String myRecomUserMessageUrl) {
            this.myRecomUserMessageUrl = myRecomUserMessageUrl;
        }

        public String getMyFriendNum() {
            // TextUtils.isEmpty is true for both null and "", so either case yields "0" and the
            // caller always gets text it can display.
            if (TextUtils.isEmpty(myFriendNum)){
                return "0";
            }
            return myFriendNum;
        }


        public String getVipUrl() {
            return vipUrl;
        }

        public void setVipUrl(String vipUrl) {
            this.vipUrl = vipUrl;
        }

        public String getPeas() {
            return peas;
        }

        public void setPeas(String peas) {
            this.peas = peas;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getGiveFreq() {
            return giveFreq;
        }

        public void setGiveFreq(int giveFreq) {
            this.giveFreq = giveFreq;
        }

        /**
         * There is no setter, so this returns 0.0 unless the object was filled reflectively.
         */
        public double getIntegral() {
            return integral;
        }


        public double getIntegralTotal() {
            return integralTotal;
        }

        public int getIsRecom() {
            return isRecom;
        }

        public void setIsRecom(int isRecom) {
            this.isRecom = isRecom;
        }

        public int getIsUserAuthen() {
            return isUserAuthen;
        }

        public void setIsUserAuthen(int isUserAuthen) {
            this.isUserAuthen = isUserAuthen;
        }

        public int getIsUserAuthenPayMoney() {
            return isUserAuthenPayMoney;
        }

        public void setIsUserAuthenPayMoney(int isUserAuthenPayMoney) {
            this.isUserAuthenPayMoney = isUserAuthenPayMoney;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public int getStoreState() {
            return storeState;
        }

        public void setStoreState(int storeState) {
            this.storeState = storeState;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public int getSupplierState() {
            return supplierState;
        }

        public void setSupplierState(int supplierState) {
            this.supplierState = supplierState;
        }

        public double getSysIntegral() {
            return sysIntegral;
        }

        public int getUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(int upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public int getVipAgentType() {
            return vipAgentType;
        }

        public void setVipAgentType(int vipAgentType) {
            this.vipAgentType = vipAgentType;
        }

        public String getIntegralMessageUrl() {
            return integralMessageUrl;
        }

        public void setIntegralMessageUrl(String integralMessageUrl) {
            this.integralMessageUrl = integralMessageUrl;
        }

        public String getMoneyMessageUrl() {
            return moneyMessageUrl;
        }

        public void setMoneyMessageUrl(String moneyMessageUrl) {
            this.moneyMessageUrl = moneyMessageUrl;
        }

        public String getTaskMessageUrl() {
            return taskMessageUrl;
        }

        public void setTaskMessageUrl(String taskMessageUrl) {
            this.taskMessageUrl = taskMessageUrl;
        }
    }

}
