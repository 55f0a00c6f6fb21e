package unnamed;

import android.content.Context;
import android.speech.SpeechRecognizer;

import kotlin.jvm.functions.Function1;

/**
 * Android's recogniser for dictation (ModelSource.ANDROID): the platform SpeechRecognizer, created
 * on first use and kept here, and where its listener reports to. onSpoken gets the recognised text
 * (null when nothing was recognised); eventCallback gets the input level (rmsdB) while it listens.
 */
public final class SpeechRecognizerHolder {
    public Context context;
    public SpeechRecognizer recognizer;
    public SpeechCallback listener;
    public Function1 onSpoken;
    public Function1 eventCallback;
}
