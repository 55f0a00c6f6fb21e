// Stand-in for sherpa-onnx's SileroVadModelConfig (the native speech engine can't be had here): the path of
// the VAD model file.
package com.k2fsa.sherpa.onnx;

public class SileroVadModelConfig {
    public final String model;

    public SileroVadModelConfig(String model) {
        this.model = model;
    }
}
