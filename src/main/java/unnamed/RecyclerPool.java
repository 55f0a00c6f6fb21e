/*
 * Pool of PooledBuffer objects split into stripes, with the stripe chosen by masking the current
 * thread id. Each stripe is a singly linked stack held in an AtomicReference: obtain pops from it
 * and recycle pushes onto it. EMPTY_BUFFER serves as a lock marker that getAndSet swaps in while a
 * stack is being changed. A thread that finds the marker already there does not wait: obtain
 * allocates a new buffer and recycle drops the buffer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class RecyclerPool {
    public static final PooledBuffer EMPTY_BUFFER;
    public static final int STRIPE_COUNT;
    public static final AtomicReference[] STRIPES;

    static {
        PooledBuffer pooledBuffer = new PooledBuffer(new byte[0], 0, 0, false);
        EMPTY_BUFFER = pooledBuffer;
        // Takes the highest power of two not above twice the processor count minus one: 6
        // processors give 11 and so 8 stripes, and a power of two lets the thread id be masked
        // with STRIPE_COUNT - 1.
        int stripeCount = 1 << 31 - Integer.numberOfLeadingZeros((Runtime.getRuntime().availableProcessors() * 2) - 1);
        STRIPE_COUNT = stripeCount;
        AtomicReference[] references = new AtomicReference[stripeCount];
        for (int i = 0; i < stripeCount; i++) {
            references[i] = new AtomicReference();
        }
        STRIPES = references;
    }

    public static final void recycle(PooledBuffer pooledBuffer) {
        // Only a buffer unlinked on both sides may be recycled, and a shared buffer is simply not
        // pooled.
        if (pooledBuffer.next != null || pooledBuffer.prev != null) {
            InlineClassHelperKt.throwIllegalArgumentException("Failed requirement.");
            return;
        }
        if (pooledBuffer.shared) {
            return;
        }
        int id = (int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1));
        AtomicReference atomicReference = STRIPES[id];
        PooledBuffer lock = EMPTY_BUFFER;
        PooledBuffer head = (PooledBuffer) atomicReference.getAndSet(lock);
        // Another thread is changing this stripe, so the buffer is dropped rather than waited on.
        if (head == lock) {
            return;
        }
        // The head's limit holds the stack's running total: each push stores the previous total
        // plus 8192, so pushes stop at 65536, which is eight buffers.
        int size = head != null ? head.limit : 0;
        if (size >= 65536) {
            // Putting the head back releases the marker without adding the buffer.
            atomicReference.set(head);
            return;
        }
        pooledBuffer.next = head;
        pooledBuffer.pos = 0;
        pooledBuffer.limit = size + 8192;
        atomicReference.set(pooledBuffer);
    }

    public static final PooledBuffer obtain() {
        int id = (int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1));
        AtomicReference atomicReference = STRIPES[id];
        PooledBuffer lock = EMPTY_BUFFER;
        PooledBuffer head = (PooledBuffer) atomicReference.getAndSet(lock);
        if (head == lock) {
            return new PooledBuffer();
        }
        if (head == null) {
            // Putting null back releases the marker on an empty stripe.
            atomicReference.set(null);
            return new PooledBuffer();
        }
        atomicReference.set(head.next);
        head.next = null;
        // limit held the stack's running total, not data, so it is cleared before the buffer is
        // handed out.
        head.limit = 0;
        return head;
    }
}
