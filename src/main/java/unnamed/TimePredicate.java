package unnamed;

import kotlin.jvm.functions.Function1;

/** True for a removed badge whose fade has ended by now. */
public final class TimePredicate implements Function1 {
    public final long now;

    public TimePredicate(long now, byte kind) {
        this.now = now;
    }

    @Override
    public Object invoke(Object chip) {
        return (now - ((RemovedChip) chip).time) / 1000.0f >= BadgePainter.labelPadding.duration;
    }
}
