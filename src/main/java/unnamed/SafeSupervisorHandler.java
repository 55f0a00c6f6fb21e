package unnamed;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
public final class SafeSupervisorHandler extends CoroutineHandler implements CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public SafeSupervisorHandler() {
        super(ContextKeys.EXCEPTION_HANDLER);
        this._preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
