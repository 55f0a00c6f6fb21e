/*
 * Queue of ops, each declaring how many stack slots and object slots it uses. append adds ops and
 * grows the op, stack-size and object arrays as totals rise. run walks the queue with a Frame,
 * advancing its stack and object offsets by each finished op's counts, then clears the buffer. A
 * failing op gets a diagnostic attached when a sink is given and rethrows, which skips the clear.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class OpBuffer extends xe0 {
    public BaseModifier[] ops;
    public int opCount;
    public int[] stackSizes;
    public int totalStack;
    public Object[] objects;
    public int totalObjs;

    public OpBuffer() {
        super((byte) 14);
        this.ops = new BaseModifier[16];
        this.stackSizes = new int[16];
        this.objects = new Object[16];
    }

    public final void clear() {
        this.opCount = 0;
        this.totalStack = 0;
        // Only the used object slots are nulled, so no references outlive a clear; all three
        // arrays keep their capacity.
        Arrays.fill(this.objects, 0, this.totalObjs, null);
        this.totalObjs = 0;
    }

    public final void run(Env env, Callbacks cbs, Resolver resolver, Sink sink) {
        // An empty buffer goes straight to clear.
        if (opCount != 0) {
            Frame frame = new Frame(this);
            OpBuffer buffer = (OpBuffer) frame.buffer;
            while (true) {
                BaseModifier op = buffer.ops[frame.index];
                // The trace is taken before execute, so a failure reports the op's state from
                // before it ran.
                OpTrace trace = op.snapshot(frame);
                try {
                    op.execute(frame, env, cbs, resolver, sink);
                } catch (Throwable th) {
                    // Without a sink the exception is rethrown with nothing attached.
                    if (sink != null) {
                        ComposeStackTraces.addSuppressedSafely(th, new ErrorProvider(trace, cbs, sink, (byte) 11));
                    }
                    // Rethrowing here skips the clear at the end, so the ops stay queued after a
                    // failure.
                    throw th;
                }
                int index = frame.index;
                int count = buffer.opCount;
                // An op that moved frame.index to or past opCount ends the run.
                if (index >= count) {
                    break;
                }
                // Move the frame past the arguments of the op that just ran.
                BaseModifier done = buffer.ops[index];
                // Offsets advance by the op now at frame.index, which is the one just run unless
                // execute changed the index.
                frame.stackOffset += done.stackSize;
                frame.objectOffset += done.objectCount;
                index++;
                frame.index = index;
                if (index >= count) {
                    break;
                }
            }
        }
        clear();
    }

    public final boolean isEmpty() {
        return opCount == 0;
    }

    /**
     * Appends op, growing the op, stack and object arrays as needed (by at most 1024 slots at a time
     * unless more are required).
     */
    public final void append(BaseModifier op) {
        int count = opCount;
        if (count == ops.length) {
            // Capacity doubles until it passes 1024 and then grows by 1024: 16 becomes 32, and
            // 2048 becomes 3072.
            BaseModifier[] newOps = new BaseModifier[count + (count > 1024 ? 1024 : count)];
            System.arraycopy(ops, 0, newOps, 0, count);
            ops = newOps;
        }
        int stack = totalStack;
        int st = op.stackSize;
        int obj = op.objectCount;
        int nstack = stack + st;
        int[] sizes = stackSizes;
        int len = sizes.length;
        if (nstack > len) {
            int block = (len > 1024 ? 1024 : len);
            int newLen = block + len;
            // The grown length is at least the needed size; with a length of 16 and 40 needed, 32
            // is too small, so 40 is used.
            int[] newSizes = new int[newLen >= nstack ? newLen : nstack];
            ArraysKt.copyInto(sizes, newSizes, 0, 0, len);
            sizes = newSizes;
        }
        stackSizes = sizes;
        int nobj = totalObjs + obj;
        Object[] objects = this.objects;
        int objLen = objects.length;
        if (nobj > objLen) {
            int block = objLen > 1024 ? 1024 : objLen;
            int newLen = objLen + block;
            // The object array grows by the same rule as the stack-size array.
            Object[] newObjects = new Object[newLen >= nobj ? newLen : nobj];
            System.arraycopy(objects, 0, newObjects, 0, objLen);
            this.objects = newObjects;
        }
        ops[opCount++] = op;
        totalStack += op.stackSize;
        totalObjs += obj;
    }
}
