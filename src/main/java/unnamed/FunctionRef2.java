/*
 * Lets DictationManager.heard be passed where a Function2 is wanted, unboxing its two arguments
 * into a float level and a double of seconds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a two-argument method; kind 0 is DictationManager::heard. */
public final class FunctionRef2 extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public FunctionRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only kind 0 is handled; any other kind throws at the call, not at construction.
        if (kind != 0) throw new IllegalStateException("FunctionRef2 kind " + kind);
        ((DictationManager) this.receiver).heard(((Number) first).floatValue(), ((Number) second).doubleValue());
        return Unit.INSTANCE;
    }
}
