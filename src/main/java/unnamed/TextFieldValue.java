/*
 * Immutable text field state: the annotated text, a selection packed into a long, and an optional
 * composition range. Both ranges pass through RangePacking.constrain against the text length on
 * construction, so every instance, copies included, has ranges limited by its own text. equals and
 * hashCode cover all three values.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class TextFieldValue {
    public final AnnotatedText text;
    public final long selection;
    public final TextRange2 composition;

    // bit 0 of mask: use empty text, bit 1: use the zero selection
    public TextFieldValue(String text, long selection, int mask) {
        // Example: mask 3 gives empty text with TextRange2.Zero, while mask 0 keeps both
        // arguments; the composition is always null.
        this(
            new AnnotatedText((mask & 1) != 0 ? "" : text),
            (mask & 2) != 0 ? TextRange2.Zero : selection,
            null
        );
    }

    public TextFieldValue(AnnotatedText annotatedString, long selection, TextRange2 composition) {
        this.text = annotatedString;
        this.selection = RangePacking.constrain(selection, annotatedString.text.length());
        // A null composition stays null; otherwise a new TextRange2 is built from the constrained
        // packed value.
        this.composition = composition != null ? new TextRange2(RangePacking.constrain(composition.packed, annotatedString.text.length())) : null;
    }

    // bits of mask select which values are taken from value; the composition is dropped unless bit 2 is set
    public static TextFieldValue copy$StampFramework_release$default(TextFieldValue value, AnnotatedText annotatedString, long newSelection, int mask) {
        // Example: mask 5 keeps the old text and composition and takes newSelection, which the
        // constructor constrains again against that text.
        AnnotatedText text = (mask & 1) != 0 ? value.text : annotatedString;
        long selection = (mask & 2) != 0 ? value.selection : newSelection;
        TextRange2 composition = (mask & 4) != 0 ? value.composition : null;
        value.getClass();
        return new TextFieldValue(text, selection, composition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return TextRange2.isSame(this.selection, textFieldValue.selection) && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int hash = (this.text.hashCode() + 0) * 31;
        long zeroRange = TextRange2.Zero;
        int combined = HashCombiner.combineLong(this.selection, hash, 31);
        TextRange2 composition = this.composition;
        // The composition adds the hash of its packed long, or 0 when it is absent.
        return combined + (composition != null ? Long.hashCode(composition.packed) : 0);
    }

    @Override
    public final String toString() {
        String packedValue = TextRange2.toStringPacked(this.selection);
        StringBuilder sb = new StringBuilder("TextFieldValue(text='");
        sb.append(this.text);
        sb.append("', selection=");
        sb.append(packedValue);
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(")");
        return sb.toString();
    }
}
