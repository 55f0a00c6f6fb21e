/*
 * Builds a VadChunkTranscriber from a downloaded model's files: an offline transducer recognizer
 * plus a voice activity detector, with load failures turned into IOException so callers handle one
 * exception type.
 */
package unnamed;

import com.k2fsa.sherpa.onnx.OfflineModelConfig;
import com.k2fsa.sherpa.onnx.OfflineRecognizer;
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig;
import com.k2fsa.sherpa.onnx.OfflineTransducerModelConfig;
import com.k2fsa.sherpa.onnx.SileroVadModelConfig;
import com.k2fsa.sherpa.onnx.Vad;
import com.k2fsa.sherpa.onnx.VadModelConfig;

import java.io.IOException;

public final class VadChunkTranscriberKt {
    private VadChunkTranscriberKt() {
    }

    /**
     * Loads the model's Parakeet transducer and the silero VAD from its downloaded files. A model not
     * downloaded, or one the engine can't load, is an IOException.
     */
    public static VadChunkTranscriber createTranscriber(ModelSource model, ModelLoader loader) throws IOException {
        // Checked first, so no file paths are read for a model that isn't ready.
        if (!loader.isReady()) {
            throw new IOException(model.label + " is not downloaded");
        }
        OfflineTransducerModelConfig transducer = new OfflineTransducerModelConfig(loader.file("encoder.int8.onnx").getPath(), loader.file("decoder.int8.onnx").getPath(), loader.file("joiner.int8.onnx").getPath());
        OfflineRecognizer recognizer;
        try {
            recognizer = new OfflineRecognizer(null, new OfflineRecognizerConfig(new OfflineModelConfig(transducer, loader.file("tokens.txt").getPath())));
        } catch (RuntimeException e) {
            throw new IOException("Can't load " + model.label, e);
        }
        try {
            // The detector is built after the recognizer, so if the detector fails, the recognizer
            // already exists and has to be freed below.
            return new VadChunkTranscriber(model, recognizer, new Vad(null, new VadModelConfig(new SileroVadModelConfig(loader.file("silero_vad.onnx").getPath()), 16000)));
        } catch (RuntimeException e) {
            // Frees the recognizer already created, which would otherwise stay unreleased when the
            // detector fails.
            recognizer.release();
            throw new IOException("Can't load the voice detector", e);
        }
    }
}
