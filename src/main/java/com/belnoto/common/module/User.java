/*
 * Mutable holder for an account's profile, status flags, wallet figures and session values, with a
 * setter and getter for each field and no logic beyond storing and returning references. Flags and
 * codes are kept as Strings, boxed Integers or Booleans, or plain Object, so unset fields read as
 * null, except isRecom, an int that starts at 0. relate and sendingMessage each have two getters
 * over one field, and token and tok are separate fields.
 */
package com.belnoto.common.module;

public class User {


    /**
     * 	actorType	string	账号类型标识，1：代表普通账号
     */
    private String actorType;

    /**
     *    areaCode	string	归属地区编码
     */
    private String areaCode;

    /**
     * 	areaCodeStr	string	归属地区编码描述
     */
    private String areaCodeStr;

    /**
     * 	attention	object	是否关注：0否,1是
     */
    private Object attention;

    /**
     * 	attribute2	string	扩展字段2
     */
    private String attribute2;

    /**
     * 	attribute3	object	扩展字段3
     */
    private Object attribute3;

    /**
     * 	attribute4	string	字段4
     */
    private String attribute4;

    /**
     * 	attribute5	string	字段5
     */
    private String attribute5;

    /**
     * 	authenticateState	string	认证状态：4未认证、0认证中、1认证成功、2认证失败、3未设置此项
     */
    private String authenticateState;

    /**
     * 	birthday	object	生日
     */
    private Object birthday;

    /**
     * 	countScore	object	积分信息
     */
    private Object countScore;

    /**
     * 	dimensional	string	展示维度（0代表直播用户,1代表鉴定师身份用户,2代表拍卖/经纪公司用户,3代表文交所用户
     */
    private String dimensional;

    /**
     * 	email	string	用户Email
     */
    private String email;

    /**
     * 	enterpriseStateList	object	拍卖企业认证信息
     */
    private Object enterpriseStateList;

    /**
     * 	integral	string	当前积分
     */
    private String integral;

    /**
     * 	integralTotal	string	累计积分
     */
    private String integralTotal;

    /**
     * 	relate	boolean	是否拍卖行认证
     */
    private Boolean relate;

    /**
     * 	sendingMessage	boolean	是否在库存中给我推送消息
     */
    private Boolean sendingMessage;

    /**
     * 	experGrade	integer	经验等级
     */
    private Integer experGrade;

    /**
     * 	experLevel	integer	经验值
     */
    private Integer experLevel;

    /**
     * 	giftNum	integer	礼包数量
     */
    private Integer giftNum;

    /**
     * 	giveFreq	integer	是否可赠送拍品(1是0否)
     */
    private Integer giveFreq;

    /**
     * 	headPortrait	object	用户头像
     */
    private Object headPortrait;

    /**
     * 	hobbyLabel	string	兴趣爱好标签ID
     */
    private String hobbyLabel;

    /**
     * 	id	string	用户ID
     */
    private String id;

    /**
     * 	ip	string	登录者IP
     */
    private String ip;

    /**
     * 	isActor	object	是否是名家
     */
    private Object isActor;

    /**
     * 	isCustomer	object	是否是画廊
     */
    private Object isCustomer;

    /**
     * 	isLive	string	是否在直播中：0否，1是
     */
    private String isLive;

    /**
     * 	isUserAuthen	integer	是否实名认证：0否，1是
     */
    private Integer isUserAuthen;

    /**
     * 	isUserAuthenPayMoney	integer	是否认证金交纳：0 未交纳 1已交纳
     */
    private Integer isUserAuthenPayMoney;

    /**
     * 	isVip	integer	是否是VIP会员：0否，1是
     */
    private Integer isVip;

    /**
     * 	likeNum	integer	点赞数量
     */
    private Integer likeNum;

    /**
     * 	logDevice	string	登录设备：Phone、PC
     */
    private String logDevice;

    /**
     * 	logWay	string	登录方式： QQ、微信、帐号
     */
    private String logWay;

    /**
     * 	longitude	string	所属地ID
     */
    private String longitude;

    /**
     * 	moneyGrade	integer	财富等级
     */
    private Integer moneyGrade;

    /**
     * 	moneyLevel	integer	财富值
     */
    private Integer moneyLevel;

    /**
     * 	name	string	用户名（昵称）
     */
    private String name;

    /**
     * 	nickname	string	用户昵称
     */
    private String nickname;

