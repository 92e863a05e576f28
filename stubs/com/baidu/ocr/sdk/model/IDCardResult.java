// Stand-in for Baidu OCR SDK's IDCardResult (com.baidu.ocr.sdk.model), which no registry serves.
package com.baidu.ocr.sdk.model;

import org.json.JSONObject;

/** The fields read from an ID card; a field that was not read is null. */
public class IDCardResult {

    private final JSONObject words;

    /** words_result of the service's answer: field name to {"words": text}. */
    public IDCardResult(JSONObject wordsResult) {
        this.words = wordsResult;
    }

    private String word(String field) {
        JSONObject entry = words.optJSONObject(field);
        return entry == null ? null : entry.optString("words", null);
    }

    public String getName() {
        return word("姓名");
    }

    public String getGender() {
        return word("性别");
    }

    public String getEthnic() {
        return word("民族");
    }

    public String getBirthday() {
        return word("出生");
    }

    public String getIdNumber() {
        return word("公民身份号码");
    }

    public String getAddress() {
        return word("住址");
    }

    public String getIssueAuthority() {
        return word("签发机关");
    }

    public String getSignDate() {
        return word("签发日期");
    }

    public String getExpiryDate() {
        return word("失效日期");
    }

    @Override
    public String toString() {
        return words.toString();
    }
}
