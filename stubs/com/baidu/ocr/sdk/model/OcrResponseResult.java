// Stand-in for Baidu OCR SDK's OcrResponseResult (com.baidu.ocr.sdk.model), which no registry serves.
package com.baidu.ocr.sdk.model;

/** A recognition answer as the service's JSON text. */
public class OcrResponseResult {

    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
