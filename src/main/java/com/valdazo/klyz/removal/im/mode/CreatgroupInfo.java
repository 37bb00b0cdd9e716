package com.valdazo.klyz.removal.im.mode;

/**
 * The group just created.
 */
public class CreatgroupInfo {
    private int status;
    private String msg;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String groupId;
        private String name;

        public String getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }
    }
}
