package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A key of the tap board: its index, how often it was tapped, its centre, the spread (x, y) of the
 * landings, the recent landings, the taps remembered and the mean landing, in board dp.
 */
public final class Aim {
    public static final Lazy[] serializers = new Lazy[]{null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(DoubleSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PointSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(IntSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PointSerializer.INSTANCE))};

    public final int key;
    public final int taps;
    public final Point center;
    public final List spread;
    public final List recent;
    public final List memories;
    public final List landing;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public Aim(int seen, int key, int taps, Point center, List spread, List recent, List memories, List landing) {
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, AimSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.taps = taps;
        this.center = center;
        this.spread = spread;
        this.recent = recent;
        this.memories = memories;
        this.landing = landing;
    }
}
