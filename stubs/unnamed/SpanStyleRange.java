package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose UI's SpanStyle with the attributes the stand-in's text draws: colour,
 * size, weight, font family, font features, letter spacing and background. The last int of the
 * long constructor is the Kotlin default mask in SpanStyle's parameter order (bit 0 colour, 1 size,
 * 2 weight, 5 family, 6 features, 7 letter spacing, 11 background).
 */
public final class SpanStyleRange implements AnnotationItem {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamilyKey fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final long background;

    public SpanStyleRange(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis, FontFamilyKey fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, int mask) {
        this.color = (mask & 1) != 0 ? Color.Unspecified : color;
        this.fontSize = (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.fontFeatureSettings = (mask & 64) != 0 ? null : fontFeatureSettings;
        this.letterSpacing = (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing;
        this.background = (mask & 2048) != 0 ? Color.Unspecified : background;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpanStyleRange)) {
            return false;
        }
        SpanStyleRange s = (SpanStyleRange) o;
        return s.color == color && s.fontSize == fontSize && Objects.equals(s.fontWeight, fontWeight) && Objects.equals(s.fontFamily, fontFamily)
                && Objects.equals(s.fontFeatureSettings, fontFeatureSettings) && s.letterSpacing == letterSpacing && s.background == background;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, background);
    }
}
