package com.valdazo.klyz.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of queryTbUserBankCardList: the user's bank cards.
 */
public class BankListBean {
    private int status;
    private List<Objbean> obj;

    public int getStatus() {
        return status;
    }

    public List<Objbean> getObj() {
        return obj;
    }

    public static class Objbean implements Serializable {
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
