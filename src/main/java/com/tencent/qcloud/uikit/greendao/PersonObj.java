package com.tencent.qcloud.uikit.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PersonObj {
    @Id(autoincrement = true)
    private Long id;//自增索引
    private String flv;
    private String img;
    private String type;
    private String isVip;
    private int nobleLevel;
    private String userId;

    private boolean notSpeak = false;//禁止发言
    private boolean isTiChu = false;// 是否被踢出
    private String upgradeLevel;//升级提示
    private String content; //发言内容
    private String senderId;//消息发送者id
    private String receiverId;//接收者id
    private String nickName;//用户发言时，对应的nickName
    private int senderSex;//发起礼物或点赞的用户性别

    private long count;//飘星累计数

    private String msgType;//消息类型
    private boolean isAnchor = false;//是否为直播间主播
    private boolean isAttention = false;//粉丝是否关注对方主播
    private int giftSenderGrade=0;//礼物发送者等级
    private int audienceLevel = 0;

    private boolean isSuperAdmin = false;//是否为超级管理员
    private boolean isRoomAdmin = false;//是否为房间管理员

    private long createTime = 0;

    public PersonObj() {
    }

    @Generated(hash = 841779390)
    public PersonObj(Long id, String flv, String img, String type, String isVip, int nobleLevel, String userId,
            boolean notSpeak, boolean isTiChu, String upgradeLevel, String content, String senderId, String receiverId,
            String nickName, int senderSex, String msgType, boolean isAnchor, boolean isAttention,
            int giftSenderGrade, int audienceLevel, boolean isSuperAdmin, boolean isRoomAdmin, long count,
            long createTime) {
        this.id = id;
        this.flv = flv;
        this.img = img;
        this.type = type;
        this.isVip = isVip;
        this.nobleLevel = nobleLevel;
        this.userId = userId;
        this.notSpeak = notSpeak;
        this.isTiChu = isTiChu;
        this.upgradeLevel = upgradeLevel;
        this.content = content;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.nickName = nickName;
        this.senderSex = senderSex;
        this.msgType = msgType;
        this.isAnchor = isAnchor;
        this.isAttention = isAttention;
        this.giftSenderGrade = giftSenderGrade;
        this.audienceLevel = audienceLevel;
        this.isSuperAdmin = isSuperAdmin;
        this.isRoomAdmin = isRoomAdmin;
        this.count = count;
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public boolean getIsRoomAdmin() {
        return this.isRoomAdmin;
    }

    public void setIsRoomAdmin(boolean isRoomAdmin) {
        this.isRoomAdmin = isRoomAdmin;
    }

    public boolean getIsSuperAdmin() {
        return this.isSuperAdmin;
    }

    public void setIsSuperAdmin(boolean isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }

    public int getAudienceLevel() {
        return this.audienceLevel;
    }

    public void setAudienceLevel(int audienceLevel) {
        this.audienceLevel = audienceLevel;
    }

    public int getGiftSenderGrade() {
        return this.giftSenderGrade;
    }

    public void setGiftSenderGrade(int giftSenderGrade) {
        this.giftSenderGrade = giftSenderGrade;
    }

    public boolean getIsAttention() {
        return this.isAttention;
    }

    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public boolean getIsAnchor() {
        return this.isAnchor;
    }

    public void setIsAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getSenderSex() {
        return senderSex;
    }

    public void setSenderSex(int senderSex) {
        this.senderSex = senderSex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpgradeLevel() {
        return upgradeLevel;
    }

    public void setUpgradeLevel(String upgradeLevel) {
        this.upgradeLevel = upgradeLevel;
    }

    public boolean getIsTiChu() {
        return isTiChu;
    }

    public void setIsTiChu(boolean tiChu) {
        isTiChu = tiChu;
    }

    public boolean getNotSpeak() {
        return notSpeak;
    }

    public void setNotSpeak(boolean notSpeak) {
        this.notSpeak = notSpeak;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFlv() {
        return flv;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "PersonObj{" +
                "id=" + id +
                ", flv='" + flv + '\'' +
                ", img='" + img + '\'' +
                ", type='" + type + '\'' +
                ", isVip='" + isVip + '\'' +
                ", nobleLevel=" + nobleLevel +
                ", userId='" + userId + '\'' +
                ", notSpeak=" + notSpeak +
                ", isTiChu=" + isTiChu +
                ", upgradeLevel='" + upgradeLevel + '\'' +
                ", content='" + content + '\'' +
                ", senderId='" + senderId + '\'' +
                ", receiverId='" + receiverId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", senderSex=" + senderSex +
                ", msgType='" + msgType + '\'' +
                ", isAnchor=" + isAnchor +
                ", isAttention=" + isAttention +
                ", giftSenderGrade=" + giftSenderGrade +
                ", audienceLevel=" + audienceLevel +
                ", isSuperAdmin=" + isSuperAdmin +
                ", isRoomAdmin=" + isRoomAdmin +
                ", count=" + count +
                '}';
    }
}
