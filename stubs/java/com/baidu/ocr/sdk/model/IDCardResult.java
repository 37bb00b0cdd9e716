// Stand-in for the Baidu OCR SDK: an ID card result (here one with no words read).
package com.baidu.ocr.sdk.model;

public class IDCardResult extends OcrResponseResult {
    private Word name;
    private Word idNumber;
    private Word signDate;
    private Word expiryDate;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
