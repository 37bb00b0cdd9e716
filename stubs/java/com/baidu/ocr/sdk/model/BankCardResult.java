// Stand-in for the Baidu OCR SDK: a bank card result (never produced here).
package com.baidu.ocr.sdk.model;

public class BankCardResult extends OcrResponseResult {
    private String bankCardNumber;
    private String bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
