/*
 * Holds eight text attributes as an immutable value; merge lays a style's specified attributes
 * over another's, and the masked constructor and copy build such styles from Kotlin
 * default-argument calls.
 */
package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose UI's TextStyle with the attributes the stand-in's text draws: colour,
 * size, weight, font family, font features, letter spacing, alignment and line height. The int
 * argument of the long constructor is the Kotlin default mask (bit 1 colour, 2 size, 4 weight,
 * 32 family, 64 features, 128 letter spacing); the files pass the features fourth and the
 * family sixth.
 */
public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(Color.Unspecified, TextUnits.UNSPECIFIED, null, null, null,
            TextUnits.UNSPECIFIED, null, TextUnits.UNSPECIFIED);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamilyKey fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final TextAlignment textAlign;
    public final long lineHeight;

    public TextStyle(long color, long fontSize) {
        this(color, fontSize, null, null, null, TextUnits.UNSPECIFIED, null, TextUnits.UNSPECIFIED);
    }

    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamilyKey fontFamily, String fontFeatureSettings,
            long letterSpacing, TextAlignment textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /**
     * Unlike Compose UI's TextStyle, this constructor ignores fontSynthesis, flags, baselineShift
     * and textGeometricTransform, and leaves alignment and line height unset.
     */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFeatureSettings, long fontSynthesis, Object fontFamily,
            int flags, long letterSpacing, Object baselineShift, Object textGeometricTransform, int mask) {
        this((mask & 1) != 0 ? Color.Unspecified : color, (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 32) == 0 && fontFamily instanceof FontFamilyKey ? (FontFamilyKey) fontFamily : null,
                (mask & 64) == 0 && fontFeatureSettings instanceof String ? (String) fontFeatureSettings : null,
                (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing, null, TextUnits.UNSPECIFIED);
    }

    /** style with the colour, size, weight and letter spacing given (those of mask's bits 1, 2, 4, 128 clear) put over it. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long fontSynthesis,
            Object drawStyle, long letterSpacing, Object baselineShift, Object textGeometricTransform, int mask) {
        // Unlike Compose UI's copy, this ignores fontStyle, fontSynthesis, drawStyle,
        // baselineShift and textGeometricTransform.
        return style.merge(new TextStyle((mask & 1) != 0 ? Color.Unspecified : color, (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, null, null, (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing, null,
                TextUnits.UNSPECIFIED));
    }

    /** This style with the attributes other specifies put over it. */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(Color.isSpecified(other.color) ? other.color : color,
                TextUnits.isSpecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.fontFeatureSettings != null ? other.fontFeatureSettings : fontFeatureSettings,
                TextUnits.isSpecified(other.letterSpacing) ? other.letterSpacing : letterSpacing,
                other.textAlign != null ? other.textAlign : textAlign,
                TextUnits.isSpecified(other.lineHeight) ? other.lineHeight : lineHeight);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle t = (TextStyle) o;
        return t.color == color && t.fontSize == fontSize && Objects.equals(t.fontWeight, fontWeight) && Objects.equals(t.fontFamily, fontFamily)
                && Objects.equals(t.fontFeatureSettings, fontFeatureSettings) && t.letterSpacing == letterSpacing
                && Objects.equals(t.textAlign, textAlign) && t.lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, textAlign, lineHeight);
    }
}
