/*
 * Holds a vote record as plain mutable beans. Voteinfo carries a status code, a timestamp string
 * and a message, plus a payload in ObjBean. ObjBean holds the vote definition in GroupVoteBean and
 * the voters as a list of VoteUserListBean. Every method only stores or returns one field; nothing
 * validates, converts or derives a value, and no field has an initializer. Data goes in through
 * the setters and comes out through the getters, with no required call order. The get/set/is
 * naming follows the JavaBeans convention, and the nested classes are static, so each can be
 * created without an enclosing instance.
 */
package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * Outermost object. A new instance has obj, timestamp and msg as null and status as 0, so code
 * that reads it before any setter runs must handle those defaults.
 */
public class Voteinfo {

    /**
     * Payload reference. The getter returns the same ObjBean that was set, not a copy, so changes
     * made through it are seen by every holder of this Voteinfo.
     */
    private ObjBean obj;
    /**
     * A primitive int, so an unset status reads as 0 and cannot be told apart from an explicit 0;
     * nothing here limits which codes are allowed.
     */
    private int status;
    /**
     * Kept as text rather than a number, unlike the long times in GroupVoteBean. Any parsing is
     * left to callers, and string comparison orders by characters, so "9" sorts after "10".
     */
    private String timestamp;
    /**
     * The setter stores any string unchanged, including null and empty, so callers that display it
     * must handle both.
     */
    private String msg;

    public ObjBean getObj() {
        return obj;
    }

