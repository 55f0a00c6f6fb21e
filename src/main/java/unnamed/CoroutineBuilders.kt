/*
 * Suspends the caller while a block runs in a combined context, or starts a new coroutine in a
 * scope. runWithContext takes one of three paths. If the merged context equals the caller's, the
 * block runs in place. If the interceptor differs, the block is dispatched and then races a
 * volatile decision flag. Otherwise the block runs on the current thread with the thread-context
 * elements swapped in. The async and launch helpers read the bits of defaults to stand in for
 * omitted arguments.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * kotlinx.coroutines' withContext, async and launch as the first commit carries them, split from
 * TypingStatsComposables, which held unrelated things. The served library's own builders are the
 * ones that run; this copy needs its internal classes, so it stays out of the build.
 */
object CoroutineBuilders {
    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val oldContext = continuation.context
            val newContext = if (!context.fold(false, SpecHolder(2.toByte()))) {
                oldContext + context
            } else {
                UiUtils.foldCopies(oldContext, context, false)
            }
            // Throws before any work starts if the merged context's job is already cancelled.
            newContext.ensureActive()

            // When the merged context equals the caller's, no switch is needed, so the block
            // starts at once on this thread.
            if (newContext === oldContext) {
                val coroutine = ImmediateCoroutine(continuation, newContext)
                return@suspendCoroutineUninterceptedOrReturn ResultHelpers.startUndispatched(coroutine, true, coroutine, block)
            }

            if (newContext[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
                val coroutine = DispatchedCoroutine(continuation, newContext)
                try {
                    ComposableLambdas.resumeCancellableWith(
                        CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(coroutine, coroutine, block)),
                        Unit
                    )
                } catch (e: Throwable) {
                    // If dispatching fails, the unwrapped cause completes the coroutine as a
                    // failure and is also rethrown to the caller.
                    var cause = e
                    if (cause is WrappedException) {
                        cause = cause.wrapped
                    }
                    coroutine.resumeWith(Result.failure(cause))
                    throw cause
                }

                // 0 = undecided, 1 = suspended, 2 = already resumed.
                do {
                    // The loop tries to move the flag from 0 to 1 and retries only if another
                    // thread changes it first. If the flag already reads 2, the block finished
                    // before this point, so its result is returned or its failure thrown directly.
                    val unsafe = UnsafeAccess.unsafe
                    val offset = DispatchedCoroutine.decisionOffset
                    val decision = unsafe.getIntVolatile(coroutine, offset)
                    if (decision != 0) {
                        if (decision == 2) {
                            val state = JobStates.unbox(coroutine.currentState())
                            if (state is FailureState) {
                                throw state.cause
                            }
                            return@suspendCoroutineUninterceptedOrReturn state
                        }
                        // Finding 1 here means a second suspension of the same coroutine, which
                        // the state machine does not allow.
                        error("Already suspended")
                        return@suspendCoroutineUninterceptedOrReturn null
                    }
                } while (!unsafe.compareAndSwapInt(coroutine, offset, 0, 1))
                // After the swap to 1, the later resume delivers the result through the caller's
                // continuation.
                return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }

            // The interceptor is the same but other elements differ. The finally block restores
            // the thread's previous context even when the block throws.
            val coroutine = ScopedCoroutine(continuation, newContext)
            val threadContext = coroutine.coroutineContext
            val oldValue = InputModifiers.updateThreadContext(threadContext, null)
            try {
                ResultHelpers.startUndispatched(coroutine, true, coroutine, block)
            } finally {
                InputModifiers.restoreThreadContext(threadContext, oldValue)
            }
        }

    @JvmStatic
    fun asyncWithDefaults(scope: CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, defaults: Int): AsyncCoroutine {
        // Bit 1 of defaults marks the context as omitted. For example, defaults = 1 uses
        // EmptyCoroutineContext, while defaults = 0 uses the given context.
        val combined = UiUtils.chainContext(scope, if ((defaults and 1) != 0) EmptyCoroutineContext else context)
        val coroutine = AsyncCoroutine(combined, true)
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
        return coroutine
    }

    @JvmStatic
    fun startCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart,
        block: Function2<Any?, Any?, Any?>,
    ): CoroutineBase {
        val combined = UiUtils.chainContext(scope, context)
        // A LAZY start gets a LazyCoroutine, which keeps the block until it is started.
        val coroutine = if (start == CoroutineStart.LAZY) LazyCoroutine(combined, block) else CoroutineBase(combined, true)
        coroutine.start(start, coroutine, block)
        return coroutine
    }

    /**
     * With defaults = 3 the context is empty and the start is DEFAULT. With defaults = 1 the
     * context is empty and the start is UNDISPATCHED.
     */
    @JvmStatic
    fun startCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<Any?, Any?, Any?>,
        defaults: Int,
    ): CoroutineBase = startCoroutine(
        scope,
        if ((defaults and 1) != 0) EmptyCoroutineContext else context,
        if ((defaults and 2) != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
        block
    )
}