    /**
     * 	numMemberFans	string	粉丝量
     */
    private String numMemberFans;

    /**
     * 	numberFans	integer	粉丝数量
     */
    private Integer numberFans;

    /**
     * 	opUserId	string	操作者ID
     */
    private String opUserId;

    /**
     * 	paymentAccount	string	蚁合币支付
     */
    private String paymentAccount;

    /**
     * 	peas	string	打赏
     */
    private String peas;

    /**
     * 	phone	string	用户手机号
     */
    private String phone;

    /**
     * 	phoneInterCode	string	手机国际编码
     */
    private String phoneInterCode;

    /**
     * 	photo	string	用户头像地址
     */
    private String photo;

    /**
     * 	realName	string	真实姓名
     */
    private String realName;

    /**
     * 	restMoney	object	虚拟币余额
     */
    private Object restMoney;

    /**
     * 	sex	integer	性别(0女，1男)
     */
    private Integer sex;

    /**
     * 	state	integer	状态(1正常，0禁用)
     */
    private Integer state;

    /**
     * 	storeId	string	所属画廊ID
     */
    private String storeId;

    /**
     * 	storeState	integer	画廊认证状态：0-商家身份未通过认证；1-商家身份认证通过
     */
    private Integer storeState;

    /**
     * 	supplierId	string	关联供应商代码
     */
    private String supplierId;

    /**
     * 	supplierState	integer	供应商认证状态：0-商家身份未通过认证；1-商家身份认证通过
     */
    private Integer supplierState;

    /**
     * 	sysIntegral	string	系统积分
     */
    private String sysIntegral;

    /**
     * Separate from token: getTok and setTok touch only this field, and nothing in the class
     * copies one into the other.
     */
    private String tok;

    /**
     * 	totalExper	string	累计经验值
     */
    private String totalExper;

    /**
     * 	totalMoney	string	累计财富
     */
    private String totalMoney;

    /**
     * 	typeUser	string	重要类型,1游客；2个人；3送画师；4画廊……
     */
    private String typeUser;

    /**
     * 	upgradeLevel	integer	升级成为达人的最低经验值
     */
    private Integer upgradeLevel;

    /**
     * 	userImSig	string	webaccountsig(腾讯接口的sig字段)
     */
    private String userImSig;

    /**
     * 	userNo	string	用户id（原）
     */
    private String userNo;

    /**
     * 	userPassword	string	用户密码
     */
    private String userPassword;

    /**
     * 	valValue	number	价值
     */
    private Double valValue;

    /**
     * 	vipAgentType	integer	vip代理类型1:leader,2:agent
     */
    private Integer vipAgentType;

    /**
     * 	vipLevel	object	VIP会员等级
     */
    private Object vipLevel;

    /**
     * 	vipType	string	VIP类型：1-年费，2-月费，3-季费
     */
    private String vipType;


    /**
     * 	vipUrl	string	VIPurl地址
     */
    private String vipUrl;

    /**
     * 	virtualCoin	object	虚拟币
     */
    private Object virtualCoin;

    /**
     * 	token	string	用户token
     */
    private String token;

    /**
     * 画师，鉴定 是否推荐 0-未推荐，1--推荐
     */
    private int isRecom;

    /**
     * 通知中心 任务通知URL
     */
    private String taskMessageUrl;

    /**
     * 通知中心 艺人名录消息URL
     */
    private String createrManMessageUrl;

    /**
     * Reads only the token field; a value written through setTok is not seen here.
     */
    public String getToken() {
        return token;
    }

    /**
     * Stores the reference as given, null included; no trimming or format check is done.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A primitive int, so a field that was never set reads 0, the same as an explicit 0, and
     * callers can't tell the two apart.
     */
    public int getIsRecom() {
        return isRecom;
    }

    public void setIsRecom(int isRecom) {
        this.isRecom = isRecom;
    }

    /**
     * Returned as stored; it is not parsed or checked as a URL, so null or an empty string reach
     * the caller unchanged.
     */
    public String getTaskMessageUrl() {
        return taskMessageUrl;
    }

    public void setTaskMessageUrl(String taskMessageUrl) {
        this.taskMessageUrl = taskMessageUrl;
    }

    /**
     * Held and returned without validation, like the task message URL.
     */
    public String getCreaterManMessageUrl() {
        return createrManMessageUrl;
    }

