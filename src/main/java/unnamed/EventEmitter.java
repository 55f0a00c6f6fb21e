/*
 * Broadcasts AppEvent values through a shared flow with no replay and one extra buffer slot. With
 * DROP_OLDEST, a full buffer discards its oldest event instead of suspending, so emit returns
 * without waiting and the tryEmit in send always succeeds.
 */
package unnamed;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
public final class EventEmitter {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(AppEvent event, Continuation continuation) {
        Object send = events.emit(event, continuation);
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }

    public final void send(AppEvent event) {
        events.tryEmit(event);
    }
}
