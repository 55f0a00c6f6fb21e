/*
 * Hands each thread its own CurrentState through a ThreadLocal.
 */
package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal current = new ThreadLocal<>();

    public static CurrentState getCurrent() {
        ThreadLocal threadLocal = current;
        CurrentState currentState = (CurrentState) threadLocal.get();
        if (currentState != null) {
            return currentState;
        }
        // On a thread's first call a ThreadState bound to Thread.currentThread() is stored, so
        // later calls on that thread return that same object.
        ThreadState threadState = new ThreadState(Thread.currentThread());
        threadLocal.set(threadState);
        return threadState;
    }
}
