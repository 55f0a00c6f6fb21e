package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One key of the frame in dp, top from the keys area. value is null for keys that act through the engine's trigger.
 */
public final class KeyInfo {
    public static final Lazy[] childSerializers = new Lazy[]{null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null};

    public final double left;
    public final double top;
    public final double width;
    public final double height;
    public final String kind;
    public final String value;
    public final String label;
    public final String fallbackLabel;
    public final List variants;
    public final boolean repeatable;
    public final boolean wide;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public KeyInfo(int seen, double left, double top, double width, double height, String kind, String value, String label, String fallbackLabel, List variants, boolean repeatable, boolean wide) {
        if (2015 != (seen & 2015)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2015, KeyInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.value = (seen & 32) == 0 ? null : value;
        this.label = label;
        this.fallbackLabel = fallbackLabel;
        this.variants = variants;
        this.repeatable = repeatable;
        this.wide = wide;
    }

    /** A key drawn outside the frame (a popup of words, a theme's sample key): a character key that does not repeat. */
    public KeyInfo(double left, double top, double width, double height, String label, boolean wide, String value, String fallbackLabel, List variants) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.kind = "character";
        this.value = value;
        this.label = label;
        this.fallbackLabel = fallbackLabel;
        this.variants = variants;
        this.repeatable = false;
        this.wide = wide;
    }
}
