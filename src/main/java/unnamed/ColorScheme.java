package unnamed;

import java.util.Objects;

/**
 * The keyboard panels' colours (packed Color longs), taken from the frame's theme each render:
 * the panel background, text and key colours, the accent and its label, divider, the surface of
 * fields and chips with its label, selection, shadow and the recording badge, and whether the
 * background is dark. Panels read it through the composition local KeyboardTheme.LocalColors.
 */
public final class ColorScheme {
    public final long background;
    public final long foreground;
    public final long keyFill;
    public final long accent;
    public final long accentText;
    public final long separator;
    public final long text;
    public final long secondaryText;
    public final long surface;
    public final long surfaceText;
    public final long highlight;
    public final long keyText;
    public final long shadow;
    public final long badge;
    public final boolean dark;

    public ColorScheme(long background, long foreground, long keyFill, long accent, long accentText, long separator,
            long text, long secondaryText, long surface, long surfaceText, long highlight, long keyText, long shadow,
            long badge, boolean dark) {
        this.background = background;
        this.foreground = foreground;
        this.keyFill = keyFill;
        this.accent = accent;
        this.accentText = accentText;
        this.separator = separator;
        this.text = text;
        this.secondaryText = secondaryText;
        this.surface = surface;
        this.surfaceText = surfaceText;
        this.highlight = highlight;
        this.keyText = keyText;
        this.shadow = shadow;
        this.badge = badge;
        this.dark = dark;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorScheme)) return false;
        ColorScheme o = (ColorScheme) other;
        return background == o.background && foreground == o.foreground && keyFill == o.keyFill &&
                accent == o.accent && accentText == o.accentText && separator == o.separator && text == o.text &&
                secondaryText == o.secondaryText && surface == o.surface && surfaceText == o.surfaceText &&
                highlight == o.highlight && keyText == o.keyText && shadow == o.shadow && badge == o.badge &&
                dark == o.dark;
    }

    @Override
    public int hashCode() {
        return Objects.hash(background, foreground, keyFill, accent, accentText, separator, text,
                secondaryText, surface, surfaceText, highlight, keyText, shadow, badge, dark);
    }
}
