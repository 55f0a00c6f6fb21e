// Stand-in for sherpa-onnx's OfflineTransducerModelConfig (the native speech engine can't be had here):
// the paths of a transducer model's three files. The stand-in recogniser reads only the encoder file.
package com.k2fsa.sherpa.onnx;

public class OfflineTransducerModelConfig {
    public final String encoder;
    public final String decoder;
    public final String joiner;

    public OfflineTransducerModelConfig(String encoder, String decoder, String joiner) {
        this.encoder = encoder;
        this.decoder = decoder;
        this.joiner = joiner;
    }
}
