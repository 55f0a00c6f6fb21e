package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Compose UI's AnnotatedString: the text and its spans (SpanRange over AnnotationItem,
 * in the order they were added; null when there are none). Reads as the CharSequence of its text.
 */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List spans;

    public AnnotatedText(String text) {
        this(text, null);
    }

    public AnnotatedText(String text, List spans) {
        this.text = text;
        this.spans = spans == null || spans.isEmpty() ? null : Collections.unmodifiableList(spans);
    }

    /** getLinkAnnotations(start, end): the ranges of links (LinkTarget items) that overlap start to end. */
    public List getLinkAnnotations(int start, int end) {
        List result = new ArrayList();
        if (spans != null) {
            for (Object span : spans) {
                SpanRange range = (SpanRange) span;
                if (range.item instanceof LinkTarget && range.start < end && start < range.end) {
                    result.add(range);
                }
            }
        }
        return result;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /** The text from start to end with the spans over it, cut to it. */
    @Override
    public AnnotatedText subSequence(int start, int end) {
        return new AnnotatedText(text.substring(start, end), AnnotatedRanges.rangesIn(this, start, end, null));
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedText && ((AnnotatedText) o).text.equals(text) && Objects.equals(((AnnotatedText) o).spans, spans);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, spans);
    }
}
