package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ViewConfiguration
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stand-in for Compose foundation's drag gesture detection (foundation is not served here), in the
 * form the files call it from Java: detectDrag is detectDragGesturesAfterLongPress.
 */
object CoroutineSupport {
    /**
     * Runs for as long as the pointer input lives. A press held still (within the 8 dp touch slop,
     * nothing consuming it) for the long-press time is a drag: onDragStart gets where it is held (an
     * Offset); from then on each move goes to onDrag with the change and how far it moved, and its
     * release to onDragEnd, all of them consumed so that no tap or scroll takes them. A press that
     * moves, lifts or is consumed first is left alone. A null callback is none; defaults is Kotlin's
     * mask of the library's defaulted arguments, which a null stands for here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun detectDrag(
        scope: PointerInputScope,
        onDragStart: Function1<Any?, Any?>?,
        onDrag: Function2<Any?, Any?, Any?>?,
        onDragEnd: Function0<Any?>?,
        continuation: Continuation<Any?>,
        defaults: Int,
    ): Any? {
        val gestures: suspend AwaitPointerEventScope.() -> Any? = {
            while (true) {
                val down = next()
                if (down != null && down.pressed && !down.previousPressed && held(down)) {
                    onDragStart?.invoke(Offset(down.position))
                    while (true) {
                        val change = next() ?: continue
                        change.consume()
                        if (!change.pressed) break
                        onDrag?.invoke(change, Offset(Offset.minus(change.position, change.previousPosition)))
                    }
                    onDragEnd?.invoke()
                }
            }
        }
        val run: suspend () -> Any? = { scope.awaitPointerEventScope(gestures as Function2<Any?, Any?, Any?>) }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun AwaitPointerEventScope.next(): PointerChange? =
        (awaitPointerEvent(DispatchPass.Main) as PointerSnapshot).changes.firstOrNull() as PointerChange?

    /**
     * Whether the press [down] stays for the long-press time: the main looper ends the wait for the
     * next event then (as foundation's withTimeout does); an event that moves or lifts it first, or
     * that another node consumed, says no.
     */
    private suspend fun AwaitPointerEventScope.held(down: PointerChange): Boolean {
        val handler = Handler(Looper.getMainLooper())
        val timeout = Runnable { (this as QueuedEvent).cancel(HoldTimeout()) }
        handler.postDelayed(timeout, ViewConfiguration.getLongPressTimeout().toLong())
        try {
            val slop = toPx(8f)
            while (true) {
                val change = next() ?: continue
                if (!change.pressed || change.isConsumed() || Offset.getDistance(Offset.minus(change.position, down.position)) > slop) return false
            }
        } catch (e: HoldTimeout) {
            return true
        } finally {
            handler.removeCallbacks(timeout)
        }
    }

    /** Ends the wait for an event once the press has been held. */
    class HoldTimeout : CancellationException("held")
}