    /**
     * Replaces the payload reference. Passing null clears it, and later getObj calls then return
     * null.
     */
    public void setObj(ObjBean obj) {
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload of the vote: an option string, the vote definition, a nickname, a photo and the
     * voter list. It is static nested, so it is built with new Voteinfo.ObjBean() and attached
     * with setObj.
     */
    public static class ObjBean {

        /**
         * A single string; nothing in these classes links its value to GroupVoteBean's voteOptions
         * or optionCount.
         */
        private String myOption;
        /**
         * Null until setGroupVote runs. A chain such as getObj().getGroupVote().getEndTime()
         * throws NullPointerException if either link is unset.
         */
        private GroupVoteBean groupVote;
        private String nickName;
        private String photo;
        /**
         * Stores whatever list reference is passed, null included. Null and an empty list stay
         * distinct, so code that iterates over it must check for null first.
         */
        private List<VoteUserListBean> voteUserList;

        public String getMyOption() {
            return myOption;
        }

        public void setMyOption(String myOption) {
            this.myOption = myOption;
        }

        public GroupVoteBean getGroupVote() {
            return groupVote;
        }

        public void setGroupVote(GroupVoteBean groupVote) {
            this.groupVote = groupVote;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Returns the stored list itself. Adding or removing entries through it changes this bean,
         * and the list's own type decides whether it can be modified at all.
         */
        public List<VoteUserListBean> getVoteUserList() {
            return voteUserList;
        }

        /**
         * No defensive copy is taken, so if the caller changes the list after this call, this bean
         * reports those changes.
         */
        public void setVoteUserList(List<VoteUserListBean> voteUserList) {
            this.voteUserList = voteUserList;
        }

        /**
         * Definition of one vote: creator and group ids, create and end times, a closed flag,
         * option count and text, status and type. The fields are independent. For example, nothing
         * here checks that endTime is after createTime or that optionCount matches voteOptions.
         */
        public static class GroupVoteBean {

            private String createId;
            /**
             * createTime and endTime are 64-bit longs, so values beyond the int range, such as
             * 5000000000, fit without overflow. This class fixes no unit for them, and both
             * default to 0.
             */
            private long createTime;
            private long endTime;
            /**
             * Ids are strings, so they must be compared with equals, and "7" and "07" count as
             * different ids.
             */
            private String groupId;
            /**
             * The boolean getter uses the is prefix, so under the JavaBeans convention the
             * property is named hasClose, read by isHasClose and written by setHasClose. It
             * defaults to false.
             */
            private boolean hasClose;
            private String id;
            private String memberTableName;
            /**
             * Defaults to 0 when never set. An int holds up to 2147483647, and adding one past
             * that wraps to -2147483648.
             */
            private int optionCount;
            private String voteContent;
            /**
             * The options are held as one string, not a list. Splitting it into entries is up to
             * the caller, and this class defines no delimiter.
             */
            private String voteOptions;
            /**
             * Declared as Object, so it can hold a value of any type, or null. Callers need an
             * instanceof check before casting, or the cast throws ClassCastException.
             */
            private Object voteStatus;
            private String voteTitle;
            /**
             * A plain int with no checks, so any value in the int range is stored as given.
             */
            private int voteType;

            public String getCreateId() {
                return createId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns 0 when never set, so code comparing times sees an unset end time as 0 rather
             * than as missing.
             */
            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public boolean isHasClose() {
                return hasClose;
            }

            public void setHasClose(boolean hasClose) {
                this.hasClose = hasClose;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMemberTableName() {
                return memberTableName;
            }

            public void setMemberTableName(String memberTableName) {
                this.memberTableName = memberTableName;
            }

            public int getOptionCount() {
                return optionCount;
            }

            public void setOptionCount(int optionCount) {
                this.optionCount = optionCount;
            }

            public String getVoteContent() {
                return voteContent;
            }

            public void setVoteContent(String voteContent) {
                this.voteContent = voteContent;
            }

            public String getVoteOptions() {
                return voteOptions;
            }

            public void setVoteOptions(String voteOptions) {
                this.voteOptions = voteOptions;
            }

            public Object getVoteStatus() {
                return voteStatus;
            }

            public void setVoteStatus(Object voteStatus) {
                this.voteStatus = voteStatus;
            }

            public String getVoteTitle() {
                return voteTitle;
            }

            public void setVoteTitle(String voteTitle) {
                this.voteTitle = voteTitle;
            }

            public int getVoteType() {
                return voteType;
            }

            public void setVoteType(int voteType) {
                this.voteType = voteType;
            }
        }

        /**
         * One entry of voteUserList: a wide account record with identity, contact, device, level,
         * flag and balance fields. Every accessor is a direct read or write, so the record is only
         * as consistent as the values its setters were given; no field depends on another.
         */
        public static class VoteUserListBean {

            private String actorType;
            private String agentArea;
            /**
             * Balance-like values are doubles, so arithmetic on them is binary floating point.
             * Adding 0.1 and 0.2 gives 0.30000000000000004, not 0.3. Each defaults to 0.0.
             */
            private double agentEarnings;
            private String alipay;
            private String androidOrIos;
            /**
             * Codes kept as strings keep their leading zeros: "0086" stays four characters, where
             * an int would reduce it to 86.
             */
            private String areaCode;
            private double arrivalRate;
            private int attention;
            private String attribute2;
            /**
             * attribute3 and the other Object-typed fields accept any type. These are energyTime,
             * fireTime, headPortrait, isCustomer, logDevice, logWay and vipEndTime. Reading them
             * needs an instanceof check before a cast.
             */
            private Object attribute3;
            private String attribute4;
            private String attribute5;
            /**
             * basicPrice, nobleBeans, nobleBeansCoin and numberFans are strings, so arithmetic
             * needs an explicit parse such as Double.parseDouble. That parse throws
             * NumberFormatException for text like "abc".
             */
            private String basicPrice;
            /**
             * birthday, createDate and updateDate are longs that default to 0, so an unset value
             * reads as 0 rather than null.
             */
            private long birthday;
            private String clanUserId;
            private String clientId;
            private double countScore;
            private String createBy;
            private long createDate;
            /**
             * Int flags such as delFlag, isActor and hasBonusRight store any int. The class gives
             * no meaning to particular values and defaults them to 0.
             */
            private int delFlag;
            private String deviceId;
            private String dimensional;
            private String email;
            private Object energyTime;
            private double energyValue;
            private String fireAlgor;
            private String fireSeed;
            private Object fireTime;
            private int giveFreq;
            private String goodsAgent;
            private int hasBonusRight;
            private Object headPortrait;
            private String hobbyLabel;
            private String id;
            private double integral;
            private String ip;
            private int isActor;
            private Object isCustomer;
            /**
             * isLive and isVip are strings, while isActor is an int and relate is a boolean, so
             * each needs its own kind of test. For the strings, use equals, because == compares
             * references.
             */
            private String isLive;
            private String isVip;
            private int likeNum;
            private Object logDevice;
            private Object logWay;
            /**
             * Held as text, so "120.5" must be parsed before numeric use; this class has no
             * latitude field beside it.
             */
            private String longitude;
            private double maxIncome;
            private String name;
            private String nickname;
            private String nobleBeans;
            private String nobleBeansCoin;
            /**
             * Level ints such as nobleLevel, upgradeLevel and vipLevel default to 0, so an unset
             * level looks the same as level 0.
             */
            private int nobleLevel;
            private String numberFans;
            private String paymentAccount;
            private double peas;
            private double peasCoin;
            private String phone;
            private String phoneInterCode;
            private String photo;
            private String registerSource;
            /**
             * JavaBeans naming gives a property called relate, read with isRelate; it defaults to
             * false.
             */
            private boolean relate;
            private String remarks;
            private double restMoney;
            private double scoreMoney;
            private double seeds;
            /**
             * Stores any int; this class defines no mapping from numbers to meanings.
             */
            private int sex;
            private int state;
            private double totleEarnings;
            private String typeUser;
            private double unRestMoney;
            private double unRewardMoney;
            private double unRewardPeas;
            private String updateBy;
            private long updateDate;
            private int upgradeLevel;
            private String userNo;
            private String userPassword;
            private double valValue;
            private int vipAgentType;
            private double vipEarnings;
            private Object vipEndTime;
            private int vipLevel;
            private String vipType;
            private double virtualCoin;

            public String getActorType() {
                return actorType;
            }

            public void setActorType(String actorType) {
                this.actorType = actorType;
            }

            public String getAgentArea() {
                return agentArea;
            }

            public void setAgentArea(String agentArea) {
                this.agentArea = agentArea;
            }

            public double getAgentEarnings() {
                return agentEarnings;
            }

            public void setAgentEarnings(double agentEarnings) {
                this.agentEarnings = agentEarnings;
            }

            public String getAlipay() {
                return alipay;
            }

            public void setAlipay(String alipay) {
                this.alipay = alipay;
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

            public double getArrivalRate() {
                return arrivalRate;
            }

            public void setArrivalRate(double arrivalRate) {
                this.arrivalRate = arrivalRate;
            }

            public int getAttention() {
                return attention;
            }

            public void setAttention(int attention) {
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

            public String getBasicPrice() {
                return basicPrice;
            }

            public void setBasicPrice(String basicPrice) {
                this.basicPrice = basicPrice;
            }

            public long getBirthday() {
                return birthday;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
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

            public double getCountScore() {
                return countScore;
            }

            public void setCountScore(double countScore) {
                this.countScore = countScore;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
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

            public Object getEnergyTime() {
                return energyTime;
            }

            public void setEnergyTime(Object energyTime) {
                this.energyTime = energyTime;
            }

            public double getEnergyValue() {
                return energyValue;
            }

            public void setEnergyValue(double energyValue) {
                this.energyValue = energyValue;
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

            public int getGiveFreq() {
                return giveFreq;
            }

            public void setGiveFreq(int giveFreq) {
                this.giveFreq = giveFreq;
            }

            public String getGoodsAgent() {
                return goodsAgent;
            }

            public void setGoodsAgent(String goodsAgent) {
                this.goodsAgent = goodsAgent;
            }

            public int getHasBonusRight() {
                return hasBonusRight;
            }

            public void setHasBonusRight(int hasBonusRight) {
                this.hasBonusRight = hasBonusRight;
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

            /**
             * This id belongs to the voter record and is separate from GroupVoteBean's id; the two
             * classes share only the name.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getIntegral() {
                return integral;
            }

            public void setIntegral(double integral) {
                this.integral = integral;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public int getIsActor() {
                return isActor;
            }

            public void setIsActor(int isActor) {
                this.isActor = isActor;
            }

            public Object getIsCustomer() {
                return isCustomer;
            }

            public void setIsCustomer(Object isCustomer) {
                this.isCustomer = isCustomer;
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

            public Object getLogDevice() {
                return logDevice;
            }

            public void setLogDevice(Object logDevice) {
                this.logDevice = logDevice;
            }

            public Object getLogWay() {
                return logWay;
            }

            public void setLogWay(Object logWay) {
                this.logWay = logWay;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public double getMaxIncome() {
                return maxIncome;
            }

            public void setMaxIncome(double maxIncome) {
                this.maxIncome = maxIncome;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * ObjBean has its own nickName with a capital N. This class's nickname is a different
             * field, read with getNickname rather than getNickName.
             */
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

            public int getNobleLevel() {
                return nobleLevel;
            }

            public void setNobleLevel(int nobleLevel) {
                this.nobleLevel = nobleLevel;
            }

            public String getNumberFans() {
                return numberFans;
            }

            public void setNumberFans(String numberFans) {
                this.numberFans = numberFans;
            }

            public String getPaymentAccount() {
                return paymentAccount;
            }

            public void setPaymentAccount(String paymentAccount) {
                this.paymentAccount = paymentAccount;
            }

            public double getPeas() {
                return peas;
            }

            public void setPeas(double peas) {
                this.peas = peas;
            }

            public double getPeasCoin() {
                return peasCoin;
            }

            public void setPeasCoin(double peasCoin) {
                this.peasCoin = peasCoin;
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

            /**
             * Separate from ObjBean's photo, so setting one does not change the other.
             */
            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getRegisterSource() {
                return registerSource;
            }

            public void setRegisterSource(String registerSource) {
                this.registerSource = registerSource;
            }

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

            public double getRestMoney() {
                return restMoney;
            }

            public void setRestMoney(double restMoney) {
                this.restMoney = restMoney;
            }

            public double getScoreMoney() {
                return scoreMoney;
            }

            public void setScoreMoney(double scoreMoney) {
                this.scoreMoney = scoreMoney;
            }

            public double getSeeds() {
                return seeds;
            }

            public void setSeeds(double seeds) {
                this.seeds = seeds;
            }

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

            public double getTotleEarnings() {
                return totleEarnings;
            }

            public void setTotleEarnings(double totleEarnings) {
                this.totleEarnings = totleEarnings;
            }

            public String getTypeUser() {
                return typeUser;
            }

            public void setTypeUser(String typeUser) {
                this.typeUser = typeUser;
            }

            public double getUnRestMoney() {
                return unRestMoney;
            }

            public void setUnRestMoney(double unRestMoney) {
                this.unRestMoney = unRestMoney;
            }

            public double getUnRewardMoney() {
                return unRewardMoney;
            }

            public void setUnRewardMoney(double unRewardMoney) {
                this.unRewardMoney = unRewardMoney;
            }

            public double getUnRewardPeas() {
                return unRewardPeas;
            }

            public void setUnRewardPeas(double unRewardPeas) {
                this.unRewardPeas = unRewardPeas;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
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

            public String getUserPassword() {
                return userPassword;
            }

            public void setUserPassword(String userPassword) {
                this.userPassword = userPassword;
            }

            public double getValValue() {
                return valValue;
            }

            public void setValValue(double valValue) {
                this.valValue = valValue;
            }

            public int getVipAgentType() {
                return vipAgentType;
            }

            public void setVipAgentType(int vipAgentType) {
                this.vipAgentType = vipAgentType;
            }

            public double getVipEarnings() {
                return vipEarnings;
            }

            public void setVipEarnings(double vipEarnings) {
                this.vipEarnings = vipEarnings;
            }

            /**
             * Unlike the long date fields, this end time is an Object, so it may come back as
             * null, a number or text. Check its type before use.
             */
            public Object getVipEndTime() {
                return vipEndTime;
            }

            public void setVipEndTime(Object vipEndTime) {
                this.vipEndTime = vipEndTime;
            }

            public int getVipLevel() {
                return vipLevel;
            }

            public void setVipLevel(int vipLevel) {
                this.vipLevel = vipLevel;
            }

            public String getVipType() {
                return vipType;
            }

            public void setVipType(String vipType) {
                this.vipType = vipType;
            }

            /**
             * Returns the stored double directly. The setter checks no range, so NaN or an
             * infinity set earlier comes back unchanged.
             */
            public double getVirtualCoin() {
                return virtualCoin;
            }

            public void setVirtualCoin(double virtualCoin) {
                this.virtualCoin = virtualCoin;
            }
        }
    }
}
