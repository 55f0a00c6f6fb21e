package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for the service that ServiceFactory builds: it keeps the context, config and logger it is given. */
public final class ServiceInstance {
    public final CoroutineContext coroutineContext;
    public final Context context;
    public final ServiceConfig config;
    public final ServiceLogger logger;

    public ServiceInstance(CoroutineContext coroutineContext, Context context, ServiceConfig config, ServiceLogger logger) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.config = config;
        this.logger = logger;
    }
}
