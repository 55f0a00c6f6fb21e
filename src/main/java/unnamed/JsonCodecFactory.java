package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;

/**
 * Gives the JSON format of the word list (kind 17, Vocabulary.json): the default settings.
 */
public final class JsonCodecFactory implements Function0 {
    public final byte kind;

    public JsonCodecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Json.Default;
    }
}
