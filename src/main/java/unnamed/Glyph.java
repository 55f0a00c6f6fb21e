package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** A glyph of the keyboard's icon set: its PathSegments, drawn in order. */
public final class Glyph {
    public final List segments;

    public Glyph(List segments) {
        this.segments = segments;
    }

    /** This glyph's segments followed by other's. */
    public Glyph plus(Glyph other) {
        return new Glyph(CollectionsKt.plus(segments, other.segments));
    }
}
