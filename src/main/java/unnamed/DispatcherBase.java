/*
 * Supplies default behaviour for a dispatching continuation interceptor. Dispatch goes through
 * safeDispatch, and a dispatch counts as needed for every type except UnconfinedDispatcher.
 * limitedParallelism checks the count and then wraps this dispatcher in a LimitedDispatcher. get
 * and minusKey accept either the plain interceptor key or a polymorphic key whose base is this
 * element's key; for a polymorphic key, safeCast decides whether this element matches.
 */
package unnamed;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;
/**
 * Base dispatcher registered under the interceptor key. KEY is an AbstractCoroutineContextKey whose topKey is
 * that interceptor key.
 */
public abstract class DispatcherBase extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    public static final AbstractCoroutineContextKey KEY = new AbstractCoroutineContextKey(ContinuationInterceptor.Key, new IconSource((byte) 15));

    public DispatcherBase() {
        super(ContinuationInterceptor.Key);
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        DispatchedContinuationKt.safeDispatch(this, context, block);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // true ^ x equals !x, so the result is false only for an UnconfinedDispatcher.
        return true ^ (this instanceof UnconfinedDispatcher);
    }

    public DispatcherBase limitedParallelism(int parallelism) {
        // Invalid counts are rejected before any wrapper is built.
        LimitedDispatcherKt.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key element) {
        element.getClass();
        // A plain key matches only when it is the interceptor key itself; any other plain key
        // finds nothing here.
        if (!(element instanceof AbstractCoroutineContextKey)) {
            if (ContinuationInterceptor.Key == element) {
                return this;
            }
            return null;
        }
        AbstractCoroutineContextKey dispatcherKey = (AbstractCoroutineContextKey) element;
        CoroutineContext.Key key = this.getKey();
        // A polymorphic key matches when it is this element's key or was built on top of it.
        // safeCast then returns null if this element is not of the key's type.
        if (key != dispatcherKey && dispatcherKey.topKey != key) {
            return null;
        }
        CoroutineContext.Element cast = (CoroutineContext.Element) dispatcherKey.safeCast.invoke(this);
        if (cast != null) {
            return cast;
        }
        return null;
    }

    @Override
    public String toString() {
        // Joins the class's simple name, '@' and the text returned by hexAddress for this object.
        return getClass().getSimpleName() + '@' + IconResources.hexAddress(this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key element) {
        CoroutineContext context = this;
        element.getClass();
        if (!(element instanceof AbstractCoroutineContextKey)) {
            // Removing any other plain key leaves this element in place.
            if (ContinuationInterceptor.Key != element) {
                return context;
            }
            context = EmptyCoroutineContext.INSTANCE;
        } else {
            AbstractCoroutineContextKey dispatcherKey = (AbstractCoroutineContextKey) element;
            CoroutineContext.Key key = this.getKey();
            if (key == dispatcherKey || dispatcherKey.topKey == key) {
                // The result is an empty context only when safeCast accepts this element;
                // otherwise the element is kept.
                return ((CoroutineContext.Element) dispatcherKey.safeCast.invoke(this)) != null ? EmptyCoroutineContext.INSTANCE : context;
            }
        }
        return context;
    }

    public void dispatchYield(CoroutineContext context, Runnable block) {
        // Yields go to this dispatcher, unless a subclass overrides this.
        dispatch(context, block);
    }
}
