// Stand-in for sherpa-onnx's VadModelConfig (the native speech engine can't be had here).
package com.k2fsa.sherpa.onnx;

public class VadModelConfig {
    public final SileroVadModelConfig sileroVadModelConfig;
    public final int sampleRate;

    public VadModelConfig(SileroVadModelConfig sileroVadModelConfig, int sampleRate) {
        this.sileroVadModelConfig = sileroVadModelConfig;
        this.sampleRate = sampleRate;
    }
}
