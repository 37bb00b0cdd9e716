package com.valdazo.klyz.ui.vip.bean;

/**
 * Reply of getBuyBrandedCardShow: the card price and the agreement page.
 */
public class CardMoneyBean {
    private int status;
    private String msg;
    private Objbean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Objbean getObj() {
        return obj;
    }

    public static class Objbean {
        private String brandedCardMessageUrl;
        private String cardMoney;

        public String getBrandedCardMessageUrl() {
            return brandedCardMessageUrl;
        }

        public String getCardMoney() {
            return cardMoney;
        }
    }
}
