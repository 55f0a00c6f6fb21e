/*
 * A coroutine context element registered under CoroutineExceptionHandler.Key whose handleException
 * does nothing. Placing it in a context sends uncaught coroutine exceptions to this no-op handler
 * instead of the default one.
 */
package unnamed;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
public final class SafeSupervisorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public SafeSupervisorHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
