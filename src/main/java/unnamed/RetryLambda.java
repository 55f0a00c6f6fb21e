package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The Transcribe Again chip's click (kind 1): hears the recording again unless that is already under way. */
public final class RetryLambda implements Function0 {
    public final boolean busy;
    public final Function0 retry;
    public final byte kind;

    public RetryLambda(boolean busy, Function0 retry, byte kind) {
        this.busy = busy;
        this.retry = retry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("unknown retry kind " + kind);
        }
        if (!busy) {
            retry.invoke();
        }
        return Unit.INSTANCE;
    }
}
