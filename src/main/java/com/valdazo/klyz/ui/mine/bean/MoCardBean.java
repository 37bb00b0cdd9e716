package com.valdazo.klyz.ui.mine.bean;

/**
 * Reply carrying one bank card (queryUserDefaltCard); also read for the status and msg of plain replies.
 */
public class MoCardBean {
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
        private String cardId;
        private String cardName;
        private String cardNumber;

        public String getCardId() {
            return cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardNumber() {
            return cardNumber;
        }
    }
}
