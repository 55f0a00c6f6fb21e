/*
 * Hands out the single MessageRecordSerializer for reading and writing transcripts.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MessageRecordCompanion {
    public final KSerializer serializer() {
        return MessageRecordSerializer.INSTANCE;
    }
}
