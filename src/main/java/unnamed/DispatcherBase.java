package unnamed;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
/**
 * Base dispatcher registered under the interceptor key. KEY is a DispatcherKey whose topKey is
 * that interceptor key.
 */
public abstract class DispatcherBase extends CoroutineHandler implements InterceptorElement {
    public static final DispatcherKey KEY = new DispatcherKey(JobHandle.INTERCEPTOR_KEY, new IconSource((byte) 15));

    public DispatcherBase() {
        super(JobHandle.INTERCEPTOR_KEY);
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        DispatchedContinuationKt.safeDispatch(this, context, block);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // Only UnconfinedDispatcher reports that no dispatch is needed. Every other subclass
        // dispatches unless it overrides this.
        return true ^ (this instanceof UnconfinedDispatcher);
    }

    public DispatcherBase limitedParallelism(int parallelism) {
        // The parallelism value is checked before the wrapper is built. The wrapper runs its work
        // on this dispatcher.
        LimitedDispatcherKt.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public final InterceptorElement get(CoroutineContextElement element) {
        element.getClass();
        if (!(element instanceof DispatcherKey)) {
            if (JobHandle.INTERCEPTOR_KEY == element) {
                return this;
            }
            return null;
        }
        DispatcherKey dispatcherKey = (DispatcherKey) element;
        CoroutineContextElement key = this.key;
        if (key != dispatcherKey && dispatcherKey.topKey != key) {
            return null;
        }
        InterceptorElement cast = (InterceptorElement) dispatcherKey.safeCast.invoke(this);
        if (cast != null) {
            return cast;
        }
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + IconResources.hexAddress(this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextElement element) {
        CoroutineContext context = this;
        element.getClass();
        if (!(element instanceof DispatcherKey)) {
            if (JobHandle.INTERCEPTOR_KEY != element) {
                return context;
            }
            context = InterceptorContext.INSTANCE;
        } else {
            DispatcherKey dispatcherKey = (DispatcherKey) element;
            CoroutineContextElement key = this.key;
            if (key == dispatcherKey || dispatcherKey.topKey == key) {
                return ((InterceptorElement) dispatcherKey.safeCast.invoke(this)) != null ? InterceptorContext.INSTANCE : context;
            }
        }
        return context;
    }

    public void dispatchYield(CoroutineContext context, Runnable block) {
        // Yields always go to the shared dispatcher, whatever this dispatcher is, unless a
        // subclass overrides this.
        DispatcherHolder.SHARED.dispatchYield(context, block);
    }
}
