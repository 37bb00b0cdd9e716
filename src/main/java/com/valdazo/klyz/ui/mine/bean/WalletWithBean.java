package com.valdazo.klyz.ui.mine.bean;

/**
 * Reply of queryCashOutConfig: the withdrawal notice and fee rate.
 */
public class WalletWithBean {
    private int status;
    private Objbean obj;

    public int getStatus() {
        return status;
    }

    public Objbean getObj() {
        return obj;
    }

    public static class Objbean {
        private String cashOutConfig;
        private double cashOutRate;

        public String getCashOutConfig() {
            return cashOutConfig;
        }

        public double getCashOutRate() {
            return cashOutRate;
        }
    }
}
