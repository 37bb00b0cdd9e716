package com.valdazo.klyz.removal.gift.bean;

/** The user's level (getUserEarInfo): current and next level, experience gained in this level and needed for it. */
public class UserEarInfo {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String curExperLevel;
        private String nextExperLevel;
        private String overExper;
        private String needExper;
        private String tfMaxLevel;

        public String getCurExperLevel() {
            return curExperLevel;
        }

        public String getNextExperLevel() {
            return nextExperLevel;
        }

        public String getOverExper() {
            return overExper;
        }

        public String getNeedExper() {
            return needExper;
        }

        public String getTfMaxLevel() {
            return tfMaxLevel;
        }
    }
}
