// Stand-in for the Baidu OCR SDK: a recognition result (never produced here).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
