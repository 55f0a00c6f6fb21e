// Stand-in for sherpa-onnx's Vad (the native speech engine can't be had here). It scores speech on energy:
// the model file holds one number, the RMS level at which a window is as likely speech as not, and a
// window's probability is rms / (rms + level), held over a short pause by halving the previous score.
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Vad {
    private final float level;
    private float previous;
    private boolean released;

    public Vad(AssetManager assetManager, VadModelConfig config) {
        String path = config.sileroVadModelConfig.model;
        try {
            level = Float.parseFloat(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8).trim());
        } catch (IOException e) {
            throw new UncheckedIOException("can't load " + path, e);
        }
    }

    public float compute(float[] samples) {
        if (released) throw new IllegalStateException("vad released");
        double sum = 0;
        for (float v : samples) sum += v * v;
        float rms = samples.length == 0 ? 0f : (float) Math.sqrt(sum / samples.length);
        previous = Math.max(rms / (rms + level), previous * 0.5f);
        return previous;
    }

    public void reset() {
        previous = 0f;
    }

    public void release() {
        released = true;
    }
}
