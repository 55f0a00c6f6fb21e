/*
 * Supplies the KSerializer for daily keystroke stats by returning
 * DailyKeystrokeStatsSerializer.INSTANCE on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public SerializerCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return DailyKeystrokeStatsSerializer.INSTANCE;
    }
}
