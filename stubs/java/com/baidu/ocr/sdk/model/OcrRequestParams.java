// Stand-in for the Baidu OCR SDK: a recognition request.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    public void setImageFile(File imageFile) {
    }
}
