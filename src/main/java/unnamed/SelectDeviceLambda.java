package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A microphone row of the voice settings (kind 0): that microphone is chosen. */
public final class SelectDeviceLambda implements Function0 {
    public final DeviceRouter router;
    public final AudioDevice device;
    public final byte kind;

    public SelectDeviceLambda(DeviceRouter router, AudioDevice device, byte kind) {
        this.router = router;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        router.select(device);
        return Unit.INSTANCE;
    }
}
