package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

/** The keyboard's typefaces, and the drawing of one key in its theme's colours. */
public final class FontHolder {
    public final Typeface regular = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    public final Typeface bold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * Draws key (dp, y from the top of the keys): a rounded key with a shadow below it, and its label,
     * which is text or the name of an icon. Characters and space take the letter style, the other keys
     * the function style. Labels are left out while showLabel is false (the space-bar trackpad).
     */
    public final void drawKey(Canvas canvas, KeyInfo key, KeyboardLook look, BadgeColors theme, boolean pressed, boolean showLabel) {
        boolean letter = "character".equals(key.kind) || "space".equals(key.kind);
        KeyStyle style = letter ? theme.letter : theme.function;
        float radius = (float) look.cornerRadius;
        rect.set((float) key.left, (float) key.top, (float) (key.left + key.width), (float) (key.top + key.height));
        fill.setColor(theme.shadow);
        // A key whose letter sits higher on it (the look's letterOffset: raised keycaps) stands that
        // much higher over its shadow.
        float depth = 1.0f + (float) Math.max(0.0, look.letterOffset);
        rect.offset(0.0f, depth);
        canvas.drawRoundRect(rect, radius, radius, fill);
        rect.offset(0.0f, -depth);
        fill.setColor(pressed ? style.pressed : style.fill);
        canvas.drawRoundRect(rect, radius, radius, fill);
        String label = key.label;
        if (!showLabel || label == null || label.isEmpty()) return;
        if (EmptyMap.icons.containsKey(label)) {
            fill.setColor(style.label);
            EmptyMap.drawIcon(canvas, label, rect.centerX(), rect.centerY(), (float) look.symbolSize, fill);
            return;
        }
        boolean single = label.codePointCount(0, label.length()) == 1;
        text.setTypeface(regular);
        text.setTextSize((float) (single && letter ? look.letterSize : label.length() > 6 ? look.smallLabelSize : look.labelSize));
        text.setColor(style.label);
        Paint.FontMetrics metrics = text.getFontMetrics();
        float lift = single && letter ? (float) look.letterOffset : (float) look.labelLift;
        float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2.0f - lift;
        canvas.drawText(label, rect.centerX() - text.measureText(label) / 2.0f, baseline, text);
    }
}
