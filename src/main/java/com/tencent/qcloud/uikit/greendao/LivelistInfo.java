package com.tencent.qcloud.uikit.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class LivelistInfo {
    @Id(autoincrement = true)
    private Long index;//自增索引
    private String goodsId;
    private String groupId;
    private String id;
    private String liveMoney;
    private String livePassword;
    private String nickName;
    private String photo;
    private String recordId;
    private String roomDescribe;
    private String roomName;
    private String roomNo;
    private String roomPicUrl;
    private String roomType;
    private String tfTeach; //是否绑定课堂
    private String userId;
    private int relay;// 是否有回放
    private String relayRecordId; //回放记录id
    //视频录制情况
    private String liveId;
    private String liveUserId;
    private String liveNickName;
    private String livePhoto;
    private String liveRecordId;
    private String liveRoomNo;
    private String liveRoomName;


    @Generated(hash = 514435671)
    public LivelistInfo(Long index, String goodsId, String groupId, String id, String liveMoney, String livePassword, String nickName, String photo, String recordId, String roomDescribe, String roomName, String roomNo, String roomPicUrl, String roomType,
            String tfTeach, String userId, int relay, String relayRecordId, String liveId, String liveUserId, String liveNickName, String livePhoto, String liveRecordId, String liveRoomNo, String liveRoomName) {
        this.index = index;
        this.goodsId = goodsId;
        this.groupId = groupId;
        this.id = id;
        this.liveMoney = liveMoney;
        this.livePassword = livePassword;
        this.nickName = nickName;
        this.photo = photo;
        this.recordId = recordId;
        this.roomDescribe = roomDescribe;
        this.roomName = roomName;
        this.roomNo = roomNo;
        this.roomPicUrl = roomPicUrl;
        this.roomType = roomType;
        this.tfTeach = tfTeach;
        this.userId = userId;
        this.relay = relay;
        this.relayRecordId = relayRecordId;
        this.liveId = liveId;
        this.liveUserId = liveUserId;
        this.liveNickName = liveNickName;
        this.livePhoto = livePhoto;
        this.liveRecordId = liveRecordId;
        this.liveRoomNo = liveRoomNo;
        this.liveRoomName = liveRoomName;
    }

    @Generated(hash = 2145581445)
    public LivelistInfo() {
    }

    public Long getIndex() {
        return this.index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveMoney() {
        return this.liveMoney;
    }

    public void setLiveMoney(String liveMoney) {
        this.liveMoney = liveMoney;
    }

    public String getLivePassword() {
        return this.livePassword;
    }

    public void setLivePassword(String livePassword) {
        this.livePassword = livePassword;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRecordId() {
        return this.recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRoomDescribe() {
        return this.roomDescribe;
    }

    public void setRoomDescribe(String roomDescribe) {
        this.roomDescribe = roomDescribe;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomNo() {
        return this.roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getRoomPicUrl() {
        return this.roomPicUrl;
    }

    public void setRoomPicUrl(String roomPicUrl) {
        this.roomPicUrl = roomPicUrl;
    }

    public String getRoomType() {
        return this.roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getTfTeach() {
        return this.tfTeach;
    }

    public void setTfTeach(String tfTeach) {
        this.tfTeach = tfTeach;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRelay() {
        return this.relay;
    }

    public void setRelay(int relay) {
        this.relay = relay;
    }

    public String getRelayRecordId() {
        return this.relayRecordId;
    }

    public void setRelayRecordId(String relayRecordId) {
        this.relayRecordId = relayRecordId;
    }

    public String getLiveId() {
        return this.liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveUserId() {
        return this.liveUserId;
    }

    public void setLiveUserId(String liveUserId) {
        this.liveUserId = liveUserId;
    }

    public String getLiveNickName() {
        return this.liveNickName;
    }

    public void setLiveNickName(String liveNickName) {
        this.liveNickName = liveNickName;
    }

    public String getLivePhoto() {
        return this.livePhoto;
    }

    public void setLivePhoto(String livePhoto) {
        this.livePhoto = livePhoto;
    }

    public String getLiveRecordId() {
        return this.liveRecordId;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public String getLiveRoomNo() {
        return this.liveRoomNo;
    }

    public void setLiveRoomNo(String liveRoomNo) {
        this.liveRoomNo = liveRoomNo;
    }

    public String getLiveRoomName() {
        return this.liveRoomName;
    }

    public void setLiveRoomName(String liveRoomName) {
        this.liveRoomName = liveRoomName;
    }


}
