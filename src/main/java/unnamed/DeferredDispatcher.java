/*
 * A coroutine dispatcher that forwards every dispatch, yield, dispatch check and parallelism
 * request to one of two dispatchers, chosen afresh on each call. While the volatile int h is 1,
 * which the constructor sets, work goes to the unconfined dispatcher; any other value sends it to
 * the wrapped delegate. The state is read through Unsafe at a field offset computed once in the
 * static block.
 */
package unnamed;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
public final class DeferredDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;
    public volatile int h;

    static {
        try {
            // Lets currentDispatcher read h with getIntVolatile. If the field lookup fails, class
            // initialization fails with the original throwable.
            STATE_OFFSET = Unsafe2.UNSAFE.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("h"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        currentDispatcher().dispatch(coroutineContext, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return currentDispatcher().isDispatchNeeded(coroutineContext);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String name) {
        return currentDispatcher().limitedParallelism(i, name);
    }

    public final CoroutineDispatcher currentDispatcher() {
        // A volatile read, so a change of h made on another thread is seen by the next call.
        if (Unsafe2.UNSAFE.getIntVolatile(this, STATE_OFFSET) == 1) {
            return Dispatchers.getUnconfined();
        }
        return this.delegate;
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        currentDispatcher().dispatchYield(coroutineContext, runnable);
    }

    public DeferredDispatcher(CoroutineDispatcher coroutineDispatcher) {
        this.delegate = coroutineDispatcher;
        // Starts in the unconfined state, so every call runs unconfined until h holds another
        // value.
        this.h = 1;
    }
    public static final long STATE_OFFSET;

    // Throws the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
