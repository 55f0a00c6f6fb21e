/*
 * Holds nine paragraph formatting values as an immutable value object. The constructor stores
 * every field first and then checks lineHeight, passing a message to lz0.c when the check fails.
 * merge hands this style and the argument's values to ParagraphStyleKt.a. equals, hashCode and
 * toString each cover all nine fields in declaration order.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ParagraphStyle implements jd {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // lineHeight passes when TextUnit.a(lineHeight, TextUnit.c) holds or when
        // TextUnit.c(lineHeight) is at least 0. The message is built only when both checks fail; a
        // value of -2.0 gives "lineHeight can't be negative (-2.0)".
        boolean lineHeightValid = TextUnit.a(lineHeight, TextUnit.c) || (TextUnit.c(lineHeight)) >= 0.0f;
        if (!(lineHeightValid)) {
            String value = String.valueOf(TextUnit.c(lineHeight));
            String errorMessage = "lineHeight can't be negative (" + value + ")";
            lz0.c(errorMessage);
        }
    }

    public final ParagraphStyle merge(ParagraphStyle other) {
        // A null argument returns this same instance unchanged.
        if (other == null) {
            return this;
        }
        int textAlign = other.textAlign;
        int textDirection = other.textDirection;
        long lineHeight = other.lineHeight;
        TextIndent textIndent = other.textIndent;
        PlatformParagraphStyle platformStyle = other.platformStyle;
        LineHeightStyle lineHeightStyle = other.lineHeightStyle;
        int lineBreak = other.lineBreak;
        int hyphens = other.hyphens;
        TextMotion textMotion = other.textMotion;
        // All nine of other's values are passed along with this, so how each value is combined is
        // settled inside ParagraphStyleKt.a.
        return ParagraphStyleKt.a(this, textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle style = (ParagraphStyle) other;
        if (this.textAlign != style.textAlign) {
            return false;
        }
        if (this.textDirection != style.textDirection) {
            return false;
        }
        // lineHeight is compared through TextUnit.a rather than with ==. The object fields go
        // through Intrinsics.areEqual, which counts two nulls as equal.
        if (!TextUnit.a(this.lineHeight, style.lineHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textIndent, style.textIndent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platformStyle, style.platformStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineHeightStyle, style.lineHeightStyle)) {
            return false;
        }
        if (this.lineBreak != style.lineBreak) {
            return false;
        }
        if (this.hyphens != style.hyphens) {
            return false;
        }
        return Intrinsics.areEqual(this.textMotion, style.textMotion);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in the same order as equals. A null object
        // field adds 0, and textMotion is added last without a final multiply. Any field added to
        // equals must also be added here so that equal styles keep equal hashes.
        int result = Integer.hashCode(this.textAlign) * 31;
        result = HashCombiner.combineInt(this.textDirection, result, 31);
        result = HashCombiner.combineLong(this.lineHeight, result, 31);
        TextIndent textIndent = this.textIndent;
        result = (result + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformParagraphStyle platformParagraphStyle2 = this.platformStyle;
        result = (result + (platformParagraphStyle2 != null ? platformParagraphStyle2.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle2 = this.lineHeightStyle;
        result = (result + (lineHeightStyle2 != null ? lineHeightStyle2.hashCode() : 0)) * 31;
        result = HashCombiner.combineInt(this.lineBreak, result, 31);
        result = HashCombiner.combineInt(this.hyphens, result, 31);
        TextMotion textMotion2 = this.textMotion;
        return result + (textMotion2 != null ? textMotion2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The int and long fields are turned into text by TextAlign.a, TextDirection.a,
        // TextUnit.d, LineBreak.a and Hyphens.a before they are appended. Object fields use their
        // own toString, and a null one prints as null.
        int textAlign = this.textAlign;
        String string = TextAlign.a(textAlign);
        int direction = this.textDirection;
        String string2 = TextDirection.a(direction);
        long lineHeight = this.lineHeight;
        String string3 = TextUnit.d(lineHeight);
        String str2 = "ParagraphStyle(textAlign=";
        int lineBreak = this.lineBreak;
        String breakMode = LineBreak.a(lineBreak);
        String mode = Hyphens.a(this.hyphens);
        StringBuilder stringBuilder = HashCombiner.startBuilder(str2, string, ", textDirection=", string2, ", lineHeight=");
        stringBuilder.append(string3);
        stringBuilder.append(", textIndent=");
        stringBuilder.append(this.textIndent);
        stringBuilder.append(", platformStyle=");
        stringBuilder.append(this.platformStyle);
        stringBuilder.append(", lineHeightStyle=");
        stringBuilder.append(this.lineHeightStyle);
        stringBuilder.append(", lineBreak=");
        Formatting.w(stringBuilder, breakMode, ", hyphens=", mode, ", textMotion=");
        stringBuilder.append(this.textMotion);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
