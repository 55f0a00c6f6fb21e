package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The gestures of ComposeWidgets.OptionPicker's scale, picked by kind: 0 chooses the stop where a
 * press is released, 1 follows a finger dragged along the scale. Each waits for pointer events in
 * the Main pass for as long as the pointer input runs.
 */
public final class StopGestureHandler implements PointerInputEventHandler {
    /** How far, in dp, the end stops sit in from the scale's edges (the knob's radius). */
    public static final float INSET = 12.0F;

    public final Function1 select;
    public final List options;
    public final byte kind;

    public StopGestureHandler(Function1 select, List options, byte kind) {
        this.select = select;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return scope.awaitPointerEventScope((Function2) (events, completion) ->
                new EventLoop((AwaitPointerEventScope) events, (Continuation) completion).run(), continuation);
    }

    /** Handles one event: a release (kind 0) or a pressed move (kind 1) chooses the stop under the pointer. */
    void handle(AwaitPointerEventScope events, PointerSnapshot event) {
        if (event.changes.isEmpty()) {
            return;
        }
        PointerChange change = (PointerChange) event.changes.get(0);
        boolean chosen = kind == 0 ? PointerChange.changedToUp(change) && !PointerChange.isOutOfBounds(change, events.getSize())
                : change.pressed && PointerChange.positionChanged(change);
        if (chosen) {
            float x = Float.intBitsToFloat((int) (change.position >> 32));
            select.invoke(StopSelector.stopAt(x, IntSize.getWidth(events.getSize()), events.toPx(INSET), options.size()));
            change.consume();
        }
    }

    /** Waits for event after event; resumed with each event that arrives after a suspension. */
    final class EventLoop implements Continuation<Object> {
        final AwaitPointerEventScope events;
        final Continuation completion;

        EventLoop(AwaitPointerEventScope events, Continuation completion) {
            this.events = events;
            this.completion = completion;
        }

        Object run() {
            while (true) {
                Object event = events.awaitPointerEvent(DispatchPass.Main, this);
                if (event == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return event;
                }
                handle(events, (PointerSnapshot) event);
            }
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof Result.Failure) {
                completion.resumeWith(result);
                return;
            }
            handle(events, (PointerSnapshot) result);
            run();
        }
    }
}
