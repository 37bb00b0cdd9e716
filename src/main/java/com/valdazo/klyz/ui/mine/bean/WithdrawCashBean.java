/*
 * Holds one withdrawal record as consumed by WithdrawalRecdAdapter: bank name, card number,
 * amount, time and state, along with a cash id and order number. All fields except withCashState
 * are Strings displayed verbatim. The adapter colours the label by withCashState, with 0 and 1
 * sharing a colour and 2 and 3 each having their own, while showing withCashStateName as the label
 * text.
 */
package com.valdazo.klyz.ui.mine.bean;

/**
 * 类名：WithdrawCashBean
 * 描述：提现记录
 */
public class WithdrawCashBean {

    private String bankName;
    private String cardNumber;
    private String cashId;
    /**
     * The adapter adds the ￥ prefix itself, so a value already containing it would show it twice.
     */
    private String withCashMoney;
    private String withCashOrderNum;
    private int withCashState;  //提现状态
    /**
     * Label text set independently of withCashState, and nothing here keeps the two in step.
     */
    private String withCashStateName;
    private String withCashTime;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCashId() {
        return cashId;
    }

    public void setCashId(String cashId) {
        this.cashId = cashId;
    }

    public String getWithCashMoney() {
        return withCashMoney;
    }

    public void setWithCashMoney(String withCashMoney) {
        this.withCashMoney = withCashMoney;
    }

    public String getWithCashOrderNum() {
        return withCashOrderNum;
    }

    public void setWithCashOrderNum(String withCashOrderNum) {
        this.withCashOrderNum = withCashOrderNum;
    }

    public int getWithCashState() {
        return withCashState;
    }

    public void setWithCashState(int withCashState) {
        this.withCashState = withCashState;
    }

    public String getWithCashStateName() {
        return withCashStateName;
    }

    public void setWithCashStateName(String withCashStateName) {
        this.withCashStateName = withCashStateName;
    }

    public String getWithCashTime() {
        return withCashTime;
    }

    public void setWithCashTime(String withCashTime) {
        this.withCashTime = withCashTime;
    }
}
