/*
 * Immutable serializable state that pairs a state string with a list of gifs. The no-argument
 * constructor gives state loading with no gifs. The mask constructor checks that both fields were
 * read before storing them.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class Shown {

    public final static ShownCompanion Companion = new ShownCompanion();

    public final static Lazy[] childSerializers;

    static  {
        // Slot 0, for state, is null. Slot 1 builds the gifs serializer on first use; in
        // PUBLICATION mode, threads that race on that first use may each build one, but only the
        // first value stored is kept.
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsBuilder((byte) 18))};
    }

    public final String state;

    public final List gifs;

    public Shown() {
        this.state = "loading";
        this.gifs = EmptyList.INSTANCE;
    }

    public Shown(final int seen, final String state, final List gifs) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ShownSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = state;
        this.gifs = gifs;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shown)) {
            return false;
        }
        final Shown shown = (Shown)o;
        return Intrinsics.areEqual(this.state, shown.state) && Intrinsics.areEqual(this.gifs, shown.gifs);
    }

    public final int hashCode() {
        return this.gifs.hashCode() + this.state.hashCode() * 31;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("Shown(state=");
        sb.append(this.state);
        sb.append(", gifs=");
        sb.append(this.gifs);
        sb.append(')');
        return sb.toString();
    }

}
