/*
 * Holds a user-information response as plain data in three nested layers. UserInfoResult carries a
 * message, an int status, a timestamp string and one ObjBean. ObjBean carries a shop id, an int
 * showPhone value and one UserBean, which holds 103 user attributes. The classes only store and
 * return values through getters and setters; the only logic is the int-to-double widening in one
 * restMoney setter. A caller reaches user data with getObj().getUser(), and either step returns
 * null until the matching setter has been called. All three classes implement Serializable, so a
 * whole tree can pass through Java serialization.
 */
package com.valdazo.klyz.removal.gift.bean;

import java.io.Serializable;

/**
 * A freshly built instance has msg, obj and timestamp set to null and status set to 0. A caller
 * that tests only status cannot tell an unfilled envelope from one whose status really is 0. No
 * serialVersionUID is declared, so Java derives one from the class structure. Adding, removing or
 * retyping a field here or in the nested classes changes that value and makes earlier serialized
 * bytes unreadable.
 */
public class UserInfoResult implements Serializable {

    /**
     * Free text kept next to status; nothing in this class ties its content to the status value.
     */
    private String msg;
    /**
     * A single reference, not a collection, so each envelope carries at most one ObjBean and,
     * through it, at most one UserBean.
     */
    private ObjBean obj;
    /**
     * Primitive int, so it reads as 0 rather than null when nothing was assigned.
     */
    private int status;
    /**
     * Kept as a String, so no parsing or format check happens here. Plain string comparison is
     * lexicographic, so chronological ordering needs the text parsed first.
     */
    private String timestamp;

    /**
     * Returns null until setMsg is called.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * May return null, so chains such as getObj().getUser().getId() need a null check at each step
     * to avoid a NullPointerException.
     */
    public ObjBean getObj() {
        return obj;
    }

    /**
     * Stores the given reference as is, so later changes made through the passed ObjBean are
     * visible from this envelope too. Passing null clears the payload.
     */
    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Returns 0 both for an explicit 0 and for a status that was never set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the text exactly as stored, or null if it was never set.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested class, so it holds no hidden reference to an enclosing UserInfoResult and can
     * be created with new UserInfoResult.ObjBean() alone; the same is true of UserBean inside it.
     */
    public static class ObjBean implements Serializable {

        private String shopId;
        /**
         * Held as an int rather than a boolean, so any int value is accepted; nothing here limits
         * it to 0 and 1.
         */
        private int showPhone;
        /**
         * The one UserBean under this ObjBean; it stays null until setUser is called.
         */
        private UserBean user;

        /**
         * Returns 0 when the value was never assigned, the same as an explicit 0.
         */
        public int getShowPhone() {
            return showPhone;
        }

        public void setShowPhone(int showPhone) {
            this.showPhone = showPhone;
        }

        /**
         * Returns null until setShopId is called; shopId is separate from the id field inside
         * UserBean, and setting one never changes the other.
         */
        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        /**
         * May return null. This is the second null check on the path from the envelope to user
         * data.
         */
        public UserBean getUser() {
            return user;
        }

        /**
         * Shares the passed UserBean reference instead of copying it, so one UserBean placed under
         * two ObjBeans is changed through both.
         */
        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * A flat record of 103 fields, each with a get/set or is/set pair, plus a second,
         * int-taking setter for restMoney. equals and hashCode are inherited from Object, so two
         * UserBeans with identical field values still compare unequal and hash differently.
         * Serializing succeeds only while every value placed in an Object-typed field is itself
         * Serializable; otherwise writing the enclosing graph throws NotSerializableException.
         */
        public static class UserBean implements Serializable {