    public void setCreaterManMessageUrl(String createrManMessageUrl) {
        this.createrManMessageUrl = createrManMessageUrl;
    }

    /**
     * Stored URL text with no parsing; an empty or null value passes straight through.
     */
    public String getVipUrl() {
        return vipUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    /**
     * A String code, so test it with "1".equals(getActorType()); == compares identity, not
     * content.
     */
    public String getActorType() {
        return actorType;
    }

    public void setActorType(String actorType) {
        this.actorType = actorType;
    }

    /**
     * Region code kept as text, so a value such as "010" comes back with its leading zero; it is
     * never converted to a number here.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    public void setAreaCodeStr(String areaCodeStr) {
        this.areaCodeStr = areaCodeStr;
    }

    /**
     * Typed as Object, so check the runtime type before casting; a mismatched cast throws
     * ClassCastException.
     */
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

    /**
     * Unlike attribute2, 4 and 5, this one is an Object, so it needs an instanceof check before it
     * is used as a String.
     */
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

    /**
     * Held as a String, so numeric comparison needs parsing, and Integer.parseInt throws
     * NumberFormatException on null or non-digit text.
     */
    public String getAuthenticateState() {
        return authenticateState;
    }

    public void setAuthenticateState(String authenticateState) {
        this.authenticateState = authenticateState;
    }

    /**
     * Object rather than a date type; whatever reference setBirthday received comes back
     * unchanged.
     */
    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    /**
     * Object-typed like attention, so the same check-before-cast rule applies.
     */
    public Object getCountScore() {
        return countScore;
    }

    public void setCountScore(Object countScore) {
        this.countScore = countScore;
    }

    /**
     * A String code; a switch on it throws NullPointerException when the value is null, so check
     * for null first.
     */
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

    /**
     * Current points held as text; arithmetic needs parsing, and nothing here keeps it consistent
     * with integralTotal.
     */
    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegralTotal() {
        return integralTotal;
    }

    public void setIntegralTotal(String integralTotal) {
        this.integralTotal = integralTotal;
    }

    /**
     * Returns the same Boolean as isRelate; it may be null, and if (getRelate()) then throws
     * NullPointerException when unboxing.
     */
    public Boolean getRelate() {
        return relate;
    }

    /**
     * Reads the same field as isSendingMessage; Boolean.TRUE.equals(getSendingMessage()) gives
     * false for null without unboxing.
     */
    public Boolean getSendingMessage() {
        return sendingMessage;
    }

    /**
     * Boxed Integer, null until set; assigning it to an int unboxes it and throws
     * NullPointerException when it is null.
     */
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

    /**
     * setGiveFreq accepts any Integer or null; nothing here limits the value to 1 and 0.
     */
    public Integer getGiveFreq() {
        return giveFreq;
    }

    public void setGiveFreq(Integer giveFreq) {
        this.giveFreq = giveFreq;
    }

    /**
     * An Object, while photo is a String; the two are separate fields and neither getter reads the
     * other.
     */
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

    /**
     * Reads id only; userNo is a separate field with its own accessors, and neither is derived
     * from the other.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * An Object-typed flag, unlike Integer flags such as isVip, so it can't be unboxed directly;
     * check its runtime type first.
     */
    public Object getIsActor() {
        return isActor;
    }

    public void setIsActor(Object isActor) {
        this.isActor = isActor;
    }

    /**
     * Object-typed like isActor, with the same check-before-cast rule.
     */
    public Object getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(Object isCustomer) {
        this.isCustomer = isCustomer;
    }

    /**
     * A String flag: "1".equals(getIsLive()) matches, while comparing it with the Integer 1
     * through equals returns false.
     */
    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    /**
     * An Integer flag that may be null; Integer.valueOf(1).equals(getIsUserAuthen()) returns false
     * for null without unboxing.
     */
    public Integer getIsUserAuthen() {
        return isUserAuthen;
    }

    public void setIsUserAuthen(Integer isUserAuthen) {
        this.isUserAuthen = isUserAuthen;
    }

    public Integer getIsUserAuthenPayMoney() {
        return isUserAuthenPayMoney;
    }

    public void setIsUserAuthenPayMoney(Integer isUserAuthenPayMoney) {
        this.isUserAuthenPayMoney = isUserAuthenPayMoney;
    }

    /**
     * Integers from -128 to 127 are cached, so == can appear to work for 0 and 1, but equals is
     * the comparison that holds for any value.
     */
    public Integer getIsVip() {
        return isVip;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * Returned as given, with case not normalised, so "phone" and "Phone" differ under equals.
     */
    public String getLogDevice() {
        return logDevice;
    }

    public void setLogDevice(String logDevice) {
        this.logDevice = logDevice;
    }

    /**
     * Text as set, with no mapping of the login method to any fixed set of values.
     */
    public String getLogWay() {
        return logWay;
    }

    public void setLogWay(String logWay) {
        this.logWay = logWay;
    }

    /**
     * Text only; nothing here parses it as a number.
     */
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

    /**
     * name and nickname are independent fields; setting one leaves the other as it was, so one may
     * be null while the other is set.
     */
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

    /**
     * numMemberFans is a String and numberFans an Integer; they are separate, and the class never
     * converts one into the other.
     */
    public String getNumMemberFans() {
        return numMemberFans;
    }

    public void setNumMemberFans(String numMemberFans) {
        this.numMemberFans = numMemberFans;
    }

    /**
     * Boxed count that may be null; unbox only after a null check.
     */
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

    public String getPeas() {
        return peas;
    }

    public void setPeas(String peas) {
        this.peas = peas;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Held apart from phone; joining the two into one number is left to the caller.
     */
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * An is-style getter over the same field as getRelate, so the two always return the same
     * reference.
     */
    public Boolean isRelate() {
        return relate;
    }

    public void setRelate(Boolean relate) {
        this.relate = relate;
    }

    /**
     * Object-typed balance; check its runtime type before any numeric use.
     */
    public Object getRestMoney() {
        return restMoney;
    }

    public void setRestMoney(Object restMoney) {
        this.restMoney = restMoney;
    }

    /**
     * Same field as getSendingMessage, so both getters return the same value.
     */
    public Boolean isSendingMessage() {
        return sendingMessage;
    }

    public void setSendingMessage(Boolean sendingMessage) {
        this.sendingMessage = sendingMessage;
    }

    /**
     * An Integer that may be null; a switch on it unboxes and throws NullPointerException for
     * null.
     */
    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * May be null until set; compare it with equals instead of unboxing.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Integer state, null until set; setStoreState accepts any value, not only 0 and 1.
     */
    public Integer getStoreState() {
        return storeState;
    }

    public void setStoreState(Integer storeState) {
        this.storeState = storeState;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Same handling as storeState: any Integer or null is stored as given.
     */
    public Integer getSupplierState() {
        return supplierState;
    }

    public void setSupplierState(Integer supplierState) {
        this.supplierState = supplierState;
    }

    public String getSysIntegral() {
        return sysIntegral;
    }

    public void setSysIntegral(String sysIntegral) {
        this.sysIntegral = sysIntegral;
    }

    /**
     * Only tok is read; the token field and its accessors are unaffected by setTok.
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
     * A String code, so branch with equals or a null-checked switch.
     */
    public String getTypeUser() {
        return typeUser;
    }

    public void setTypeUser(String typeUser) {
        this.typeUser = typeUser;
    }

    /**
     * An Integer, whereas totalExper is a String, so comparing the two means parsing totalExper
     * first.
     */
    public Integer getUpgradeLevel() {
        return upgradeLevel;
    }

    public void setUpgradeLevel(Integer upgradeLevel) {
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

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * Boxed Double, null until set; unboxing null throws NullPointerException.
     */
    public Double getValValue() {
        return valValue;
    }

    public void setValValue(Double valValue) {
        this.valValue = valValue;
    }

    /**
     * Integer that may be null; setVipAgentType accepts any value, not only 1 and 2.
     */
    public Integer getVipAgentType() {
        return vipAgentType;
    }

    public void setVipAgentType(Integer vipAgentType) {
        this.vipAgentType = vipAgentType;
    }

    /**
     * Object-typed like the other loosely typed fields; check its runtime type before casting.
     */
    public Object getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Object vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * A String code, unlike vipAgentType, which is an Integer; compare each in its own type.
     */
    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    /**
     * Object-typed like restMoney; the class does not link the two fields or either one to
     * paymentAccount.
     */
    public Object getVirtualCoin() {
        return virtualCoin;
    }

    public void setVirtualCoin(Object virtualCoin) {
        this.virtualCoin = virtualCoin;
    }

}
