package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 23: the Android recogniser's input level (rmsdB) for DictationManager, passed on to heard
 * as a level from 0 to 1 with the seconds since listening began.
 */
public final class EventCallback implements Function1 {
    public final DictationManager owner;
    public final byte kind;

    public EventCallback(DictationManager owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind != 23) throw new IllegalStateException("EventCallback kind " + kind);
        DictationManager manager = owner;
        // Android reports about -2 dB in silence and up to 10 dB for loud speech.
        float rmsdB = ((Number) value).floatValue();
        float level = Math.max(0f, Math.min(1f, (rmsdB + 2f) / 12f));
        DictationSession session = manager.pendingStart;
        // Above the silence floor, the session counts as having heard speech.
        if (session != null && rmsdB > 0f) session.heard = true;
        manager.heard(level, (System.currentTimeMillis() - manager.startedAt) / 1000.0);
        return Unit.INSTANCE;
    }
}
