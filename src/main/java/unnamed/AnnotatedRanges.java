/*
 * Selects the annotation spans of an AnnotatedText that fall in a character range, optionally
 * filtered by each span's item, with overlaps deciding which spans count. Spans are clipped to the
 * range and shifted to offsets relative to its start. When the range starts at 0 and reaches the
 * end of the text, spans are returned unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class AnnotatedRanges {
    /**
     * Shared empty text.
     */
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    /**
     * Returns null for an empty range or for a text with no spans. With no filter and a range
     * covering the whole text, the text's own list is returned rather than a copy.
     */
    public static final List rangesIn(AnnotatedText text, int start, int end, Function1 filter) {
        if (start != end) {
            List spans = text.spans;
            if (spans != null) {
                int index = 0;
                if (start == 0 && end >= text.text.length()) {
                    if (filter == null) {
                        return spans;
                    }
                    ArrayList list = new ArrayList<>(spans.size());
                    int size = spans.size();
                    for (; index < size; index++) {
                        Object span = spans.get(index);
                        if ((Boolean) filter.invoke(((SpanRange) span).item)) {
                            list.add(span);
                        }
                    }
                    return list;
                }
                ArrayList list = new ArrayList<>(spans.size());
                int size = spans.size();
                for (; index < size; index++) {
                    SpanRange span = (SpanRange) spans.get(index);
                    if (filter != null ? ((Boolean) filter.invoke(span.item)).booleanValue() : true) {
                        int spanStart = span.start;
                        int spanEnd = span.end;
                        if (overlaps(start, end, spanStart, spanEnd)) {
                            String tag = span.tag;
                            AnnotationItem item = (AnnotationItem) span.item;
                            // Clip the span to the requested range and make it relative to its start.
                            int newStart = RangesKt.coerceIn(span.start, start, end) - start;
                            int newEnd = RangesKt.coerceIn(spanEnd, start, end) - start;
                            // Example: a span from 3 to 9 with range 5 to 8 is clipped to 5 to 8
                            // and stored as 0 to 3.
                            list.add(new SpanRange(newStart, newEnd, item, tag));
                        }
                    }
                }
                return list;
            }
        }
        return null;
    }

    /**
     * True when the half-open ranges share a position, or when either range is empty and both
     * start at the same index. Example: 2 to 5 and 5 to 7 do not overlap, but 5 to 5 and 5 to 7
     * do.
     */
    public static final boolean overlaps(int start, int end, int otherStart, int otherEnd) {
        return (((start == end) | (otherStart == otherEnd)) & (start == otherStart)) | ((start < otherEnd) & (otherStart < end));
    }
}
