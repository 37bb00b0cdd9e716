// Stand-in for the Baidu OCR SDK: an OCR failure.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public static final int NETWORK_REQUEST_FAILED = 283504;

    public OCRError(int errorCode, String message) {
        super(message);
    }
}
