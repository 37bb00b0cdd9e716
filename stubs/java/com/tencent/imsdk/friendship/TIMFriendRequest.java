// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.friendship;

public class TIMFriendRequest {
    String identifier, addWording = "", remark = "";
    int addType = 2;

    public TIMFriendRequest(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** 1 one way, 2 both ways. */
    public void setAddType(int addType) {
        this.addType = addType;
    }
}
