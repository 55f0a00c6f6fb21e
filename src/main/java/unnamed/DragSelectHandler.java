/*
 * Pointer input handler for drag gestures over a list. Each invocation builds a filter action from
 * items, threshold and slots, wraps start, move and end callbacks around the captured state, and
 * passes all three to detectDrag. Start receives slots, onDrop, layoutState, startState,
 * hoverState and onReorder; move receives the filter action and endState; end receives the filter
 * action and onReorder.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragSelectHandler implements PointerInputEventHandler {
    public final List items;
    public final float threshold;
    public final ArrayList slots;
    public final Function1 onDrop;
    public final DragHost layoutState;
    public final MutableState startState;
    public final MutableState hoverState;
    public final Function1 onReorder;
    /**
     * Reaches only the move callback.
     */
    public final MutableState endState;

    public DragSelectHandler(List items, float threshold, ArrayList slots, Function1 onDrop, DragHost layoutState, MutableState startState, MutableState hoverState, Function1 onReorder, MutableState endState) {
        this.items = items;
        this.threshold = threshold;
        this.slots = slots;
        this.onDrop = onDrop;
        this.layoutState = layoutState;
        this.startState = startState;
        this.hoverState = hoverState;
        this.onReorder = onReorder;
        this.endState = endState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // One instance per invocation, shared by the move and end callbacks, so both act on the
        // same object.
        ListFilterAction listFilterAction = new ListFilterAction(this.items, this.threshold, this.slots, (byte) 2);
        DragStartHandler dragStart = new DragStartHandler(this.slots, this.onDrop, this.layoutState, this.startState, this.hoverState, this.onReorder, (byte) 1);
        DragMoveHandler dragMove = new DragMoveHandler(listFilterAction, this.endState, null, (byte) 0);
        SwitchLambda dragEnd = new SwitchLambda(listFilterAction, this.onReorder, (byte) 14);
        // A move callback is supplied here, so each drag step reaches it.
        Object objInvoke = CoroutineSupport.detectDrag(pointerInputScope, dragStart, dragMove, dragEnd, continuation, 1);
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }
}