            private String activityPersonnelId;
            private String actorType;
            private String actorTypeStr;
            private String agentArea;
            /**
             * Declared as Object, like the other Object-typed fields below, so it holds whatever
             * value type is assigned. Readers must check the runtime type, for example with
             * instanceof, before casting, or a ClassCastException follows.
             */
            private Object agentEarnings;
            private String androidOrIos;
            private String areaCode;
            /**
             * Paired with areaCode above but stored separately; nothing keeps the two consistent.
             */
            private String areaCodeStr;
            private Object arrivalRate;
            private String artistType;
            /**
             * Primitive int, so an unset value reads as 0.
             */
            private int attention;
            private String attribute2;
            private Object attribute3;
            private String attribute4;
            private String attribute5;
            private String authenticateState;
            private String birthday;
            private String clanUserId;
            private String clientId;
            private Object countScore;
            private String createBy;
            /**
             * Typed Object rather than a date class, so no date arithmetic or ordering is possible
             * without first checking and converting the stored value.
             */
            private Object createDate;
            private String delFlag;
            private String dimensional;
            private String email;
            private Object energyValue;
            private String enrollStatus;
            private Object enrollTime;
            /**
             * Typed Object despite the List in its name, so list operations need a checked cast
             * first.
             */
            private Object enterpriseStateList;
            private String experGrade;
            private String experLevel;
            private String fireAlgor;
            private String fireSeed;
            private Object fireTime;
            /**
             * Primitive int with a default of 0; values beyond Integer.MAX_VALUE cannot be stored.
             */
            private int giftNum;
            private Object giveFreq;
            private Object hasBonusRight;
            private Object headPortrait;
            private String helpInvUser;
            private String hobbyLabel;
            private String id;
            private Object integral;
            private String ip;
            /**
             * isActor, isAttention and isCustomer are typed Object, while isInv, isLive and isVip
             * just below are Strings. Code reading all six must handle both representations.
             */
            private Object isActor;
            private Object isAttention;
            private Object isCustomer;
            private String isInv;
            private String isLive;
            private String isVip;
            /**
             * Primitive int; 0 means either an explicit zero or no assignment.
             */
            private int likeNum;
            private String logDevice;
            private String logWay;
            /**
             * Held as text, so numeric use needs parsing first, for example with
             * Double.parseDouble, which throws NumberFormatException on malformed input.
             */
            private String longitude;
            private Object maxFansLevel;
            private Object maxIncome;
            private String moneyGrade;
            private String moneyLevel;
            private String name;
            private String nickname;
            private String nobleBeans;
            private String nobleBeansCoin;
            private Object nobleLevel;
            /**
             * A String, while numberFans on the next line is an int, so comparing or adding the
             * two needs numMemberFans parsed first.
             */
            private String numMemberFans;
            private int numberFans;
            private String opUserId;
            private String paymentAccount;
            /**
             * A binary double, so decimal amounts such as 0.1 are stored only approximately and
             * repeated arithmetic can drift by small rounding amounts.
             */
            private double peas;
            private Object peasCoin;
            private Object perPrice;
            private String phone;
            private String phoneInterCode;
            private String photo;
            private String referrer;
            private String registerSource;
            /**
             * Primitive boolean, so an unset value reads as false.
             */
            private boolean relate;
            private String remarks;
            /**
             * Written by two setters, one taking double and one taking int; both store into this
             * same double field.
             */
            private double restMoney;
            private Object scoreMoney;
            private Object seeds;
            private boolean sendingMessage;
            /**
             * sex and state are primitive ints, so both read as 0 until assigned.
             */
            private int sex;
            private int state;
            private String tok;
            private String totalExper;
            private String totalMoney;
            private Object totleEarnings;
            private String typeUser;
            private Object unRestMoney;
            private Object unRewardPeas;
            private String updateBy;
            private Object updateDate;
            private Object upgradeLevel;
            private String userImSig;
            private String userNo;
            /**
             * Stored and returned exactly as passed, with no transformation in this class.
             */
            private String userPassword;
            private Object valValue;
            private String valuationType;
            private Object vipAgentType;
            private Object vipEarnings;
            private Object vipEndTime;
            private Object vipLevel;
            private String vipType;
            private Object virtualCoin;

            /**
             * areaCodeStr and areaCode are independent fields. Setting one never updates the
             * other, so keeping them consistent is up to the caller.
             */
            public String getAreaCodeStr() {
                return areaCodeStr;
            }

            public void setAreaCodeStr(String areaCodeStr) {
                this.areaCodeStr = areaCodeStr;
            }

            /**
             * The double overload stores its argument unchanged. Java picks an overload from the
             * static argument type: setRestMoney(5) selects the int version and stores 5.0, while
             * setRestMoney(5.5) selects this one.
             */
            public void setRestMoney(double restMoney) {
                this.restMoney = restMoney;
            }

            public int getAttention() {
                return attention;
            }

