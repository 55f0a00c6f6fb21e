package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One word of the user's dictionary: the word as iikb should type it, and what the voice model
 * writes instead when it is said (empty: only spaces, hyphens and capitals are fixed).
 */
public final class VocabularyWord {
    public final String word;
    public final List written;

    public VocabularyWord(String word, List written) {
        word.getClass();
        written.getClass();
        this.word = word;
        this.written = written;
    }

    /** Deserialization constructor; bit 0 of seen marks word (required), bit 1 written. */
    public VocabularyWord(int seen, String word, List written) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, VocabularyWordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.word = word;
        this.written = (seen & 2) == 0 ? EmptyList.INSTANCE : written;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabularyWord)) {
            return false;
        }
        VocabularyWord other = (VocabularyWord) obj;
        return Intrinsics.areEqual(this.word, other.word) && Intrinsics.areEqual(this.written, other.written);
    }

    @Override
    public final int hashCode() {
        return this.written.hashCode() + (this.word.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Word(word=" + this.word + ", written=" + this.written + ")";
    }
}
