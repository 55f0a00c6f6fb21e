/*
 * Serializable pair of a line's text and caret position, with value equality over both fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextLine {
    public static final TextLineCompanion Companion = new TextLineCompanion();
    public final String text;
    public final int caret;

    public TextLine(int seen, int i, String str) {
        // seen is a bit mask of the fields that were read, and both low bits must be set. For
        // example, seen 1 gives 1 & 3 = 1, which throws a missing-field exception naming
        // TextLineSerializer's descriptor.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TextLineSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = str;
        this.caret = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLine)) {
            return false;
        }
        TextLine textLine = (TextLine) obj;
        if (!Intrinsics.areEqual(this.text, textLine.text)) {
            return false;
        }
        return this.caret == textLine.caret;
    }

    @Override
    public final int hashCode() {
        // The hash is text.hashCode() * 31 + caret, over the same fields that equals compares.
        return Integer.hashCode(this.caret) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Line(text=" + this.text + ", caret=" + this.caret + ")";
    }
}
