package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The writing styles offered in the bar, the chosen one, and an optional hint.
 */
public final class StylePreset {
    public static final Lazy[] childSerializers = new Lazy[]{
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StyleSerializer.INSTANCE)), null, null};

    public final List styles;
    public final int index;
    public final String hint;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public StylePreset(int seen, List styles, int index, String hint) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, StylePresetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.styles = styles;
        this.index = index;
        this.hint = (seen & 4) == 0 ? null : hint;
    }
}
