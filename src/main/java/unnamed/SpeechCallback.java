/*
 * Forwards the platform recogniser's events to the holder: level changes go to eventCallback, and
 * each final result or error ends in one onSpoken call. The holder's callbacks are read at every
 * event, so they must be set before recognition starts.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/** Passes the recogniser's level and its result (or its failure, as null) on to the holder's callbacks. */
public final class SpeechCallback implements RecognitionListener {
    public final SpeechRecognizerHolder holder;

    public SpeechCallback(SpeechRecognizerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
        holder.eventCallback.invoke(rmsdB);
    }

    @Override
    public final void onResults(Bundle results) {
        // A null bundle, a missing list or an empty list all give null, so onSpoken sees the same
        // value as for a failure; otherwise only the first, top-ranked text is used.
        ArrayList<String> texts = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        holder.onSpoken.invoke(texts == null || texts.isEmpty() ? null : texts.get(0));
    }

    @Override
    public final void onError(int error) {
        // Every error code is treated alike.
        holder.onSpoken.invoke(null);
    }

    /**
     * The remaining callbacks are required by the interface but carry nothing the holder uses.
     */
    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }
}
