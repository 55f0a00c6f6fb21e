package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The user's words (Vocabulary.words), as vocabulary.json holds them and Vocabulary.corrected
 * takes them: {"words": [{"word": ..., "written": [...]}, ...]}.
 */
public final class WordList {
    public static final WordListCompanion Companion = new WordListCompanion();
    public static final Lazy[] childSerializers = new Lazy[]{
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(VocabularyWordSerializer.INSTANCE))};

    public final List words;

    public WordList(List words) {
        words.getClass();
        this.words = words;
    }

    /** Deserialization constructor; bit 0 of seen marks words. */
    public WordList(int seen, List words) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, WordListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.words = words;
    }
}
