/*
 * Runs one of many single-argument bodies chosen by kind, casting state to the object each kind
 * expects and what to its argument. The bodies cover a slider drag that keeps fractional
 * leftovers, a saveability check, a recomposer shutdown done under its lock, and disposals
 * returned after a dialog or host is shown. They also cover two paged drag handlers that gather
 * scroll in a pending amount and move by whole pages, closing an input session, and a typeface
 * load. Most kinds return Unit; the drag and slider kinds return floats, and the disposal kinds
 * return a Dispatcher. Only the listed kinds have cases, and every other value falls into the
 * default animation step.
 */
package unnamed;

import kotlinx.coroutines.sync.MutexImpl;

import android.app.Dialog;
import android.view.MotionEvent;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Recomposer;
import kotlin.math.MathKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * The library bodies that were merged into DispatchFunction (the Slider's drag, saveable-state checks,
 * text input sessions and connections, the Recomposer's effect job, pointer interop, dialog, popup and
 * sheet disposals, lazy-layout paging drags, the typeface loader, an animation step), chosen by kind like
 * DispatchFunction's own; state is cast to the type each kind expects.
 */
public final class LibraryDispatchFunction implements Function1 {
    public final Object state;
    public final byte kind;

    /**
     * Fixes the kind at 17 and keeps only the mutex as state.
     */
    public LibraryDispatchFunction(final MutexImpl deferred, final DelegatingSelectClause clause) {
        super();
        this.kind = 17;
        this.state = deferred;
    }

