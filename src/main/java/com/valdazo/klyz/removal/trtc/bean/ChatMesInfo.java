/*
 * Models one live-room chat or event message: text, message type and command, sender, gift
 * details, goods info, and fields for cross-room PK. It is a mutable bean whose getters return
 * fields unchanged, except getBasicPrice, which returns "0" in place of a null or empty price. The
 * sender is a nested UserBean with nickname, IDs, avatar, roles, levels and a mic number. Two
 * fields start off their type default: type is "Live" and the sender's micNum is -1.
 */
package com.valdazo.klyz.removal.trtc.bean;

import android.text.TextUtils;

public class ChatMesInfo {

    /**
     * Only stored and returned; nothing here reads it.
     */
    private String groupID;

    private String content;           //基本内容
    /**
     * An int that this class never checks or branches on; 0 until set.
     */
    private int liveMsgType;          //直播间消息类型
    private String goodsInfo;//商品信息
    private String giftName;//礼物名字
    /**
     * Defaults to 0; unlike basicPrice, no fallback is applied on read.
     */
    private int sendCount;//礼物数量
    private String giftID;//礼物ID
    private String basicPrice;//礼物价格
    private String giftIcon;//礼物图标url
    private String cartoonUrlSvga;//svga 地址
    /**
     * Declared among the gift fields but exposed with the PK getters further down.
     */
    private String rivalRecordId;

    public String getGoodsInfo() {
        return goodsInfo;
    }
    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getGiftName() {
        return giftName;
    }
    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /**
     * A message with no price yields "0", while "12" comes back unchanged; setBasicPrice still
     * stores null or empty as given.
     */
    public String getBasicPrice() {
        return TextUtils.isEmpty(basicPrice) ? "0" : basicPrice;
    }
    public void setBasicPrice(String basicPrice) {
        this.basicPrice = basicPrice;
    }

    public String getCartoonUrlSvga() {
        return cartoonUrlSvga;
    }
    public void setCartoonUrlSvga(String cartoonUrlSvga) {
        this.cartoonUrlSvga = cartoonUrlSvga;
    }

    public int getSendCount() {
        return sendCount;
    }
    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public String getGiftID() {
        return giftID;
    }
    public void setGiftID(String giftID) {
        this.giftID = giftID;
    }

    public String getGiftIcon() {
        return giftIcon;
    }
    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    /**
     * Defaults to false, so a message counts as normal until setSystem(true).
     */
    private boolean isSystem;         //是系统还是普通消息
    public boolean isSystem() {
        return isSystem;
    }
    public void setSystem(boolean system) {
        isSystem = system;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public String getGroupID() {
        return groupID;
    }
    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }
    public int getLiveMsgType() {
        return liveMsgType;
    }

    public void setLiveMsgType(int liveMsgType) {
        this.liveMsgType = liveMsgType;
    }

    /**
     * Defaults to 0; stored and returned without checks.
     */
    private int cmd;
    public int getCmd() {
        return cmd;
    }
    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    /**
     * Starts as "Live", so a message keeps that type unless setType replaces it, even with null.
     */
    private String type = "Live";
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A long with no unit fixed here; 0 until set.
     */
    private long timestamp;
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Null until set; callers reading sender details must check it first.
     */
    private UserBean user;
    public UserBean getUser() {
        return user;
    }
    public void setUser(UserBean user) {
        this.user = user;
    }


    // 连麦pk相关参数

    private String pkResponseStatus;
    /**
     * An int, so an unset operation type reads as 0, while the String PK fields read as null.
     */
    private int pkOperationType;
    private String rivalOperationUserId; //操作对方的用户id
    private String rivalRoomId;//跨房对方的房间id
    public String getPkResponseStatus() {
        return pkResponseStatus;
    }

    public void setPkResponseStatus(String pkResponseStatus) {
        this.pkResponseStatus = pkResponseStatus;
    }


    public int getPkOperationType() {
        return pkOperationType;
    }


    public void setPkOperationType(int pkOperationType) {
        this.pkOperationType = pkOperationType;
    }


    public String getRivalRecordId() {
        return rivalRecordId;
    }


    public void setRivalRecordId(String rivalRecordId) {
        this.rivalRecordId = rivalRecordId;
    }


    public String getRivalRoomId() {
        return rivalRoomId;
    }


    public void setRivalRoomId(String rivalRoomId) {
        this.rivalRoomId = rivalRoomId;
    }


    public String getRivalOperationUserId() {
        return rivalOperationUserId;
    }

    public void setRivalOperationUserId(String rivalOperationUserId) {
        this.rivalOperationUserId = rivalOperationUserId;
    }

    /**
     * Sender details nested in each message; role and state flags are ints, not booleans, and
     * nothing here fixes which values are valid.
     */
    public static class UserBean {
        private String nickname;       //用户昵称
        private String userId;         //用户Id

        private String userNo;         //用户靓号

        private String avatarUrlString; //用户头像
        private int sex;
        private int isAnchor;          //判断是否是主播
        private int audienceLevel;     //用户等级

        private int upgradeLevel;

        private int isAttention;       //判断是否关注该主播
        private int isLoveTeam;       //判断是否爱心团


        private int isRoomAdmin;       //判断是否是房间管理员
        private int isSuperRoomAdmin;  //是否是超级管理员

        /**
         * Starts at -1 rather than the int default 0, so an unset value differs from 0.
         */
        private int micNum = -1;

        /**
         * Defaults to 0 like the other levels; no range is checked.
         */
        private int giftSenderGrade;
        private String initialSvgUrl;//用户名牌

        public String getInitialSvgUrl() {
            return initialSvgUrl;
        }

        public void setInitialSvgUrl(String initialSvgUrl) {
            this.initialSvgUrl = initialSvgUrl;
        }
        public int getMicNum() {
            return micNum;
        }
        public void setMicNum(int micNum) {
            this.micNum = micNum;
        }

        public String getAvatarUrlString() {
            return avatarUrlString;
        }

        public void setAvatarUrlString(String avatarUrlString) {
            this.avatarUrlString = avatarUrlString;
        }

        public int getGiftSenderGrade() {
            return giftSenderGrade;
        }

        public void setGiftSenderGrade(int giftSenderGrade) {
            this.giftSenderGrade = giftSenderGrade;
        }

        public int getIsAnchor() {
            return isAnchor;
        }

        public void setIsAnchor(int isAnchor) {
            this.isAnchor = isAnchor;
        }

        public int getAudienceLevel() {
            return audienceLevel;
        }

        public void setAudienceLevel(int audienceLevel) {
            this.audienceLevel = audienceLevel;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getIsRoomAdmin() {
            return isRoomAdmin;
        }

        public void setIsRoomAdmin(int isRoomAdmin) {
            this.isRoomAdmin = isRoomAdmin;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getIsSuperRoomAdmin() {
            return isSuperRoomAdmin;
        }

        public void setIsSuperRoomAdmin(int isSuperRoomAdmin) {
            this.isSuperRoomAdmin = isSuperRoomAdmin;
        }

        public int getUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(int upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public int getIsLoveTeam() {
            return isLoveTeam;
        }

        public void setIsLoveTeam(int isLoveTeam) {
            this.isLoveTeam = isLoveTeam;
        }
    }
}
