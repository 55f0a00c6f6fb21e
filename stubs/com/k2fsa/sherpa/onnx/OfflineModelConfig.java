// Stand-in for sherpa-onnx's OfflineModelConfig (the native speech engine can't be had here): the model
// files an OfflineRecognizer loads.
package com.k2fsa.sherpa.onnx;

public class OfflineModelConfig {
    public final OfflineTransducerModelConfig transducer;
    public final String tokens;

    public OfflineModelConfig(OfflineTransducerModelConfig transducer, String tokens) {
        this.transducer = transducer;
        this.tokens = tokens;
    }
}
