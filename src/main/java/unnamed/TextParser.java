package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A message's text read for showing: the text with its web addresses as links (each a UrlLink,
 * drawn in linkStyle when given), and its label, the text on one line (runs of white space as
 * one space), null when there is none.
 */
public final class TextParser {
    private static final Pattern ADDRESS = Pattern.compile("\\b(?:https?://|www\\.)[^\\s<>\"]*[^\\s<>\".,;:!?)\\]'\u201d]");

    public final AnnotatedText text;
    public final String label;

    private TextParser(AnnotatedText text, String label) {
        this.text = text;
        this.label = label;
    }

    public static TextParser parse(String source, SpanStyleRange linkStyle) {
        List spans = new ArrayList();
        Matcher matcher = ADDRESS.matcher(source);
        while (matcher.find()) {
            String address = matcher.group();
            String url = address.startsWith("www.") ? "https://" + address : address;
            if (linkStyle != null) spans.add(new SpanRange(matcher.start(), matcher.end(), linkStyle, ""));
            spans.add(new SpanRange(matcher.start(), matcher.end(), new UrlLink(url, null, null), ""));
        }
        String label = source.trim().replaceAll("\\s+", " ");
        return new TextParser(new AnnotatedText(source, spans), label.isEmpty() ? null : label);
    }
}
