/*
 * Joins the text of a speech-dictation result by walking the ws array in order and taking the w
 * field of the first cw candidate in each entry.
 */
package com.cydario.dywl.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讯飞听写结果解析：{"ws":[{"cw":[{"w":"词"}…]}…]}，取每段的第一个候选词连成文字
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                // Alternatives after the first candidate are ignored.
                text.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            // On malformed JSON the words gathered before the error are returned, or an empty
            // string if none were.
            e.printStackTrace();
        }
        return text.toString();
    }
}
