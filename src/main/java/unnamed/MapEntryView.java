/*
 * Mutable map entry created for owner wy1. getValue returns a value held locally, and setValue
 * writes the new value through to the map reached via host.f.
 */
package unnamed;


import kotlin.jvm.internal.markers.KMutableMap;
public final class MapEntryView extends oi1 implements KMutableMap.Entry {
    public final wy1 host;
    public Object value;

    public MapEntryView(wy1 owner, Object key, Object value) {
        super(key, value, (byte) 0);
        this.host = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    // Writes the new value through to the backing builder and keeps the iterator state in step.
    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        uy1 builder = (uy1) this.host.f;
        ty1 map = builder.h;
        Object k = this.f;
        // When the key is no longer in the map, only the local value changes and the previous
        // value is still returned.
        if (map.containsKey(k)) {
            if (builder.g) {
                if (!builder.g) {
                    th0.o();
                    return null;
                }
                ly2 node = builder.e[builder.f];
                int i = node.g;
                Object currentKey = node.e[i];
                map.put(k, newValue);
                // The key under the current position is rehashed after the put, with a null key
                // hashing to 0.
                builder.c(currentKey != null ? currentKey.hashCode() : 0, map.g, currentKey, 0);
            } else {
                map.put(k, newValue);
            }
            // builder.k is refreshed from map.i after either kind of put.
            builder.k = map.i;
            return oldValue;
        }
        return oldValue;
    }
}
