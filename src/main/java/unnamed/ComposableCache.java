/*
 * Caches one composable wrapper per screen key in a scatter map and rebuilds it when the session
 * id or argument changes. getOrCreate returns the cached wrapper when the stored entry's hash
 * equals sessionId and its argument equals uuid, building the wrapper lazily on first use;
 * otherwise it replaces the entry. find returns a stored entry's argument or, failing that, asks
 * resolver for a ComposableSlots and reads the key's value there.
 */
package unnamed;


import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public final class ComposableCache {
    public final Function0 resolver;
    public final MutableScatterMap entries;
    public final SaveableStateHolder owner;
    public ComposableCache(SaveableStateHolder owner, Function0 hook) {
        this.owner = owner;
        this.resolver = hook;
        long[] v = ScatterMapKt.EmptyGroup;

        this.entries = new MutableScatterMap();
    }
    public final Function2 getOrCreate(int sessionId, Object screenName, Object uuid) {
        MutableScatterMap cacheRoot = this.entries;

        ComposableEntry composableEntry = (ComposableEntry) cacheRoot.get(screenName);
        // A differing sessionId or uuid falls through and overwrites the entry under the same
        // screenName, dropping its wrapper.
        if (composableEntry != null && composableEntry.hash == sessionId) {
            if (Intrinsics.areEqual(composableEntry.argument, uuid)) {
                ComposableWrapper composableWrapper = composableEntry.wrapper;
                if (composableWrapper == null) {
                    // The lambda is bound to the entry's own cache rather than to this instance.
                    ComposableCache enclosing = composableEntry.cache;
                    LibraryComposeLambda3 computeLambda = new LibraryComposeLambda3(enclosing, composableEntry, (byte) 22);
                    ComposableWrapper block = new ComposableWrapper(818252804, true, computeLambda);
                    composableEntry.wrapper = block;
                    composableWrapper = block;
                }
                return composableWrapper;
            }
        }

        ComposableEntry entry2 = new ComposableEntry(this, sessionId, screenName, uuid);
        cacheRoot.put(screenName, entry2);
        ComposableWrapper composableWrapper2 = entry2.wrapper;
        // If the new entry's constructor left no wrapper, one is built here and stored on the
        // entry for later calls.
        if (composableWrapper2 == null) {
            LibraryComposeLambda3 computeLambda = new LibraryComposeLambda3(this, entry2, (byte) 22);
            ComposableWrapper block = new ComposableWrapper(818252804, true, computeLambda);
            entry2.wrapper = block;
            return block;
        }
        return composableWrapper2;
    }

    public final Object find(Object key) {
        // A null key yields null without consulting the map or the resolver.
        if (key != null) {
            MutableScatterMap cacheRoot = this.entries;
            ComposableEntry entry = (ComposableEntry) cacheRoot.get(key);
            if (entry != null) {
                return entry.argument;
            }
            // The resolver is invoked on every miss, with nothing cached here; an indexOf result
            // of -1 means the key is absent there too, giving null.
            ComposableSlots slots = (ComposableSlots) this.resolver.invoke();
            int index = slots.indexOf(key);
            if (index != -1) {
                return slots.valueAt(index);
            }
        }
        return null;
    }
}
