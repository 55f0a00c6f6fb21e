/*
 * Cancellable completion that turns the owner's current outcome into a failure. When the owner has
 * waiters, it first tries to hand that failure to the head node. It returns early if the node was
 * waiting or already holds a Throwable. Otherwise it completes the owner with the failure and
 * notifies waiters only when none remain.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableCompletion extends CompletableBase {
    public final CompletionOwner owner;

    public ThrowableCompletion(CompletionOwner completionOwner) {
        this.owner = completionOwner;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void completeWith(Throwable cause) {
        Outcome state = currentOutcome();
        CompletionOwner completionOwner = this.owner;
        Throwable failure = completionOwner.buildFailure(state);
        if (completionOwner.hasWaiters()) {
            Node node = (Node) completionOwner.head;
            long offset = Node.headOffset;
            // Hands the failure to a waiting node, or clears the node's pending value and falls through.
            loop:
            while (true) {
                // The slot is read with volatile semantics each pass, so values written by other
                // threads are seen.
                Object current = Unsafe2.UNSAFE.getObjectVolatile(node, offset);
                Marker marker = Sentinels.WAITING;
                if (Intrinsics.areEqual(current, marker)) {
                    Unsafe unsafe;
                    do {
                        unsafe = Unsafe2.UNSAFE;
                        // The compare-and-swap is retried while the slot still holds the marker;
                        // if another thread changed it, the outer loop reads it again.
                        if (unsafe.compareAndSwapObject(node, Node.headOffset, marker, failure)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(node, offset) == marker);
                } else if (current instanceof Throwable) {
                    // A Throwable already in the slot means a failure was delivered, so nothing
                    // more is done.
                    return;
                } else {
                    Unsafe unsafe;
                    do {
                        unsafe = Unsafe2.UNSAFE;
                        if (unsafe.compareAndSwapObject(node, Node.headOffset, current, null)) {
                            break loop;
                        }
                    } while (unsafe.getObjectVolatile(node, offset) == current);
                }
            }
        }
        completionOwner.completeWithFailure(failure);
        // Waiters are notified only when hasWaiters reports none after completion.
        if (!completionOwner.hasWaiters()) {
            completionOwner.notifyWaiters();
        }
    }
}
