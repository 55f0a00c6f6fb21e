package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A word of the suggestion bar; kind is "typed", "correction" (what space types), "word" or "next".
 */
public final class Suggestion {
    public final String text;
    public final String kind;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public Suggestion(int seen, String text, String kind) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SuggestionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.kind = kind;
    }

    public Suggestion(String text) {
        this.text = text;
        this.kind = "word";
    }
}