            public void setAttention(int attention) {
                this.attention = attention;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getExperGrade() {
                return experGrade;
            }

            public void setExperGrade(String experGrade) {
                this.experGrade = experGrade;
            }

            public String getExperLevel() {
                return experLevel;
            }

            public void setExperLevel(String experLevel) {
                this.experLevel = experLevel;
            }

            public String getMoneyGrade() {
                return moneyGrade;
            }

            public void setMoneyGrade(String moneyGrade) {
                this.moneyGrade = moneyGrade;
            }

            public String getMoneyLevel() {
                return moneyLevel;
            }

            public void setMoneyLevel(String moneyLevel) {
                this.moneyLevel = moneyLevel;
            }

            public String getActivityPersonnelId() {
                return activityPersonnelId;
            }

            public void setActivityPersonnelId(String activityPersonnelId) {
                this.activityPersonnelId = activityPersonnelId;
            }

            public String getActorType() {
                return actorType;
            }

            public void setActorType(String actorType) {
                this.actorType = actorType;
            }

            /**
             * Independent of actorType; changing one leaves the other as it was.
             */
            public String getActorTypeStr() {
                return actorTypeStr;
            }

            public void setActorTypeStr(String actorTypeStr) {
                this.actorTypeStr = actorTypeStr;
            }

            public String getAgentArea() {
                return agentArea;
            }

            public void setAgentArea(String agentArea) {
                this.agentArea = agentArea;
            }

            public Object getAgentEarnings() {
                return agentEarnings;
            }

            public void setAgentEarnings(Object agentEarnings) {
                this.agentEarnings = agentEarnings;
            }

            public String getAndroidOrIos() {
                return androidOrIos;
            }

            public void setAndroidOrIos(String androidOrIos) {
                this.androidOrIos = androidOrIos;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public Object getArrivalRate() {
                return arrivalRate;
            }

            public void setArrivalRate(Object arrivalRate) {
                this.arrivalRate = arrivalRate;
            }

            public String getArtistType() {
                return artistType;
            }

            public void setArtistType(String artistType) {
                this.artistType = artistType;
            }

            public String getAttribute2() {
                return attribute2;
            }

            public void setAttribute2(String attribute2) {
                this.attribute2 = attribute2;
            }

            public Object getAttribute3() {
                return attribute3;
            }

            public void setAttribute3(Object attribute3) {
                this.attribute3 = attribute3;
            }

            public String getAttribute4() {
                return attribute4;
            }

            public void setAttribute4(String attribute4) {
                this.attribute4 = attribute4;
            }

            public String getAttribute5() {
                return attribute5;
            }

            public void setAttribute5(String attribute5) {
                this.attribute5 = attribute5;
            }

            public String getAuthenticateState() {
                return authenticateState;
            }

            public void setAuthenticateState(String authenticateState) {
                this.authenticateState = authenticateState;
            }

            public String getClanUserId() {
                return clanUserId;
            }

            public void setClanUserId(String clanUserId) {
                this.clanUserId = clanUserId;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public Object getCountScore() {
                return countScore;
            }

            public void setCountScore(Object countScore) {
                this.countScore = countScore;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            /**
             * Returns whatever object was stored, possibly null; the caller decides how to
             * interpret it.
             */
            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public String getDimensional() {
                return dimensional;
            }

            public void setDimensional(String dimensional) {
                this.dimensional = dimensional;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public Object getEnergyValue() {
                return energyValue;
            }

            public void setEnergyValue(Object energyValue) {
                this.energyValue = energyValue;
            }

            public String getEnrollStatus() {
                return enrollStatus;
            }

            public void setEnrollStatus(String enrollStatus) {
                this.enrollStatus = enrollStatus;
            }

            /**
             * Typed Object like createDate, so any ordering against other times requires a type
             * check and conversion first.
             */
            public Object getEnrollTime() {
                return enrollTime;
            }

            public void setEnrollTime(Object enrollTime) {
                this.enrollTime = enrollTime;
            }

            /**
             * Returns the stored object itself, not a copy, so changes to a mutable value returned
             * here affect this bean.
             */
            public Object getEnterpriseStateList() {
                return enterpriseStateList;
            }

            public void setEnterpriseStateList(Object enterpriseStateList) {
                this.enterpriseStateList = enterpriseStateList;
            }

            public String getFireAlgor() {
                return fireAlgor;
            }

            public void setFireAlgor(String fireAlgor) {
                this.fireAlgor = fireAlgor;
            }

            public String getFireSeed() {
                return fireSeed;
            }

            public void setFireSeed(String fireSeed) {
                this.fireSeed = fireSeed;
            }

            public Object getFireTime() {
                return fireTime;
            }

            public void setFireTime(Object fireTime) {
                this.fireTime = fireTime;
            }

            /**
             * Returns 0 when no gift count was assigned.
             */
            public int getGiftNum() {
                return giftNum;
            }

            public void setGiftNum(int giftNum) {
                this.giftNum = giftNum;
            }

            public Object getGiveFreq() {
                return giveFreq;
            }

            public void setGiveFreq(Object giveFreq) {
                this.giveFreq = giveFreq;
            }

            public Object getHasBonusRight() {
                return hasBonusRight;
            }

            public void setHasBonusRight(Object hasBonusRight) {
                this.hasBonusRight = hasBonusRight;
            }

            public Object getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(Object headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getHelpInvUser() {
                return helpInvUser;
            }

            public void setHelpInvUser(String helpInvUser) {
                this.helpInvUser = helpInvUser;
            }

            public String getHobbyLabel() {
                return hobbyLabel;
            }

            public void setHobbyLabel(String hobbyLabel) {
                this.hobbyLabel = hobbyLabel;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getIntegral() {
                return integral;
            }

            public void setIntegral(Object integral) {
                this.integral = integral;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            /**
             * The Object return means a null result and a stored false-like value must be told
             * apart by inspecting the returned object.
             */
            public Object getIsActor() {
                return isActor;
            }

            public void setIsActor(Object isActor) {
                this.isActor = isActor;
            }

            public Object getIsAttention() {
                return isAttention;
            }

            public void setIsAttention(Object isAttention) {
                this.isAttention = isAttention;
            }

            public Object getIsCustomer() {
                return isCustomer;
            }

            public void setIsCustomer(Object isCustomer) {
                this.isCustomer = isCustomer;
            }

            public String getIsInv() {
                return isInv;
            }

            public void setIsInv(String isInv) {
                this.isInv = isInv;
            }

            public String getIsLive() {
                return isLive;
            }

            public void setIsLive(String isLive) {
                this.isLive = isLive;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public String getLogDevice() {
                return logDevice;
            }

            public void setLogDevice(String logDevice) {
                this.logDevice = logDevice;
            }

            public String getLogWay() {
                return logWay;
            }

            public void setLogWay(String logWay) {
                this.logWay = logWay;
            }

            /**
             * Returns raw text; no range or format check is applied.
             */
            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public Object getMaxFansLevel() {
                return maxFansLevel;
            }

            public void setMaxFansLevel(Object maxFansLevel) {
                this.maxFansLevel = maxFansLevel;
            }

            public Object getMaxIncome() {
                return maxIncome;
            }

            public void setMaxIncome(Object maxIncome) {
                this.maxIncome = maxIncome;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNobleBeans() {
                return nobleBeans;
            }

            public void setNobleBeans(String nobleBeans) {
                this.nobleBeans = nobleBeans;
            }

            public String getNobleBeansCoin() {
                return nobleBeansCoin;
            }

            public void setNobleBeansCoin(String nobleBeansCoin) {
                this.nobleBeansCoin = nobleBeansCoin;
            }

            public Object getNobleLevel() {
                return nobleLevel;
            }

            public void setNobleLevel(Object nobleLevel) {
                this.nobleLevel = nobleLevel;
            }

            /**
             * Returns a String even though numberFans below is an int.
             */
            public String getNumMemberFans() {
                return numMemberFans;
            }

            public void setNumMemberFans(String numMemberFans) {
                this.numMemberFans = numMemberFans;
            }

            /**
             * Primitive int, so it never returns null.
             */
            public int getNumberFans() {
                return numberFans;
            }

            public void setNumberFans(int numberFans) {
                this.numberFans = numberFans;
            }

            public String getOpUserId() {
                return opUserId;
            }

            public void setOpUserId(String opUserId) {
                this.opUserId = opUserId;
            }

            public String getPaymentAccount() {
                return paymentAccount;
            }

            public void setPaymentAccount(String paymentAccount) {
                this.paymentAccount = paymentAccount;
            }

            /**
             * The value may carry floating-point rounding; comparing it with == against a decimal
             * literal can fail, as 0.1 + 0.2 == 0.3 is false for doubles.
             */
            public double getPeas() {
                return peas;
            }

            public void setPeas(double peas) {
                this.peas = peas;
            }

            public Object getPeasCoin() {
                return peasCoin;
            }

            public void setPeasCoin(Object peasCoin) {
                this.peasCoin = peasCoin;
            }

            public Object getPerPrice() {
                return perPrice;
            }

            public void setPerPrice(Object perPrice) {
                this.perPrice = perPrice;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhoneInterCode() {
                return phoneInterCode;
            }

            public void setPhoneInterCode(String phoneInterCode) {
                this.phoneInterCode = phoneInterCode;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getReferrer() {
                return referrer;
            }

            public void setReferrer(String referrer) {
                this.referrer = referrer;
            }

            public String getRegisterSource() {
                return registerSource;
            }

            public void setRegisterSource(String registerSource) {
                this.registerSource = registerSource;
            }

            /**
             * Uses the is prefix that JavaBeans applies to boolean getters, so bean-introspection
             * tools see the property as relate.
             */
            public boolean isRelate() {
                return relate;
            }

            public void setRelate(boolean relate) {
                this.relate = relate;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * Returns whatever the most recent of the two restMoney setters stored, always as a
             * double.
             */
            public double getRestMoney() {
                return restMoney;
            }

            /**
             * Widens the int argument to double on assignment, so 120 becomes 120.0. Every int
             * converts to double exactly, so no value is lost.
             */
            public void setRestMoney(int restMoney) {
                this.restMoney = restMoney;
            }

            public Object getScoreMoney() {
                return scoreMoney;
            }

            public void setScoreMoney(Object scoreMoney) {
                this.scoreMoney = scoreMoney;
            }

            public Object getSeeds() {
                return seeds;
            }

            public void setSeeds(Object seeds) {
                this.seeds = seeds;
            }

            /**
             * JavaBeans-style boolean getter, exposing the property as sendingMessage; it returns
             * false until the setter runs.
             */
            public boolean isSendingMessage() {
                return sendingMessage;
            }

            public void setSendingMessage(boolean sendingMessage) {
                this.sendingMessage = sendingMessage;
            }

            /**
             * Returns 0 both for an explicit 0 and for a never-set value.
             */
            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            /**
             * Returns the stored string as is, or null if it was never set.
             */
            public String getTok() {
                return tok;
            }

            public void setTok(String tok) {
                this.tok = tok;
            }

            public String getTotalExper() {
                return totalExper;
            }

            public void setTotalExper(String totalExper) {
                this.totalExper = totalExper;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            /**
             * Typed Object, unlike the String-typed totalMoney just above, so the two need
             * different handling when read together.
             */
            public Object getTotleEarnings() {
                return totleEarnings;
            }

            public void setTotleEarnings(Object totleEarnings) {
                this.totleEarnings = totleEarnings;
            }

            public String getTypeUser() {
                return typeUser;
            }

            public void setTypeUser(String typeUser) {
                this.typeUser = typeUser;
            }

            public Object getUnRestMoney() {
                return unRestMoney;
            }

            public void setUnRestMoney(Object unRestMoney) {
                this.unRestMoney = unRestMoney;
            }

            public Object getUnRewardPeas() {
                return unRewardPeas;
            }

            public void setUnRewardPeas(Object unRewardPeas) {
                this.unRewardPeas = unRewardPeas;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Returns the stored object or null; no level range is enforced here.
             */
            public Object getUpgradeLevel() {
                return upgradeLevel;
            }

            public void setUpgradeLevel(Object upgradeLevel) {
                this.upgradeLevel = upgradeLevel;
            }

            public String getUserImSig() {
                return userImSig;
            }

            public void setUserImSig(String userImSig) {
                this.userImSig = userImSig;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            /**
             * Returns the exact string given to setUserPassword, or null if it was never set.
             */
            public String getUserPassword() {
                return userPassword;
            }

            public void setUserPassword(String userPassword) {
                this.userPassword = userPassword;
            }

            public Object getValValue() {
                return valValue;
            }

            public void setValValue(Object valValue) {
                this.valValue = valValue;
            }

            public String getValuationType() {
                return valuationType;
            }

            public void setValuationType(String valuationType) {
                this.valuationType = valuationType;
            }

            public Object getVipAgentType() {
                return vipAgentType;
            }

            public void setVipAgentType(Object vipAgentType) {
                this.vipAgentType = vipAgentType;
            }

            public Object getVipEarnings() {
                return vipEarnings;
            }

            public void setVipEarnings(Object vipEarnings) {
                this.vipEarnings = vipEarnings;
            }

            public Object getVipEndTime() {
                return vipEndTime;
            }

            public void setVipEndTime(Object vipEndTime) {
                this.vipEndTime = vipEndTime;
            }

            public Object getVipLevel() {
                return vipLevel;
            }

            public void setVipLevel(Object vipLevel) {
                this.vipLevel = vipLevel;
            }

            public String getVipType() {
                return vipType;
            }

            public void setVipType(String vipType) {
                this.vipType = vipType;
            }

            /**
             * Last accessor pair in the class; like the other Object-typed getters, it needs a
             * runtime type check before casting.
             */
            public Object getVirtualCoin() {
                return virtualCoin;
            }

            /**
             * Accepts any object, including null, without checking it. A non-Serializable value
             * here makes serializing the enclosing UserInfoResult fail.
             */
            public void setVirtualCoin(Object virtualCoin) {
                this.virtualCoin = virtualCoin;
            }
        }
    }
}
