// Stand-in for Baidu OCR SDK's AccessToken (com.baidu.ocr.sdk.model), which no registry serves.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
