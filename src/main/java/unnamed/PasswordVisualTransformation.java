/*
 * Masks a text field's text with one bullet per character while keeping offsets unchanged. All
 * instances are equal to each other.
 */
package unnamed;


import kotlin.text.StringsKt;
public final class PasswordVisualTransformation implements VisualTransformation {

    @Override
    public TransformedText maskTransform(AnnotatedText text) {
        // One bullet per UTF-16 char keeps both lengths equal, which is why the identity offset
        // mapping stays valid.
        return new TransformedText(new AnnotatedText(StringsKt.repeat(String.valueOf('\u2022'), text.text.length())), OffsetMapping.Identity);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordVisualTransformation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // code point of the bullet mask character
        return 8226;
    }
}
