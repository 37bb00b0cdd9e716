// Stand-in for the Baidu OCR SDK: a service token (a local one, no service behind it).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
