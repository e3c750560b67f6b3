/* Stand-in for iFlytek's RecognizerResult (com.iflytek.cloud, not served): one recognition result as text (JSON). */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
