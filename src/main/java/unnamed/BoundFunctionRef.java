package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a two-argument method; kind 0 is ComposableWrapper::invoke(Composer, int),
 * the restart that a scope runs to compose the wrapper again.
 */
public final class BoundFunctionRef extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((ComposableWrapper) this.receiver).invokeComposable(((Number) changed).intValue(), (Composer) composer);
    }
}
