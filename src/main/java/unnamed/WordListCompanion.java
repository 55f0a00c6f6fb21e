/*
 * Hands out the shared WordListSerializer as the class's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WordListCompanion {
    public final KSerializer serializer() {
        return WordListSerializer.INSTANCE;
    }
}
