package com.valdazo.klyz.removal.im.mode;

/**
 * How many admins of each kind a group has and may have.
 */
public class GroupmangerBean {
    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private int currentAdministratorA;
        private int currentAdministratorB;
        private int totalAdministratorA;
        private int totalAdministratorB;

        public int getCurrentAdministratorA() {
            return currentAdministratorA;
        }

        public int getCurrentAdministratorB() {
            return currentAdministratorB;
        }

        public int getTotalAdministratorA() {
            return totalAdministratorA;
        }

        public int getTotalAdministratorB() {
            return totalAdministratorB;
        }
    }
}
