package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's AnnotatedString.Builder: text appended under a stack of pushed styles;
 * a style covers what was appended between its push and its pop.
 */
public final class AnnotatedBuilder {
    private final StringBuilder text = new StringBuilder();
    private final List<SpanRange> spans = new ArrayList<>();
    /** Indices in spans of the styles pushed and not yet popped, with their start in text. */
    private final List<int[]> open = new ArrayList<>();

    public void append(String value) {
        text.append(value);
    }

    /** Starts style at the current end of the text; returns the index to pop it with. */
    public int pushStyle(SpanStyleRange style) {
        spans.add(new SpanRange(text.length(), text.length(), style, ""));
        open.add(new int[]{spans.size() - 1, text.length()});
        return open.size() - 1;
    }

    /** Starts an annotation of annotation under tag at the current end of the text; returns the index to pop it with. */
    public int pushStringAnnotation(String tag, String annotation) {
        spans.add(new SpanRange(text.length(), text.length(), annotation, tag));
        open.add(new int[]{spans.size() - 1, text.length()});
        return open.size() - 1;
    }

    /** Ends every style pushed at or after index, at the current end of the text. */
    public void pop(int index) {
        if (index >= open.size()) {
            throw new IllegalStateException(index + " should be less than " + open.size());
        }
        while (open.size() > index) {
            int[] top = open.remove(open.size() - 1);
            SpanRange pushed = spans.get(top[0]);
            spans.set(top[0], new SpanRange(top[1], text.length(), pushed.item, pushed.tag));
        }
    }

    /** The text so far, with every style still open ending at its end. */
    public AnnotatedText toAnnotatedString() {
        List<SpanRange> all = new ArrayList<>(spans);
        for (int[] top : open) {
            SpanRange pushed = all.get(top[0]);
            all.set(top[0], new SpanRange(top[1], text.length(), pushed.item, pushed.tag));
        }
        return new AnnotatedText(text.toString(), all);
    }
}
