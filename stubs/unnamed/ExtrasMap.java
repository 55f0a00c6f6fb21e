package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Coil's Extras (Coil is not served here): a request's or loader's read-only extra
 * values by key; ParameterMap is its builder.
 */
public final class ExtrasMap {
    public static final ExtrasMap EMPTY = new ExtrasMap(Collections.emptyMap());

    public final Map map;

    public ExtrasMap(Map map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ExtrasMap && map.equals(((ExtrasMap) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(data=" + map + ')';
    }
}
