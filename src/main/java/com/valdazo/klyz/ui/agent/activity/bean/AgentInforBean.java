package com.valdazo.klyz.ui.agent.activity.bean;

/**
 * The user's service-provider application: its state (0 none, 1 under review, 2 approved, 3 refused) and region.
 */
public class AgentInforBean {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String isCheck;
        private int status;
        private String regionName;
        private String regionLongName;
        private String regionLongCode;
        private String regionCode;
        private int regionType;

        public String getIsCheck() {
            return isCheck;
        }

        public int getStatus() {
            return status;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getRegionLongName() {
            return regionLongName;
        }

        public String getRegionLongCode() {
            return regionLongCode;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public int getRegionType() {
            return regionType;
        }
    }
}
