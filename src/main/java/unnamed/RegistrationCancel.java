package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/** What a cancelled FrameSource clock wait undoes (kind 1): its frame request's registration is withdrawn. */
public final class RegistrationCancel implements Function1<Throwable, Unit> {
    private final DisposableHandle registration;
    public final byte kind;

    public RegistrationCancel(DisposableHandle registration, byte kind) {
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        registration.dispose();
        return Unit.INSTANCE;
    }
}
