/*
 * Holds a mutable map of values: either a new copy of an ExtrasMap's entries or an empty
 * insertion-ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class ParameterMap {
    public final Map values;

    public ParameterMap(ExtrasMap extrasMap) {
        this.values = MapsKt.toMutableMap(extrasMap.map);
    }

    public ParameterMap() {
        this.values = new LinkedHashMap();
    }
}
