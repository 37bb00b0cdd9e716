/*
 * Carries one anchor's identity, stream address and PK room fields, and passes between Android
 * components as a Parcelable. All fields are public strings. The nine-argument constructor leaves
 * roomId and ownPkId null, so those two are filled only by direct assignment or when read from a
 * parcel. writeToParcel and the Parcel constructor handle the same eleven fields in the same
 * order.
 */
package com.valdazo.klyz.removal.trtc.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorInfo implements Parcelable {
    public String userID;        // 主播 ID
    public String userName;      // 主播昵称
    public String userAvatar;    // 主播头像
    public String accelerateURL; // 主播地址

    public String linkType_;
    public String sex;

    //pk主播相关参数
    public String roomNo;

    public String roomId;
    public String liveRecId;

    public String pkType;
    public String ownPkId;

    public AnchorInfo() {
    }

    /**
     * roomId and ownPkId are not parameters here and stay null.
     */
    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL,
                      String linkType, String mSex, String mRoomNo, String mLiveRecId, String mPkType) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
        this.linkType_ = linkType;
        this.sex = mSex;
        this.roomNo = mRoomNo;
        this.liveRecId = mLiveRecId;
        this.pkType = mPkType;
    }

    /**
     * Reads must follow exactly the order writeToParcel writes; accelerateURL comes before
     * userAvatar in both, unlike the field declarations.
     */
    protected AnchorInfo(Parcel in) {
        userID = in.readString();
        userName = in.readString();
        accelerateURL = in.readString();
        userAvatar = in.readString();
        linkType_ = in.readString();
        sex = in.readString();
        roomNo = in.readString();
        liveRecId = in.readString();
        pkType = in.readString();
        roomId = in.readString();
        ownPkId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userID);
        dest.writeString(userName);
        dest.writeString(accelerateURL);
        dest.writeString(userAvatar);
        dest.writeString(linkType_);
        dest.writeString(sex);
        dest.writeString(roomNo);
        dest.writeString(liveRecId);
        dest.writeString(pkType);
        dest.writeString(roomId);
        dest.writeString(ownPkId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorInfo> CREATOR = new Creator<AnchorInfo>() {
        @Override
        public AnchorInfo createFromParcel(Parcel in) {
            return new AnchorInfo(in);
        }

        @Override
        public AnchorInfo[] newArray(int size) {
            return new AnchorInfo[size];
        }
    };

    /**
     * Depends on userID alone and throws NullPointerException when userID is null.
     */
    @Override
    public int hashCode() {
        return this.userID.hashCode();
    }

    @Override
    public String toString() {
        // Lists ten fields; ownPkId is not included.
        return "AnchorInfo{" +
                "userID='" + userID + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", accelerateURL='" + accelerateURL + '\'' +
                ", linkType_='" + linkType_ + '\'' +
                ", sex='" + sex + '\'' +
                ", roomNo='" + roomNo + '\'' +
                ", liveRecId='" + liveRecId + '\'' +
                ", pkType='" + pkType + '\'' +
                ", roomId='" + roomId + '\'' +
                '}';
    }
}
