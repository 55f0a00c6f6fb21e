package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The voice settings' Automatic row (kind 8): no microphone is chosen, Android picks. */
public final class SelectAutomaticLambda implements Function0 {
    public final DeviceRouter router;
    public final byte kind;

    public SelectAutomaticLambda(DeviceRouter router, byte kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        router.select(null);
        return Unit.INSTANCE;
    }
}
