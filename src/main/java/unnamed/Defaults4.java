/*
 * Exposes the main coroutine dispatcher as a static field, read once from the main dispatcher
 * loader when the class initializes.
 */
package unnamed;


import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.internal.MainDispatcherLoader;
public abstract class Defaults4 {

    public static final MainCoroutineDispatcher main;

    static {
        DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
        main = MainDispatcherLoader.dispatcher;
    }
}
