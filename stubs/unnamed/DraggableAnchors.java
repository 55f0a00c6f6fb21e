package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for foundation's DraggableAnchors: the offset of each value's anchor, in px. */
public final class DraggableAnchors {
    public final Map positions = new LinkedHashMap();
}
