// Stand-in for sherpa-onnx's OfflineStream (the native speech engine can't be had here): holds the samples
// given to it until the stand-in OfflineRecognizer decodes them.
package com.k2fsa.sherpa.onnx;

import java.util.Arrays;

public class OfflineStream {
    float[] samples = new float[0];
    int sampleRate = 16000;
    OfflineRecognizerResult result;
    private boolean released;

    public void acceptWaveform(float[] samples, int sampleRate) {
        if (released) throw new IllegalStateException("stream released");
        int old = this.samples.length;
        this.samples = Arrays.copyOf(this.samples, old + samples.length);
        System.arraycopy(samples, 0, this.samples, old, samples.length);
        this.sampleRate = sampleRate;
    }

    public void release() {
        released = true;
        samples = new float[0];
    }
}
