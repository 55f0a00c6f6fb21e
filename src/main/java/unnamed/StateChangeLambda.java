/*
 * One suspend lambda class serves two predicates, chosen by kind. Kind 0 reports whether a
 * ServiceState is ShutDown; any other kind reports whether a LaunchState differs from START.
 * invoke first asks create for a fresh instance that holds the argument, then runs invokeSuspend
 * on it. invokeSuspend rethrows a failed result before comparing.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
public final class StateChangeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The argument captured by create and read by invokeSuspend.
     */
    public Object state;
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every kind other than 0 takes the LaunchState branch.
        switch (kind) {
            case 0:
                ServiceState state2 = (ServiceState) obj;
                StateChangeLambda imePlatformAdapter = (StateChangeLambda) create(state2, (Continuation) obj2);
                return imePlatformAdapter.invokeSuspend(unit);
            default:
                LaunchState startState = (LaunchState) obj;
                StateChangeLambda visibilityObserver = (StateChangeLambda) create(startState, (Continuation) obj2);
                return visibilityObserver.invokeSuspend(unit);
        }
    }

    public StateChangeLambda(int i, Continuation continuation, byte type) {
        super(i, continuation);
        this.kind = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                // Arity 2 matches the Function2 shape; the fresh instance keeps kind 0, so the
                // same predicate runs on it.
                StateChangeLambda imePlatformAdapter = new StateChangeLambda(2, continuation, (byte) 0);
                imePlatformAdapter.state = obj;
                return imePlatformAdapter;
            }
            default:
                StateChangeLambda visibilityObserver = new StateChangeLambda(2, continuation, (byte) 1);
                visibilityObserver.state = obj;
                return visibilityObserver;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // Identity comparison is exact for enum constants.
                return Boolean.valueOf(((ServiceState) state) == ServiceState.ShutDown);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // For example, START gives false and any other LaunchState gives true.
                return Boolean.valueOf(((LaunchState) state) != LaunchState.START);
            }
        }
    }
}
