/*
 * Serializable pair of a themes list and a KeyboardLook, with value equality over both fields. The
 * constructor takes a seen mask from deserialization and rejects data that lacks either field.
 * serializers holds the child serializer for themes behind a lazy, with null in the slot for look.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class Swatch {
    public static final SwatchCompanion Companion = new SwatchCompanion();
    public static final Lazy[] serializers;
    public final List themes;
    public final KeyboardLook look;

    static {
        // Child serializers; the one for the themes list is created lazily
        ProviderFactory factory = new ProviderFactory((byte) 28);
        // PUBLICATION mode allows the factory to run more than once under contention, but every
        // caller gets the first value that was stored.
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null};
    }

    public Swatch(int seen, List themes, KeyboardLook look) {
        // Both low bits must be set. seen = 3 passes, while seen = 1 means look is missing and
        // throws; higher bits are masked off and ignored.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SwatchSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.themes = themes;
        this.look = look;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Swatch)) {
            return false;
        }
        Swatch swatch = (Swatch) obj;
        return Intrinsics.areEqual(this.themes, swatch.themes) && Intrinsics.areEqual(this.look, swatch.look);
    }

    @Override
    public final int hashCode() {
        // Hash is themes.hashCode() × 31 plus look.hashCode(); equal Swatch values therefore
        // always hash alike.
        return this.look.hashCode() + (this.themes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Swatch(themes=" + this.themes + ", look=" + this.look + ")";
    }
}
