// Stand-in for sherpa-onnx's OfflineRecognizerConfig (the native speech engine can't be had here).
package com.k2fsa.sherpa.onnx;

public class OfflineRecognizerConfig {
    public final OfflineModelConfig modelConfig;

    public OfflineRecognizerConfig(OfflineModelConfig modelConfig) {
        this.modelConfig = modelConfig;
    }
}
