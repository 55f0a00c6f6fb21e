/*
 * Four-argument factory that casts its arguments to a coroutine context, an Android context, a
 * config and a logger, and builds a new ServiceInstance on each call.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class ServiceFactory implements Function4 {
    @Override
    public final Object invoke(Object h, Object v, Object s, Object t) {
        CoroutineContext coroutineContext = (CoroutineContext) h;
        // A wrongly typed argument fails here with ClassCastException.
        return new ServiceInstance(coroutineContext, (Context) v, (ServiceConfig) s, (ServiceLogger) t);
    }
}
