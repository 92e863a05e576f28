// Stand-in for iFlytek MSC's RecognizerResult (com.iflytek.cloud), which no registry serves.
package com.iflytek.cloud;

/** One dictation result as JSON: {"sn":n,"ls":last,"ws":[{"cw":[{"w":word}]}, ...]}. */
public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
