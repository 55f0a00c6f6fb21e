// Stand-in for sherpa-onnx's OfflineRecognizerResult (the native speech engine can't be had here): the text,
// its tokens (a word's first token begins with a space) and each token's start time in seconds.
package com.k2fsa.sherpa.onnx;

public class OfflineRecognizerResult {
    private final String text;
    private final String[] tokens;
    private final float[] timestamps;

    public OfflineRecognizerResult(String text, String[] tokens, float[] timestamps) {
        this.text = text;
        this.tokens = tokens;
        this.timestamps = timestamps;
    }

    public String getText() {
        return text;
    }

    public String[] getTokens() {
        return tokens;
    }

    public float[] getTimestamps() {
        return timestamps;
    }
}
