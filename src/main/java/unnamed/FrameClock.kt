/*
 * Supplies frame times to coroutines as a MonotonicFrameClock in one of three modes fixed by the
 * constructor. It either posts to an Android Choreographer, registers with a FrameSource through a
 * CallbackRegistry, or waits on a Gate before forwarding to another FrameClock. Each mode suspends
 * the caller on a CancellableWaiter built from the intercepted continuation and hands a callback
 * carrying onFrame to the frame source. It also attaches a cancel action so that a cancelled wait
 * undoes its registration. As a context element it is keyed by MonotonicFrameClock.Key.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MonotonicFrameClock

class FrameClock private constructor(
    val kind: Byte,
    val source: Any,
    val state: Any,
) : MonotonicFrameClock {
    constructor(source: Choreographer, dispatcher: UiDispatcher) : this(0, source, dispatcher)
    constructor(source: FrameSource) : this(1, source, CallbackRegistry(1.toByte()))

    // Waits until the gate is open, then delegates to the wrapped clock
    constructor(source: FrameClock) : this(2, source, Gate())

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        return when (kind) {
            0.toByte() -> {
                val dispatcher = state as UiDispatcher
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val waiter = CancellableWaiter(1, continuation.intercepted())
                    waiter.prepare()
                    val callback = FrameCallbackAdapter(waiter, this, onFrame)
                    // When the dispatcher drives this same Choreographer, callbacks are added to
                    // its list under its lock. The dispatcher's own frame callback is posted only
                    // while frameScheduled is false, so many waiters share one posted callback.
                    // Otherwise the callback is posted straight to the Choreographer.
                    if (dispatcher.choreographer == source as Choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatchCallback)
                            }
                        }
                        waiter.onCancel(CancelAction(dispatcher, callback, 1.toByte()))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        waiter.onCancel(CancelAction(this, callback, 2.toByte()))
                    }
                    // By the contract of suspendCoroutineUninterceptedOrReturn, this is either
                    // COROUTINE_SUSPENDED or a result that is already available.
                    waiter.getResult()
                }
            }
            1.toByte() -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val waiter = CancellableWaiter(1, continuation.intercepted())
                    waiter.prepare()
                    val registry = state as CallbackRegistry
                    val request = FrameRequest()
                    request.waiter = waiter
                    request.onFrame = onFrame
                    val registration = registry.register(request, source as FrameSource)
                    waiter.onCancel(RegistrationCancel(registration, 1.toByte()))
                    waiter.getResult()
                }
            }
            else -> {
                val gate = state as Gate
                // If the gate is already open, the caller goes straight to the wrapped clock
                // without suspending.
                val open = synchronized(gate.lock) { gate.isOpen }
                if (!open) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        val waiter = CancellableWaiter(1, continuation.intercepted())
                        waiter.prepare()
                        synchronized(gate.lock) {
                            (gate.waiters as ArrayList<Any?>).add(waiter)
                        }
                        waiter.onCancel(CancelAction(gate, waiter, 8.toByte()))
                        val result = waiter.getResult()
                        // Whatever value resumes the gate waiter is dropped; only the resumption
                        // itself matters before delegating.
                        if (result !== COROUTINE_SUSPENDED) Unit else result
                    }
                }
                (source as FrameClock).withFrameNanos(onFrame)
            }
        } as R
    }

    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    /**
     * Folds as a single element, applying operation once to this.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super.minusKey(key)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super.get(key)
}
