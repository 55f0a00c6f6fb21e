/*
 * An item spanning start to end with a tag; a reversed range throws, as Compose's Range does.
 */
package unnamed;

import java.util.Objects;

/** Stand-in for Compose UI's AnnotatedString.Range: an item over start to end, with a tag ("" when none). */
public final class SpanRange {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public SpanRange(int start, int end, Object item, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpanRange)) {
            return false;
        }
        SpanRange r = (SpanRange) o;
        return r.start == start && r.end == end && Objects.equals(r.item, item) && Objects.equals(r.tag, tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, item, tag);
    }
}
