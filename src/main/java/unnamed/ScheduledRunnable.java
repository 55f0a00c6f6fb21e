/*
 * Adapts a Runnable into a coroutine event-loop delayed task due at the given time. It runs that
 * Runnable and appends it to the base description in toString.
 */
package unnamed;


import kotlinx.coroutines.EventLoopImplBase;
public final class ScheduledRunnable extends EventLoopImplBase.DelayedTask {
    public final Runnable task;

    public ScheduledRunnable(long timeMillis, Runnable task) {
        super(timeMillis);
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(task).toString();
    }
}
