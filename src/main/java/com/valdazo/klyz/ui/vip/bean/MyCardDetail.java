package com.valdazo.klyz.ui.vip.bean;

/**
 * Reply of mineBrandedCard: my co-branded card and its state.
 */
public class MyCardDetail {
    private int status;
    private Objbean obj;

    public int getStatus() {
        return status;
    }

    public Objbean getObj() {
        return obj;
    }

    public static class Objbean {
        private String actCode;
        private int actStatus;
        private String applyTime;
        private String buyTime;
        private String mineRecomUserMessageUrl;
        private String sdtCardMessageUrl;

        public String getActCode() {
            return actCode;
        }

        public int getActStatus() {
            return actStatus;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public String getMineRecomUserMessageUrl() {
            return mineRecomUserMessageUrl;
        }

        public String getSdtCardMessageUrl() {
            return sdtCardMessageUrl;
        }
    }
}
