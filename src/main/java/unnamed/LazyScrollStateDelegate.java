/*
 * Scrollable state that forwards scroll progress, raw deltas and scroll calls to a wrapped state.
 * Whether scrolling forward or backward is possible comes instead from two derived states built
 * over a TextFieldScrollerPosition.
 */
package unnamed;

import androidx.compose.runtime.State;


import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class LazyScrollStateDelegate implements ScrollableState {
    public final ScrollableState state;
    public final State canScrollForwardDelegate;
    public final State canScrollBackwardDelegate;

    public LazyScrollStateDelegate(ScrollableState scrollableState, TextFieldScrollerPosition scrollStateHost) {
        this.state = scrollableState;
        // derivedStateOf caches each predicate's result and recomputes it only when snapshot state
        // it read changes, so repeated reads stay cheap.
        this.canScrollForwardDelegate = SnapshotStateKt.derivedStateOf(new RangeCheckPredicate(scrollStateHost, (byte) 0));
        this.canScrollBackwardDelegate = SnapshotStateKt.derivedStateOf(new RangeCheckPredicate(scrollStateHost, (byte) 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.state.isScrollInProgress();
    }

    @Override
    public final boolean getCanScrollForward() {
        // Reading the value inside composition or a snapshot observer also subscribes the reader
        // to changes of the underlying position.
        return ((Boolean) this.canScrollForwardDelegate.getValue()).booleanValue();
    }

    @Override
    public final boolean getCanScrollBackward() {
        return ((Boolean) this.canScrollBackwardDelegate.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.state.dispatchRawDelta(delta);
    }

    @Override
    public final Object scroll(MutatePriority mutatePriority, Function2 function2, Continuation continuationBase) {
        return this.state.scroll(mutatePriority, function2, continuationBase);
    }
}
