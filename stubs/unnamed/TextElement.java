package unnamed;

import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.Objects;

/**
 * Stand-in for foundation's TextStringSimpleElement (the node of BasicText): lays the text out
 * with android.text at the width the constraints allow, takes the laid-out size, and draws it.
 */
public final class TextElement implements Modifier.Element, LayoutModifier, DrawModifier {
    public final String text;
    public final TextStyle style;
    public final boolean ellipsis;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    private StaticLayout layout;

    public TextElement(String text, TextStyle style, boolean ellipsis, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.ellipsis = ellipsis;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    private TextPaint paint(Density density) {
        TextPaint paint = new TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        float fontSize = TextUnits.isSpecified(style.fontSize) ? TextUnits.value(style.fontSize) : 14f;
        paint.setTextSize(density.spToPx(fontSize));
        paint.setColor(Color.toArgb(Color.isSpecified(style.color) ? style.color : Color.Black));
        if (style.fontWeight != null) {
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, style.fontWeight.weight, false));
        }
        if (TextUnits.isEm(style.letterSpacing)) {
            paint.setLetterSpacing(TextUnits.value(style.letterSpacing));
        } else if (TextUnits.isSp(style.letterSpacing)) {
            paint.setLetterSpacing(density.spToPx(TextUnits.value(style.letterSpacing)) / paint.getTextSize());
        }
        return paint;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        TextPaint paint = paint(scope);
        int maxWidth = Constraints.getMaxWidth(constraints);
        int desired = (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint));
        int width = softWrap || ellipsis ? Math.min(desired, maxWidth) : desired;
        width = Math.max(width, Math.max(0, Constraints.getMinWidth(constraints)));
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                .setAlignment((style.textAlign != null ? style.textAlign : new TextAlignment(5)).toLayoutAlignment(scope.getLayoutDirection()))
                .setIncludePad(false)
                .setMaxLines(softWrap ? maxLines : 1);
        if (ellipsis) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (TextUnits.isSp(style.lineHeight)) {
            float lineHeight = scope.spToPx(TextUnits.value(style.lineHeight));
            builder.setLineSpacing(lineHeight - paint.getFontMetrics(null), 1f);
        }
        StaticLayout laidOut = builder.build();
        this.layout = laidOut;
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
                && t.minLines == minLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, ellipsis, softWrap, maxLines, minLines);
    }
}
