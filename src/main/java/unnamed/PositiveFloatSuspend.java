/*
 * A suspend lambda that takes a float and returns whether it is greater than zero. Its body never
 * suspends.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
public final class PositiveFloatSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public float progress;

    public PositiveFloatSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        float floatValue = ((Number) p1).floatValue();
        // invoke builds a fresh instance through create, so progress is set per call, then runs
        // that instance's body at once with Unit.
        PositiveFloatSuspend create = (PositiveFloatSuspend) create(floatValue, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return create.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PositiveFloatSuspend suspend = new PositiveFloatSuspend(2, completion);
        // The Number argument is unboxed here, and a non-Number throws ClassCastException.
        suspend.progress = ((Number) value).floatValue();
        return suspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Zero, negative values and NaN all give false, while 0.25 gives true. The boolean is
        // boxed as the result.
        boolean z = progress > 0.0f;
        return z;
    }
}
