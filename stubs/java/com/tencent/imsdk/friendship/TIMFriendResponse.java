// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.friendship;

public class TIMFriendResponse {
    /** Agree (the requester gets me as a friend), agree and add back, reject. */
    public static final int TIM_FRIEND_RESPONSE_AGREE = 0, TIM_FRIEND_RESPONSE_AGREE_AND_ADD = 1, TIM_FRIEND_RESPONSE_REJECT = 2;
    String identifier, remark;
    int responseType;

    public String getIdentifier() {
        return identifier;
    }

    public int getResponseType() {
        return responseType;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
