/*
 * A read-only set whose size and membership come from a backing Config node. Iteration starts from
 * key over that node.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentSetImpl extends PersistentBase implements ImmutableSet, Collection, KMappedMarker {
    public static final PersistentSetImpl EMPTY;

    public final Object key;

    public final Object value;

    public final Config node;

    static {
        TypographyTokens persistentInstance = TypographyTokens.EMPTY_MARKER;
        // The shared empty set uses one marker for both key and value, together with the empty
        // config.
        EMPTY = new PersistentSetImpl(persistentInstance, persistentInstance, Config.EMPTY_CONFIG);
    }

    public PersistentSetImpl(Object key, Object value, Config node) {
        super();
        this.key = key;
        this.value = value;
        this.node = node;
    }

    @Override
    public int getSize() {
        // Size and contains both defer to the node, so they always agree with it.
        return node.size;
    }

    @Override
    public boolean contains(Object o) {
        return this.node.containsKey(o);
    }

    @Override
    public Iterator iterator() {
        // Each call builds a fresh iterator from key and the node; the value field is not read
        // here.
        return new SetIterator(key, this.node);
    }
}
