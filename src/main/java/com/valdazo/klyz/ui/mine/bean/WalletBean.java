package com.valdazo.klyz.ui.mine.bean;

/**
 * Reply of walletHome: balance and income figures of the wallet.
 */
public class WalletBean {
    private int status;
    private Objbean obj;

    public int getStatus() {
        return status;
    }

    public Objbean getObj() {
        return obj;
    }

    public static class Objbean {
        private String balance;
        private String commission;
        private String dayCommission;
        private String dayGiftProfit;
        private String dayTaoke;
        private String giftProfit;
        private String stayCash;
        private String taoke;
        private String waiting;

        public String getBalance() {
            return balance;
        }

        public String getCommission() {
            return commission;
        }

        public String getDayCommission() {
            return dayCommission;
        }

        public String getDayGiftProfit() {
            return dayGiftProfit;
        }

        public String getDayTaoke() {
            return dayTaoke;
        }

        public String getGiftProfit() {
            return giftProfit;
        }

        public String getStayCash() {
            return stayCash;
        }

        public String getTaoke() {
            return taoke;
        }

        public String getWaiting() {
            return waiting;
        }
    }
}
