/*
 * TaskExecutor subclass holding a public lock; its constructor requests a four-thread pool from
 * PoolThreadFactory.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class BackgroundExecutor extends TaskExecutor {
    public final Object lock = new Object();

    public BackgroundExecutor() {
        Executors.newFixedThreadPool(4, new PoolThreadFactory());
    }
}
