/*
 * Carries one account's profile as a flat set of fields, each with a matching getter and setter
 * that store and return the value unchanged, with no validation, copying or cross-field rules.
 * Nothing is derived: every value sits exactly as last set, and any field not set stays null,
 * since no field is a primitive. Types are mixed between strings, boxed Integer, Double and
 * Boolean, and untyped Object, so each reader has to know the type of the field it reads and
 * handle null before unboxing or casting.
 */
package com.tencent.qcloud.uikit.mode;

public class ImUser {

    /**
     * token and tok are separate String fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String token;
    private String actorType;
    private String areaCode;
    /**
     * Declared as Object, as are attribute3, birthday, countScore, enterpriseStateList,
     * headPortrait, integral, isActor, isCustomer, restMoney, vipLevel and virtualCoin; such a
     * field accepts any value, and a reader must check its runtime type with instanceof before
     * casting, since a wrong cast throws ClassCastException.
     */
    private Object attention;
    private String attribute2;
    private Object attribute3;
    private String attribute4;
    private String attribute5;
    private String authenticateState;
    private Object birthday;
    private Object countScore;
    private String dimensional;
    private String email;
    private Object enterpriseStateList;
    /**
     * Boxed Integer rather than int, so this and the other Integer fields read null until set;
     * assigning the getter's result straight to an int unboxes it and throws NullPointerException
     * on null.
     */
    private Integer experGrade;
    private Integer experLevel;
    private Integer giftNum;
    private Object headPortrait;
    private String hobbyLabel;
    /**
     * id, userNo and opUserId are three independent String fields; the class keeps no link between
     * them, so changing one does not update the others.
     */
    private String id;
    private Object integral;
    private String ip;
    private Object isActor;
    private Object isCustomer;
    private Integer likeNum;
    private String logDevice;
    private String logWay;
    /**
     * Held as text, as are totalExper, totalMoney and numMemberFans; any numeric use needs parsing
     * by the caller, which also has to handle null and non-numeric text.
     */
    private String longitude;
    /**
     * moneyGrade and moneyLevel, like experGrade and experLevel above, are separate Integer pairs
     * that the class never compares or derives from one another.
     */
    private Integer moneyGrade;
    private Integer moneyLevel;
    private String name;
    private String nickname;
    private String numMemberFans;
    /**
     * numberFans is an Integer while numMemberFans above is a String, so the two fan counts must
     * be read and converted differently.
     */
    private Integer numberFans;
    private String opUserId;
    private String paymentAccount;
    /**
     * peas is a Double here, whereas CheckRedpacketInfo.ObjBean keeps peas as Object and Fbao
     * keeps it as a String, so a value moved between these classes needs an explicit conversion.
     */
    private Double peas;
    private String phone;
    private String phoneInterCode;
    private String photo;
    private Boolean relate;
    /**
     * restMoney is Object here but String in Fbao, so copying between them needs a check of the
     * stored type.
     */
    private Object restMoney;
    private Boolean sendingMessage;
    /**
     * sex and state are Integer values with no range set by the class, so any int or null is
     * accepted.
     */
    private Integer sex;
    private Integer state;
    private String tok;
    private String totalExper;
    private String totalMoney;
    private String typeUser;
    private String userImSig;
    private String userNo;
    private String userPassword;
    private Object vipLevel;
    /**
     * vipType is a String while vipLevel above is Object, so the two are read with different
     * handling.
     */
    private String vipType;
    private Object virtualCoin;

    public String getToken() {
        return token;
    }

    /**
     * Setters assign the reference as given, so passing null clears the field; this holds for
     * every setter in the class.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getActorType() {
        return actorType;
    }

    public void setActorType(String actorType) {
        this.actorType = actorType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Object getAttention() {
        return attention;
    }

    public void setAttention(Object attention) {
        this.attention = attention;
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

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public Object getCountScore() {
        return countScore;
    }

    public void setCountScore(Object countScore) {
        this.countScore = countScore;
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

    public Object getEnterpriseStateList() {
        return enterpriseStateList;
    }

    public void setEnterpriseStateList(Object enterpriseStateList) {
        this.enterpriseStateList = enterpriseStateList;
    }

    public Integer getExperGrade() {
        return experGrade;
    }

    public void setExperGrade(Integer experGrade) {
        this.experGrade = experGrade;
    }

    public Integer getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(Integer experLevel) {
        this.experLevel = experLevel;
    }

    public Integer getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }

    public Object getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(Object headPortrait) {
        this.headPortrait = headPortrait;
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

    public Object getIsActor() {
        return isActor;
    }

    public void setIsActor(Object isActor) {
        this.isActor = isActor;
    }

    public Object getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(Object isCustomer) {
        this.isCustomer = isCustomer;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Integer getMoneyGrade() {
        return moneyGrade;
    }

    public void setMoneyGrade(Integer moneyGrade) {
        this.moneyGrade = moneyGrade;
    }

    public Integer getMoneyLevel() {
        return moneyLevel;
    }

    public void setMoneyLevel(Integer moneyLevel) {
        this.moneyLevel = moneyLevel;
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

    public String getNumMemberFans() {
        return numMemberFans;
    }

    public void setNumMemberFans(String numMemberFans) {
        this.numMemberFans = numMemberFans;
    }

    public Integer getNumberFans() {
        return numberFans;
    }

    public void setNumberFans(Integer numberFans) {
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
     * Returns the boxed Double; unboxing a null into a double throws NullPointerException, so
     * check it first.
     */
    public Double getPeas() {
        return peas;
    }

    public void setPeas(Double peas) {
        this.peas = peas;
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

    /**
     * Named with is but returning a boxed Boolean, as isSendingMessage does too; using either
     * result directly in an if or with ! unboxes it and throws NullPointerException when the field
     * was never set.
     */
    public Boolean isRelate() {
        return relate;
    }

    public void setRelate(Boolean relate) {
        this.relate = relate;
    }

    public Object getRestMoney() {
        return restMoney;
    }

    public void setRestMoney(Object restMoney) {
        this.restMoney = restMoney;
    }

    public Boolean isSendingMessage() {
        return sendingMessage;
    }

    public void setSendingMessage(Boolean sendingMessage) {
        this.sendingMessage = sendingMessage;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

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

    public String getTypeUser() {
        return typeUser;
    }

    public void setTypeUser(String typeUser) {
        this.typeUser = typeUser;
    }

    /**
     * Kept apart from token and tok; the class never fills one of these from another.
     */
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

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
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

    public Object getVirtualCoin() {
        return virtualCoin;
    }

    public void setVirtualCoin(Object virtualCoin) {
        this.virtualCoin = virtualCoin;
    }

}
