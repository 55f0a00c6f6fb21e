/*
 * Wraps a loader callback so that the paired thread pool is shut down once an outcome arrives.
 * Both onEvent and onFailure forward to the delegate first and then call shutdown in a finally
 * block, so shutdown runs even if the delegate throws. Shutdown lets tasks already submitted
 * finish but rejects new ones.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(MetadataRepoLoaderCallback tapStatsUi, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = tapStatsUi;
        this.executor = threadPoolExecutor;
    }

    @Override // unnamed.MetadataRepoLoaderCallback
    public final void onEvent(MetadataRepo group) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onEvent(group);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override // unnamed.MetadataRepoLoaderCallback
    public final void onFailure(Throwable throwable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailure(throwable);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
