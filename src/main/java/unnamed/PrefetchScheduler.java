/*
 * Sends prefetch requests for item indices to the executor held in the current cache entry.
 * schedulePrefetch wraps the index, the shared request queue, the prewarm callback and a time
 * constraint in a PrefetchRequest and hands it to the executor. A Scheduled executor gets a queue
 * item with priority 1 or 0 and is posted to its view when not already posted; any other executor
 * receives the request through schedule. Without a cache entry nothing is scheduled and an empty
 * handle comes back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {

    public final Function1 callback;
    public final ByteStore requestQueue;
    public int lastIndex;
    public int startIndex;
    public int prefetchCount;
    /**
     * Must be set before schedulePrefetch can queue anything; while null every call returns
     * EmptyHandle.INSTANCE.
     */
    public CacheEntry cache;

    public PrefetchScheduler(Function1 callback) {
        super();
        this.callback = callback;
        // One queue is shared by every request this scheduler creates.
        this.requestQueue = new ByteStore(((byte)11));
        this.lastIndex = -1;
        this.startIndex = -1;
    }

    public final PrefetchHandle schedulePrefetch(int index, long timeNanos, boolean highPriority, Function1 prewarm) {
        CacheEntry entry = this.cache;
        if(entry != null) {
            PrefetchExecutor executor = (PrefetchExecutor)entry.executor;
            boolean isScheduled = executor instanceof Scheduled;
            ByteStore requestQueue = this.requestQueue;
            PrefetchRequest request = new PrefetchRequest(entry, index, requestQueue, prewarm);
            // The time budget in nanoseconds travels with the request as its constraint.
            request.constraint = new TimeUtils(timeNanos);
            if(isScheduled) {
                if(highPriority) {
                    Scheduled scheduled = (Scheduled)executor;
                    scheduled.queue.add(new QueueItem(1, request));
                    // The posted flag keeps many requests from posting the executor more than once
                    // while it is pending.
                    if(!scheduled.posted) {
                        scheduled.posted = true;
                        scheduled.view.post(scheduled);
                    }
                }else {
                    Scheduled scheduled = (Scheduled)executor;
                    scheduled.queue.add(new QueueItem(0, request));
                    if(!scheduled.posted) {
                        scheduled.posted = true;
                        scheduled.view.post(scheduled);
                    }
                }
            }else {
                executor.schedule(request);
            }

            // Records the index as a trace value for each scheduled request.
            Tracing.traceValue(index, "compose:lazy:schedule_prefetch:index");
            return request;
        }

        return EmptyHandle.INSTANCE;
    }
}
