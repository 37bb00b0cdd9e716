// Bean for the JSON the app reads (fields as its callers use them).
package com.tencent.qcloud.uikit.livebean;

import java.io.Serializable;
import java.util.List;

public class RoomListInfo implements Serializable {
    private int status;
    private List<ObjBean> obj;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String id;
        private String groupId;
        private int relay;
        private String liveMoney;
        private String livePassword;
        private String nickName;
        private String photo;
        private String recordId;
        private String relayRecordId;
        private String roomDescribe;
        private String roomName;
        private String roomNo;
        private String roomPicUrl;
        private String tfTeach;
        private String userId;
        private RoomListInfo.RealyLiveInfoDTO realyLiveInfoDTO;
        private int tfNotice;
        private int maxpv;
        private int relayNum;
        private String updateDatetime;
        private long createDatetime;
        private int delayTime;
        private int ifGrab;
        private String name;
        private String type;
        private int pkStatus;
        private String liveRoomPullUrlFlv;
        private String search;
        private String liveRoomPullUrlM3u8;
        private int passwordOrAes;
        private String oldId;
        private String goodsId;
        private int userFrom;
        private String listName;
        private int auditStatus;
        private int tfCollege;
        private String roomType;
        private int delFlag;
        private int tfUseRobot;
        private String liveRoomPushUrl;
        private int playNum;
        private String liveRoomPullUrlRtmp;
        private int tfRp;
        private int liveStatus;
        private String updateBy;
        private long calculateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public int getRelay() {
            return relay;
        }

        public void setRelay(int relay) {
            this.relay = relay;
        }

        public String getLiveMoney() {
            return liveMoney;
        }

        public void setLiveMoney(String liveMoney) {
            this.liveMoney = liveMoney;
        }

        public String getLivePassword() {
            return livePassword;
        }

        public void setLivePassword(String livePassword) {
            this.livePassword = livePassword;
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

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRelayRecordId() {
            return relayRecordId;
        }

        public void setRelayRecordId(String relayRecordId) {
            this.relayRecordId = relayRecordId;
        }

        public String getRoomDescribe() {
            return roomDescribe;
        }

        public void setRoomDescribe(String roomDescribe) {
            this.roomDescribe = roomDescribe;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getRoomPicUrl() {
            return roomPicUrl;
        }

        public void setRoomPicUrl(String roomPicUrl) {
            this.roomPicUrl = roomPicUrl;
        }

        public String getTfTeach() {
            return tfTeach;
        }

        public void setTfTeach(String tfTeach) {
            this.tfTeach = tfTeach;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public RoomListInfo.RealyLiveInfoDTO getRealyLiveInfoDTO() {
            return realyLiveInfoDTO;
        }

        public void setRealyLiveInfoDTO(RoomListInfo.RealyLiveInfoDTO realyLiveInfoDTO) {
            this.realyLiveInfoDTO = realyLiveInfoDTO;
        }

        public int getTfNotice() {
            return tfNotice;
        }

        public void setTfNotice(int tfNotice) {
            this.tfNotice = tfNotice;
        }

        public int getMaxpv() {
            return maxpv;
        }

        public void setMaxpv(int maxpv) {
            this.maxpv = maxpv;
        }

        public int getRelayNum() {
            return relayNum;
        }

        public void setRelayNum(int relayNum) {
            this.relayNum = relayNum;
        }

        public String getUpdateDatetime() {
            return updateDatetime;
        }

        public void setUpdateDatetime(String updateDatetime) {
            this.updateDatetime = updateDatetime;
        }

        public long getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(long createDatetime) {
            this.createDatetime = createDatetime;
        }

        public int getDelayTime() {
            return delayTime;
        }

        public int getIfGrab() {
            return ifGrab;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getPkStatus() {
            return pkStatus;
        }

        public void setPkStatus(int pkStatus) {
            this.pkStatus = pkStatus;
        }

        public void setLiveRoomPullUrlFlv(String liveRoomPullUrlFlv) {
            this.liveRoomPullUrlFlv = liveRoomPullUrlFlv;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public void setLiveRoomPullUrlM3u8(String liveRoomPullUrlM3u8) {
            this.liveRoomPullUrlM3u8 = liveRoomPullUrlM3u8;
        }

        public void setPasswordOrAes(int passwordOrAes) {
            this.passwordOrAes = passwordOrAes;
        }

        public void setOldId(String oldId) {
            this.oldId = oldId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setUserFrom(int userFrom) {
            this.userFrom = userFrom;
        }

        public void setListName(String listName) {
            this.listName = listName;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setTfCollege(int tfCollege) {
            this.tfCollege = tfCollege;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setTfUseRobot(int tfUseRobot) {
            this.tfUseRobot = tfUseRobot;
        }

        public void setLiveRoomPushUrl(String liveRoomPushUrl) {
            this.liveRoomPushUrl = liveRoomPushUrl;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        public void setLiveRoomPullUrlRtmp(String liveRoomPullUrlRtmp) {
            this.liveRoomPullUrlRtmp = liveRoomPullUrlRtmp;
        }

        public void setTfRp(int tfRp) {
            this.tfRp = tfRp;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setCalculateTime(long calculateTime) {
            this.calculateTime = calculateTime;
        }

        public static class ListBean implements Serializable {
        }
    }

    public static class RealyLiveInfoDTO implements Serializable {
        private String id;
        private String userId;
        private String nickName;
        private String photo;
        private String roomNo;
        private String recordId;
        private String roomName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
