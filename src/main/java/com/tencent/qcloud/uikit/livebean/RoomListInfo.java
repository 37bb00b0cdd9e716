package com.tencent.qcloud.uikit.livebean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of live rooms as the room lists receive it; a room that relays another carries that one in realyLiveInfoDTO.
 */
public class RoomListInfo implements Serializable {
    private int status;
    private String msg;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {
        private int auditStatus;
        private long createDatetime;
        private int delFlag;
        private String goodsId;
        private String groupId;
        private String id;
        private String listName;
        private String liveMoney;
        private String livePassword;
        private String liveRoomPullUrlFlv;
        private String liveRoomPullUrlM3u8;
        private String liveRoomPullUrlRtmp;
        private String liveRoomPushUrl;
        private int liveStatus;
        private int maxpv;
        private String nickName;
        private String oldId;
        private int passwordOrAes;
        private String photo;
        private int pkStatus;
        private int playNum;
        private String recordId;
        private int relay;
        private int relayNum;
        private String relayRecordId;
        private String roomDescribe;
        private String roomName;
        private String roomNo;
        private String roomPicUrl;
        private String roomType;
        private String search;
        private int tfCollege;
        private int tfNotice;
        private int tfRp;
        private String tfTeach;
        private int tfUseRobot;
        private String updateBy;
        private String updateDatetime;
        private int userFrom;
        private String userId;
        private RealyLiveInfoDTO realyLiveInfoDTO;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public long getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(long createDatetime) {
            this.createDatetime = createDatetime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getListName() {
            return listName;
        }

        public void setListName(String listName) {
            this.listName = listName;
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

        public String getLiveRoomPullUrlFlv() {
            return liveRoomPullUrlFlv;
        }

        public void setLiveRoomPullUrlFlv(String liveRoomPullUrlFlv) {
            this.liveRoomPullUrlFlv = liveRoomPullUrlFlv;
        }

        public String getLiveRoomPullUrlM3u8() {
            return liveRoomPullUrlM3u8;
        }

        public void setLiveRoomPullUrlM3u8(String liveRoomPullUrlM3u8) {
            this.liveRoomPullUrlM3u8 = liveRoomPullUrlM3u8;
        }

        public String getLiveRoomPullUrlRtmp() {
            return liveRoomPullUrlRtmp;
        }

        public void setLiveRoomPullUrlRtmp(String liveRoomPullUrlRtmp) {
            this.liveRoomPullUrlRtmp = liveRoomPullUrlRtmp;
        }

        public String getLiveRoomPushUrl() {
            return liveRoomPushUrl;
        }

        public void setLiveRoomPushUrl(String liveRoomPushUrl) {
            this.liveRoomPushUrl = liveRoomPushUrl;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getMaxpv() {
            return maxpv;
        }

        public void setMaxpv(int maxpv) {
            this.maxpv = maxpv;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getOldId() {
            return oldId;
        }

        public void setOldId(String oldId) {
            this.oldId = oldId;
        }

        public int getPasswordOrAes() {
            return passwordOrAes;
        }

        public void setPasswordOrAes(int passwordOrAes) {
            this.passwordOrAes = passwordOrAes;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getPkStatus() {
            return pkStatus;
        }

        public void setPkStatus(int pkStatus) {
            this.pkStatus = pkStatus;
        }

        public int getPlayNum() {
            return playNum;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public int getRelay() {
            return relay;
        }

        public void setRelay(int relay) {
            this.relay = relay;
        }

        public int getRelayNum() {
            return relayNum;
        }

        public void setRelayNum(int relayNum) {
            this.relayNum = relayNum;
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

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public int getTfCollege() {
            return tfCollege;
        }

        public void setTfCollege(int tfCollege) {
            this.tfCollege = tfCollege;
        }

        public int getTfNotice() {
            return tfNotice;
        }

        public void setTfNotice(int tfNotice) {
            this.tfNotice = tfNotice;
        }

        public int getTfRp() {
            return tfRp;
        }

        public void setTfRp(int tfRp) {
            this.tfRp = tfRp;
        }

        public String getTfTeach() {
            return tfTeach;
        }

        public void setTfTeach(String tfTeach) {
            this.tfTeach = tfTeach;
        }

        public int getTfUseRobot() {
            return tfUseRobot;
        }

        public void setTfUseRobot(int tfUseRobot) {
            this.tfUseRobot = tfUseRobot;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateDatetime() {
            return updateDatetime;
        }

        public void setUpdateDatetime(String updateDatetime) {
            this.updateDatetime = updateDatetime;
        }

        public int getUserFrom() {
            return userFrom;
        }

        public void setUserFrom(int userFrom) {
            this.userFrom = userFrom;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public RealyLiveInfoDTO getRealyLiveInfoDTO() {
            return realyLiveInfoDTO;
        }

        public void setRealyLiveInfoDTO(RealyLiveInfoDTO realyLiveInfoDTO) {
            this.realyLiveInfoDTO = realyLiveInfoDTO;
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
