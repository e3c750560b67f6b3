/* Stand-in for iFlytek's SpeechError (com.iflytek.cloud, not served): why a recognition failed. */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(int errorCode, String description) {
        super(description + " (" + errorCode + ")");
    }
}
