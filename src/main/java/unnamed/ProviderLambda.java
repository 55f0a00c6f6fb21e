package unnamed;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

/** A value made on first use; kind 7: a new random id (ComposeHostView's saved host id). */
public final class ProviderLambda implements Function0<Object> {
    public final byte kind;

    public ProviderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 7) throw new IllegalStateException("ProviderLambda kind " + kind);
        return UUID.randomUUID();
    }
}