    public LibraryDispatchFunction(final Object state, final byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object what) {
        switch (this.kind) {
            case 17: {
                final MutexImpl deferred = (MutexImpl) this.state;
                final Throwable cause = (Throwable) what;
                // The mutex is unlocked with a null owner whatever the completion cause is.
                deferred.unlock(null);
                return Unit.INSTANCE;
            }
            case 28: {
                final Slider slider = (Slider) this.state;
                final float delta = (Float) what;
                final SnapshotMutableIntStateImpl stats = slider.stats;
                // The int value, the delta and the carried fraction are summed, clamped to zero
                // through bounds.getMax(), and only the rounded whole part is applied, with the
                // rest kept in carry. For example, value 10, delta 2.3 and carry 0.4 give 12.7;
                // with max 20, 3 is added and carry becomes -0.3, and delta 2.3 is returned. With
                // max 12, 2 is added, carry becomes 0 and 2.0 is returned.
                final float target = stats.getIntValue() + delta + slider.carry;
                final float clamp = RangesKt.coerceIn(target, 0.0f, slider.bounds.getMax());
                final boolean unclamped = target == clamp;
                final float applied = clamp - stats.getIntValue();
                final int round = Math.round(applied);
                stats.setIntValue(stats.getIntValue() + round);
                slider.carry = applied - round;
                return unclamped ? delta : applied;
            }
            case 27: {
                final Holder holder = (Holder) this.state;
                final SaveableStateRegistry resources = holder.resources;
                // With no registry every value counts as saveable.
                boolean contained = true;
                if (resources != null) {
                    contained = resources.canBeSaved(what);
                }
                return contained;
            }
            case 25: {
                ((Connection) this.state).handle((if0) what);
                return Unit.INSTANCE;
            }
            case 24: {
                final v42 recomposer = (v42) this.state;
                final Throwable t = (Throwable) what;
                // The new exception carries the job's completion cause. Under the lock
                // recomposer.c, a running job moves the state to ShuttingDown and is cancelled,
                // and a LibraryTaskLambda of kind 13 finishes the shutdown when it completes.
                // Without a job, the exception is stored in e and the state goes straight to
                // ShutDown.
                final CancellationException ex = new CancellationException("Recomposer effect job completed");
                ex.initCause(t);
                synchronized (recomposer.c) {
                    final Job job = recomposer.d;
                    if (job != null) {
                        final MutableStateFlow recomposerState = recomposer.u;
                        final Recomposer.State shuttingDown = Recomposer.State.ShuttingDown;
                        recomposerState.setValue(shuttingDown);
                        job.cancel(ex);
                        recomposer.r = null;
                        job.invokeOnCompletion(new LibraryTaskLambda(recomposer, t, (byte) 13));
                    }
                    else {
                        recomposer.e = ex;
                        final MutableStateFlow recomposerState = recomposer.u;
                        final Recomposer.State shutDown = Recomposer.State.ShutDown;
                        recomposerState.setValue(shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ((Sink) this.state).emit(what);
                return Unit.INSTANCE;
            }
            case 22: {
                final ListenerHolder listenerHolder = (ListenerHolder) this.state;
                final MotionEvent motionEvent = (MotionEvent) what;
                final Listener listener = (Listener) listenerHolder.getListener();
                listener.invoke(motionEvent);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Notifier) this.state).post((tl1) what);
                return true;
            }
            // Always reports true after posting the argument to the notifier.
            case 16: {
                final Dialog dialog = (PopupDialog) this.state;
                final Request request = (Request) what;
                // The dialog is shown first, and a Dispatcher of kind 10 wrapping it is returned
                // as the disposal.
                dialog.show();
                final Dispatcher closeDisposable = new Dispatcher(dialog, (byte) 10);
                return closeDisposable;
            }
            case 14: {
                final DragTrackerState dragTrackerState = (DragTrackerState) this.state;
                // The drag delta is negated on entry and on return, so the caller sees consumption
                // in its own sign. A drag toward a side that cannot scroll consumes 0.
                float delta = -(Float) what;
                float consumed = 0.0f;
                final MutableState pages = dragTrackerState.pages;
                if (!(delta < 0.0f && !dragTrackerState.canScrollBackward() || delta > 0.0f && !dragTrackerState.canScrollForward())) {
                    if (!(Math.abs(dragTrackerState.pendingScroll) <= 0.5f)) {
                        Checks.warn("entered drag with non-zero pending scroll");
                    }
                    // Scroll builds up in pendingScroll until it exceeds half a pixel; only then
                    // is the rounded amount used to look up a page. If an anchor exists, it must
                    // also move by the same amount for the page to be accepted.
                    if (Math.abs(dragTrackerState.pendingScroll += delta) > 0.5f) {
                        final float pendingScroll = dragTrackerState.pendingScroll;
                        final int roundToInt = MathKt.roundToInt(pendingScroll);
                        final PageData page = ((PageData) pages.getValue()).findPage(roundToInt, !dragTrackerState.reverse);
                        PageData pageData = null;
                        if (page != null) {
                            final PageData anchor = dragTrackerState.anchor;
                            if (anchor != null) {
                                final PageData page2 = anchor.findPage(roundToInt, true);
                                if (page2 != null) {
                                    dragTrackerState.anchor = page2;
                                    pageData = page;
                                }
                            }
                            else {
                                pageData = page;
                            }
                        }
                        if (pageData != null) {
                            dragTrackerState.setPage(pageData, dragTrackerState.reverse, true);
                            dragTrackerState.changed.setValue(Unit.INSTANCE);
                            // The amount passed to onDrag is how far pendingScroll fell across the
                            // calls in between, measured from the value captured before them.
                            dragTrackerState.onDrag(pendingScroll - dragTrackerState.pendingScroll, pageData);
                        }
                        else {
                            final LayoutNode typography = dragTrackerState.typography;
                            if (typography != null) {
                                typography.k();
                            }
                            dragTrackerState.onDrag(pendingScroll - dragTrackerState.pendingScroll, (PageData) pages.getValue());
                        }
                    }
                    // Any pending amount still over half a pixel is treated as not consumed and
                    // cleared. For example, a delta of 3.2 with 0.7 left pending consumes 2.5 and
                    // returns -2.5.
                    if (!(Math.abs(dragTrackerState.pendingScroll) <= 0.5f)) {
                        delta -= dragTrackerState.pendingScroll;
                        dragTrackerState.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 12: {
                final Sequencer sequencer = (Sequencer) this.state;
                final int intValue2 = (int) what;
                return sequencer.next(sequencer.seed, intValue2);
            }
            case 10: {
                final SheetHost sheetHost = (SheetHost) this.state;
                final Request request = (Request) what;
                // Returns a Dispatcher of kind 9 around the sheet host as the disposal; the
                // request argument is not used.
                return new Dispatcher(sheetHost, (byte) 9);
            }
            case 9: {
                final OverlayHost overlayHost = (OverlayHost) this.state;
                final Request request = (Request) what;
                // Returns a Dispatcher of kind 7 around the overlay host as the disposal; the
                // request argument is not used.
                return new Dispatcher(overlayHost, (byte) 7);
            }
            case 8: {
                final DragTracker dragTracker = (DragTracker) this.state;
                float delta = -(Float) what;
                float consumed = 0.0f;
                // Follows the same steps as kind 14 on a DragTracker, except that when no page is
                // found, onDrag receives currentPage() instead of the value held in pages.
                if (!(delta < 0.0f && !dragTracker.canScrollBackward() || delta > 0.0f && !dragTracker.canScrollForward())) {
                    if (!(Math.abs(dragTracker.pendingScroll) <= 0.5f)) {
                        Checks.warn("entered drag with non-zero pending scroll");
                    }
                    if (Math.abs(dragTracker.pendingScroll += delta) > 0.5f) {
                        final float pendingScroll2 = dragTracker.pendingScroll;
                        final int roundToInt2 = MathKt.roundToInt(pendingScroll2);
                        final PageItem page3 = ((PageItem) dragTracker.pages.getValue()).findPage(roundToInt2, !dragTracker.reverse);
                        PageItem pageItem = null;
                        if (page3 != null) {
                            final PageItem anchor2 = dragTracker.anchor;
                            if (anchor2 != null) {
                                final PageItem page5 = anchor2.findPage(roundToInt2, true);
                                if (page5 != null) {
                                    dragTracker.anchor = page5;
                                    pageItem = page3;
                                }
                            }
                            else {
                                pageItem = page3;
                            }
                        }
                        if (pageItem != null) {
                            dragTracker.setPage(pageItem, dragTracker.reverse, true);
                            dragTracker.changed.setValue(Unit.INSTANCE);
                            dragTracker.onDrag(pendingScroll2 - dragTracker.pendingScroll, pageItem);
                        }
                        else {
                            final LayoutNode typography2 = dragTracker.typography;
                            if (typography2 != null) {
                                typography2.k();
                            }
                            dragTracker.onDrag(pendingScroll2 - dragTracker.pendingScroll, dragTracker.currentPage());
                        }
                    }
                    if (!(Math.abs(dragTracker.pendingScroll) <= 0.5f)) {
                        delta -= dragTracker.pendingScroll;
                        dragTracker.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 7: {
                return ((IndexedLookup) this.state).get((Integer) what);
            }
            case 4: {
                final InputSessionRegistry registry = (InputSessionRegistry) this.state;
                final InputSession session = (InputSession) what;
                // The session's connection is closed and cleared before the session is removed
                // from the registry.
                final Connection connection = session.connection;
                if (connection != null) {
                    connection.closeConnection();
                    session.connection = null;
                }
                final lo1 sessions = registry.sessions;
                final Object[] content = sessions.e;
                final int size = sessions.g;
                int index = 0;
                // Find the closed session among the registered ones.
                while (true) {
                    // The search uses Intrinsics.areEqual, so only the first equal entry is
                    // removed; if none matches, nothing is removed.
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual((SessionRef) content[index], session)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    sessions.k(index);
                }
                // onSessionsCleared runs whenever the list is empty after this call, even when the
                // session was not found in it.
                if (sessions.g == 0) {
                    registry.owner.onSessionsCleared();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final ValueController controller = (ValueController) this.state;
                final EditValue value = (EditValue) what;
                // The controller is updated before the callback runs, so the callback sees the new
                // value already applied; a null callback is skipped.
                controller.update(value);
                final Function1 onValueChange = controller.onValueChange;
                if (onValueChange != null) {
                    onValueChange.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final DrawHost drawHost = (DrawHost) this.state;
                final DrawScope drawScope4 = (DrawScope) what;
                final io canvas = drawScope4.getDrawContext().g();
                final Renderer renderer = drawHost.renderer;
                // Nothing is drawn while no renderer is set.
                if (renderer != null) {
                    renderer.draw(canvas, (GraphicsLayer) drawScope4.getDrawContext().b);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ValueMapper valueMapper = (ValueMapperImpl) this.state;
                final Unit unit = Unit.INSTANCE;
                // Gate.claimed is read through the class, so transform runs only for the call that
                // flips it from false to true, and calls through any instance afterwards return
                // Unit without it.
                if (Gate.claimed.compareAndSet(false, true)) {
                    valueMapper.transform(unit);
                }
                return unit;
            }
            case 0: {
                final TypefaceLoader typefaceLoader = (TypefaceLoader) this.state;
                final TypefaceKey typefaceKey = (TypefaceKey) what;
                final do0 weight = typefaceKey.weight;
                final int styleCode = typefaceKey.styleCode;
                final int sizeCode = typefaceKey.sizeCode;
                // The key is rebuilt with its first field null and the same weight, style and size
                // codes, and the loaded result's current value is returned.
                return typefaceLoader.load(new TypefaceKey(null, weight, styleCode, sizeCode)).getValue();
            }
            default: {
                final pc2 animationState = (pc2) this.state;
                final PackedValue value = (PackedValue) what;
                // The animation state combines its k and j fields with the incoming packed value,
                // and the packed long result is wrapped in a new PackedValue.
                final long next = animationState.d(animationState.k, value.packed, animationState.j);
                return new PackedValue(next);
            }
        }
    }
}
