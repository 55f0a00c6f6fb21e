package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds the serializer of UnsentMessage's photos (kind 1), a list of strings.
 */
public final class SerializersLambda implements Function0 {
    public final byte kind;

    public SerializersLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }
}
