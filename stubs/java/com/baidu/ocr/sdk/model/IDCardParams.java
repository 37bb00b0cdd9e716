// Stand-in for the Baidu OCR SDK: an ID card recognition request.
package com.baidu.ocr.sdk.model;

public class IDCardParams extends OcrRequestParams {
    public void setIdCardSide(String side) {
    }

    public void setDetectDirection(boolean detect) {
    }

    public void setImageQuality(int quality) {
    }
}
