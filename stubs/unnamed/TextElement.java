/*
 * Lays the text out afresh with android.text on every measure, keeps that layout in a field and
 * draws it from there; unlike BasicText's node it caches no layout, so onTextLayout is called on
 * each measure, where Compose calls it only when the layout changes.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import java.util.Objects;

/**
 * Stand-in for foundation's TextStringSimpleElement (the node of BasicText): lays the text out
 * with android.text at the width the constraints allow, takes the laid-out size, and draws it.
 * Annotated text is laid out with its span styles. onTextLayout, when given, is told each new
 * layout (BasicText's onTextLayout).
 */
public final class TextElement implements Modifier.Element, LayoutModifier, DrawModifier {
    public final CharSequence text;
    public final TextStyle style;
    public final boolean ellipsis;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    private StaticLayout layout;

    public TextElement(CharSequence text, TextStyle style, boolean ellipsis, boolean softWrap, int maxLines, int minLines) {
        this(text, style, ellipsis, softWrap, maxLines, minLines, null);
    }

    public TextElement(CharSequence text, TextStyle style, boolean ellipsis, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout) {
        this.onTextLayout = onTextLayout;
        this.text = text;
        this.style = style;
        this.ellipsis = ellipsis;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    private static TextPaint paint(TextStyle style, Density density) {
        TextPaint paint = new TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        float fontSize = TextUnits.isSpecified(style.fontSize) ? TextUnits.value(style.fontSize) : 14f;
        paint.setTextSize(density.spToPx(fontSize));
        paint.setColor(Color.toArgb(Color.isSpecified(style.color) ? style.color : Color.Black));
        if (style.fontFamily != null || style.fontWeight != null) {
            int weight = style.fontWeight != null ? style.fontWeight.weight : FontWeight.NORMAL.weight;
            paint.setTypeface(style.fontFamily != null ? style.fontFamily.typeface(weight) : Typeface.create(Typeface.DEFAULT, weight, false));
        }
        if (style.fontFeatureSettings != null) {
            paint.setFontFeatureSettings(style.fontFeatureSettings);
        }
        if (TextUnits.isEm(style.letterSpacing)) {
            paint.setLetterSpacing(TextUnits.value(style.letterSpacing));
        } else if (TextUnits.isSp(style.letterSpacing)) {
            paint.setLetterSpacing(density.spToPx(TextUnits.value(style.letterSpacing)) / paint.getTextSize());
        }
        return paint;
    }

    /** The text as android.text lays it out: annotated text with a span per span style. */
    private static CharSequence spanned(CharSequence text, Density density) {
        if (!(text instanceof AnnotatedText) || ((AnnotatedText) text).spans == null) {
            return text.toString();
        }
        AnnotatedText annotated = (AnnotatedText) text;
        SpannableString spannable = new SpannableString(annotated.text);
        for (Object range : annotated.spans) {
            SpanRange span = (SpanRange) range;
            if (span.item instanceof SpanStyleRange && span.start < span.end) {
                spannable.setSpan(new StyleSpan((SpanStyleRange) span.item, density), span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (InlineContentEntry.TAG.equals(span.tag) && span.start < span.end) {
                spannable.setSpan(new InlineSlotSpan(), span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /** An inline content slot: the stand-in composes no inline content, so its alternate text becomes 1 em of blank. */
    private static final class InlineSlotSpan extends android.text.style.ReplacementSpan {
        @Override
        public int getSize(android.graphics.Paint paint, CharSequence text, int start, int end, android.graphics.Paint.FontMetricsInt fm) {
            return Math.round(paint.getTextSize());
        }

        @Override
        public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                android.graphics.Paint paint) {
        }
    }

    /** A span style applied to android.text's paint. */
    private static final class StyleSpan extends MetricAffectingSpan {
        private final SpanStyleRange style;
        private final Density density;

        StyleSpan(SpanStyleRange style, Density density) {
            this.style = style;
            this.density = density;
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            if (TextUnits.isSp(style.fontSize)) {
                paint.setTextSize(density.spToPx(TextUnits.value(style.fontSize)));
            } else if (TextUnits.isEm(style.fontSize)) {
                paint.setTextSize(paint.getTextSize() * TextUnits.value(style.fontSize));
            }
            if (style.fontFamily != null || style.fontWeight != null) {
                int weight = style.fontWeight != null ? style.fontWeight.weight
                        : paint.getTypeface() != null ? paint.getTypeface().getWeight() : FontWeight.NORMAL.weight;
                paint.setTypeface(style.fontFamily != null ? style.fontFamily.typeface(weight)
                        : Typeface.create(paint.getTypeface() != null ? paint.getTypeface() : Typeface.DEFAULT, weight, false));
            }
            if (style.fontFeatureSettings != null) {
                paint.setFontFeatureSettings(style.fontFeatureSettings);
            }
            if (TextUnits.isEm(style.letterSpacing)) {
                paint.setLetterSpacing(TextUnits.value(style.letterSpacing));
            } else if (TextUnits.isSp(style.letterSpacing)) {
                paint.setLetterSpacing(density.spToPx(TextUnits.value(style.letterSpacing)) / paint.getTextSize());
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            updateMeasureState(paint);
            if (Color.isSpecified(style.color)) {
                paint.setColor(Color.toArgb(style.color));
            }
            if (Color.isSpecified(style.background)) {
                paint.bgColor = Color.toArgb(style.background);
            }
        }
    }

    /**
     * text in style laid out with android.text within constraints: as wide as it wants up to the
     * maximum width when it may wrap or be cut off with an ellipsis, else on one line as wide as it is.
     */
    static StaticLayout layOut(CharSequence plain, TextStyle style, Density density, LayoutDirection layoutDirection, long constraints,
            boolean ellipsis, boolean softWrap, int maxLines) {
        TextPaint paint = paint(style, density);
        CharSequence text = spanned(plain, density);
        int maxWidth = Constraints.getMaxWidth(constraints);
        int desired = (int) Math.ceil(StaticLayout.getDesiredWidth(text, 0, text.length(), paint));
        int width = softWrap || ellipsis ? Math.min(desired, maxWidth) : desired;
        width = Math.max(width, Math.max(0, Constraints.getMinWidth(constraints)));
        // Text that may not soft-wrap is cut to its first line here, whereas Compose with softWrap
        // false still breaks at newlines and honours maxLines.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                .setAlignment((style.textAlign != null ? style.textAlign : new TextAlignment(5)).toLayoutAlignment(layoutDirection))
                .setIncludePad(false)
                .setMaxLines(softWrap ? maxLines : 1);
        if (ellipsis) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Only an sp line height is applied; an em line height is ignored in this stub, though
        // Compose sizes lines from it as well.
        if (TextUnits.isSp(style.lineHeight)) {
            float lineHeight = density.spToPx(TextUnits.value(style.lineHeight));
            builder.setLineSpacing(lineHeight - paint.getFontMetrics(null), 1f);
        }
        return builder.build();
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        StaticLayout laidOut = layOut(text, style, scope, scope.getLayoutDirection(), constraints, ellipsis, softWrap, maxLines);
        int width = laidOut.getWidth();
        this.layout = laidOut;
        if (onTextLayout != null) {
            onTextLayout.invoke(new TextLayoutResult(laidOut));
        }
        int lines = Math.max(laidOut.getLineCount(), minLines);
        int height = laidOut.getHeight();
        if (lines > laidOut.getLineCount() && laidOut.getLineCount() > 0) {
            height = height * lines / laidOut.getLineCount();
        }
        Placeable placeable = measurable.measure(Constraints.fixed(Constraints.constrainWidth(constraints, width),
                Constraints.constrainHeight(constraints, height)));
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(ContentDrawScope scope) {
        StaticLayout laidOut = this.layout;
        if (laidOut != null) {
            android.graphics.Canvas canvas = scope.context.canvas;
            int save = canvas.save();
            try {
                // Drawing is always clipped to the node's size, while Compose clips only when the
                // text overflows its bounds and overflow is not Visible.
                canvas.clipRect(0f, 0f, Size.getWidth(scope.getSize()), Size.getHeight(scope.getSize()));
                laidOut.draw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
        }
        scope.drawContent();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextElement)) {
            return false;
        }
        TextElement t = (TextElement) o;
        return t.text.equals(text) && t.style.equals(style) && t.ellipsis == ellipsis && t.softWrap == softWrap && t.maxLines == maxLines
                && t.minLines == minLines && Objects.equals(t.onTextLayout, onTextLayout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, ellipsis, softWrap, maxLines, minLines);
    }
}
