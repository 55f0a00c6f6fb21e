// Stand-in for sherpa-onnx's OfflineRecognizer (the native speech engine can't be had here). It computes
// its result from the samples it is given: the audio is cut into voiced segments where the 20 ms frame
// energy rises above a tenth of the loudest frame's, each segment's pitch is measured from its zero
// crossings, and the model's encoder file maps pitches to token ids ("<hz> <id>" a line) that tokens.txt
// names ("<token> <id>" a line, "▁" starting a word), as in sherpa-onnx's own tokens file.
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineRecognizer {
    private final Map<Integer, String> tokens = new HashMap<>();
    private final List<float[]> pitches = new ArrayList<>();
    private boolean released;

    /**
     * The assetManager is ignored here, whereas sherpa-onnx loads the model from the app's assets
     * when one is given; this stub also reads both files as text rather than as ONNX models.
     */
    public OfflineRecognizer(AssetManager assetManager, OfflineRecognizerConfig config) {
        for (String[] f : read(config.modelConfig.tokens)) {
            tokens.put(Integer.parseInt(f[1]), f[0].replace('\u2581', ' '));
        }
        for (String[] f : read(config.modelConfig.transducer.encoder)) {
            pitches.add(new float[] {Float.parseFloat(f[0]), Integer.parseInt(f[1])});
        }
    }

    private static List<String[]> read(String path) {
        List<String[]> rows = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\\s+"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException("can't load " + path, e);
        }
        return rows;
    }

    public OfflineStream createStream() {
        if (released) throw new IllegalStateException("recognizer released");
        return new OfflineStream();
    }

    public void decode(OfflineStream stream) {
        if (released) throw new IllegalStateException("recognizer released");
        float[] s = stream.samples;
        int frame = Math.max(1, stream.sampleRate / 50);
        int frames = (s.length + frame - 1) / frame;
        float[] rms = new float[frames];
        float loudest = 0f;
        for (int f = 0; f < frames; f++) {
            int end = Math.min(s.length, (f + 1) * frame);
            double sum = 0;
            for (int i = f * frame; i < end; i++) sum += s[i] * s[i];
            rms[f] = (float) Math.sqrt(sum / (end - f * frame));
            loudest = Math.max(loudest, rms[f]);
        }
        float floor = Math.max(0.01f, loudest * 0.1f);
        List<String> out = new ArrayList<>();
        List<Float> times = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (int f = 0; f < frames; ) {
            if (rms[f] < floor) {
                f++;
                continue;
            }
            int first = f;
            while (f < frames && rms[f] >= floor) f++;
            int start = first * frame;
            int end = Math.min(s.length, f * frame);
            int crossings = 0;
            for (int i = start + 1; i < end; i++) {
                if ((s[i - 1] < 0f) != (s[i] < 0f)) crossings++;
            }
            // A half-cycle gives one sign change. For example, 4800 samples of a 440 Hz tone have
            // about 264 crossings, and 264 × 16000 / (2 × 4800) = 440 Hz.
            float hz = crossings * (float) stream.sampleRate / (2f * (end - start));
            float[] best = null;
            for (float[] p : pitches) {
                if (best == null || Math.abs(p[0] - hz) < Math.abs(best[0] - hz)) best = p;
            }
            String token = best == null || Math.abs(best[0] - hz) > best[0] * 0.1f ? null : tokens.get((int) best[1]);
            if (token != null) {
                out.add(token);
                times.add(start / (float) stream.sampleRate);
                text.append(token);
            }
        }
        float[] stamps = new float[times.size()];
        for (int i = 0; i < stamps.length; i++) stamps[i] = times.get(i);
        stream.result = new OfflineRecognizerResult(text.toString().trim(), out.toArray(new String[0]), stamps);
    }

    public OfflineRecognizerResult getResult(OfflineStream stream) {
        if (stream.result == null) throw new IllegalStateException("stream not decoded");
        return stream.result;
    }

    public void release() {
        released = true;
    }
}
