/*
 * Stand-in for the iFlytek MSC speech recogniser (com.iflytek.cloud, not served by Maven Central).
 * Speech recognition is a device-and-cloud service that is not rebuilt: the recogniser initialises,
 * starts listening, reports through onError that no speech service is available here, and ends.
 * Callbacks are posted to the main thread, as the engine answers asynchronously.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** Error code of the stand-in: no speech service can be reached from this host. */
    private static final int ERROR_NO_SERVICE = 20001;

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(0));
        }
        return recognizer;
    }

    /** A null value removes the parameter. */
    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new SpeechError(ERROR_NO_SERVICE,
                "no speech service (" + parameters.get("engine_type") + ") on this device")));
        return 0;
    }
}
