/*
 * Dispatches on a byte tag chosen at construction: tag 0 treats the argument as a SnapshotIdSet
 * and builds an n32 from a freshly taken id, that set and the wrapped function, while any other
 * tag passes the argument's millisecond value to the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class ByteTaggedFunction implements Function1 {
    public final byte kind;
    public final Function1 function;

    public ByteTaggedFunction(Function1 function1, byte b) {
        this.kind = b;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1;
        switch (this.kind) {
            case 0: {
                SnapshotIdSet invalid = (SnapshotIdSet)obj;
                long id;
                // The read and the increment share one lock, so calls that race here get distinct
                // ids.
                synchronized (uj2.c) {
                    id = uj2.e++;
                }
                function1 = this.function;
                return new n32(id, invalid, function1);
            }
            default: {
                // Nanoseconds to milliseconds
                long longValue = ((Number)obj).longValue() / 1000000L;
                function1 = this.function;
                return function1.invoke(Long.valueOf(longValue));
            }
        }
    }
}
