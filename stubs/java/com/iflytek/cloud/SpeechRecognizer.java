// Stand-in for the iFlytek speech SDK: there is no microphone or speech engine here; listening starts and hears
// nothing until a test hands the recognizer a result through hear().
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer {
    private static SpeechRecognizer current;
    private RecognizerListener listener;

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        current = new SpeechRecognizer();
        if (initListener != null) {
            initListener.onInit(0);
        }
        return current;
    }

    public static SpeechRecognizer getRecognizer() {
        return current;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        this.listener = listener;
        listener.onBeginOfSpeech();
        return 0;
    }

    /** For tests only: the recognizer reports this JSON result as the last one and ends the speech. */
    public void hear(String resultJson) {
        listener.onEndOfSpeech();
        listener.onResult(new RecognizerResult(resultJson), true);
    }
}
