package com.valdazo.klyz.removal.other.bean;

/**
 * The body of the SMS-code check: the caller's token and device, and in obj the code, phone and the code's serial number.
 */
public class CheckNumRequest {
    private final String token;
    private final String deviceId;
    private final ObjBean obj;
    private final int type;
    private final String remark;

    public CheckNumRequest(String token, String deviceId, ObjBean obj, int type, String remark) {
        this.token = token;
        this.deviceId = deviceId;
        this.obj = obj;
        this.type = type;
        this.remark = remark;
    }

    public static class ObjBean {
        private final String code;
        private final String phone;
        private final String serialNum;

        public ObjBean(String code, String phone, String serialNum) {
            this.code = code;
            this.phone = phone;
            this.serialNum = serialNum;
        }
    }
}
