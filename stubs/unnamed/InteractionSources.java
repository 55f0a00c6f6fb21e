/*
 * Keeps an EventEmitter in the composer's remembered slot and folds its press events into a
 * remembered boolean State, recomputed after every event from the presses still open; each call
 * reads its slots in order, so calls must come in the same order on every recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for foundation's remember { MutableInteractionSource() } and
 * collectIsPressedAsState: an EventEmitter kept across recompositions, and a State that is
 * true while a press it carried has not been released or cancelled.
 */
public final class InteractionSources {
    private InteractionSources() {
    }

    public static EventEmitter rememberSource(Composer composer) {
        Object source = composer.rememberedValue();
        if (source == Composer.Companion.getEmpty()) {
            source = new EventEmitter();
            composer.updateRememberedValue(source);
        }
        return (EventEmitter) source;
    }

    /** The remember block's body alone: a new source stored in the slot just read empty. */
    public static EventEmitter newSource(Composer composer) {
        EventEmitter source = new EventEmitter();
        composer.updateRememberedValue(source);
        return source;
    }

    public static State collectIsPressed(EventEmitter source, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState pressed = (MutableState) remembered;
        boolean changed = composer.changed(source);
        Object collect = composer.rememberedValue();
        if (changed || collect == Composer.Companion.getEmpty()) {
            List<PressInteraction> presses = new ArrayList<>();
            FlowCollector collector = (event, continuation) -> {
                if (event instanceof PressInteraction) {
                    presses.add((PressInteraction) event);
                } else if (event instanceof PressInteraction.Release) {
                    presses.remove(((PressInteraction.Release) event).press);
                } else if (event instanceof PressInteraction.Cancel) {
                    presses.remove(((PressInteraction.Cancel) event).press);
                }
                pressed.setValue(!presses.isEmpty());
                return Unit.INSTANCE;
            };
            collect = (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                    source.events.collect(collector, (kotlin.coroutines.Continuation) continuation);
            composer.updateRememberedValue(collect);
        }
        EffectsKt.LaunchedEffect(source, (kotlin.jvm.functions.Function2) collect, composer, 0);
        return pressed;
    }
}
