package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A day's typing statistics, typed and said.
 */
public final class DailyKeystrokeStats {
    public final TypingStats typed;
    public final TypingStats voice;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public DailyKeystrokeStats(int seen, TypingStats typed, TypingStats voice) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DailyKeystrokeStatsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.typed = typed;
        this.voice = voice;
    }
}
