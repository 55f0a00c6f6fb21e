/*
 * Worker thread that repeatedly polls a shared task queue under TaskQueue.lock and runs each task
 * after releasing the lock. It ends when the poll returns the current TaskQueue.head.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class TaskRunner extends Thread {
    public TaskRunner(String str) {
        super(str);
    }

    @Override
    public final void run() {
        while (true) {
            // An InterruptedException is swallowed, and the outer loop resumes polling.
            try {
                while (true) {
                    ReentrantLock reentrantLock = TaskQueue.lock;
                    reentrantLock.lock();
                    TaskQueue poll;
                    try {
                        // If poll returns null while head is also null, the identity check below
                        // matches and the thread ends as well.
                        poll = ListUtils.poll();
                        // stop once the head itself is returned
                        if (poll == TaskQueue.head) {
                            TaskQueue.head = null;
                            return;
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                    // Tasks run after the lock is released, so other threads can use the queue
                    // while a task runs.
                    if (poll != null) {
                        poll.run();
                    }
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
