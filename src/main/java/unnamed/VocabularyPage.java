/*
 * Draws the dictionary either as a list of words or as an editor for one word, switching on a
 * remembered open flag. The four remembered states live in one array created once per composition.
 * edit fills the editor's fields from an entry, or blanks them for a new word, and then sets open,
 * while close only clears it. Both save and remove copy the words read during this composition,
 * change the copy and pass it whole to Vocabulary.saveWords.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.fenrerio.iikb.Vocabulary;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The Writing page's personal dictionary: the words of Vocabulary.words, each opening the word
 * editor (ComposeSectionRenderer kind 4), and Add Word opening it empty. Saving and Delete Word go
 * through Vocabulary.saveWords, so vocabulary.json and the voice model's corrections follow.
 */
public final class VocabularyPage {
    private VocabularyPage() {
    }

    public static void Words(Composer composer) {
        // One replace group wraps both branches, and each branch opens its own inner group with a
        // distinct key, so switching modes replaces that branch's slots.
        composer.startReplaceGroup(-1502331201);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // Whether the editor is open, the word it edits (null for a new one), and its two fields.
            remembered = new MutableState[] {state(Boolean.FALSE), state(null), state(""), state("")};
            composer.updateRememberedValue(remembered);
        }
        MutableState[] states = (MutableState[]) remembered;
        MutableState open = states[0], editing = states[1], word = states[2], written = states[3];
        List words = (List) Vocabulary.words.getValue();
        if (!(Boolean) open.getValue()) {
            composer.startReplaceGroup(-1502331202);
            ComposeWidgets.Section("Dictionary", "Words iikb types as you spell them here, also when the voice model writes them otherwise.",
                    (Function3) (scope, c, changed) -> {
                        Composer inner = (Composer) c;
                        for (Object item : words) {
                            VocabularyWord entry = (VocabularyWord) item;
                            // Keyed by the word, so a row keeps its composition slot when the list
                            // is reordered.
                            inner.startMovableGroup(-1502331203, entry.word);
                            // The written spellings are shown joined by commas as the subtitle, or
                            // no subtitle is shown when there are none.
                            ComposeWidgets.SettingRow(entry.word, entry.written.isEmpty() ? null : String.join(", ", entry.written),
                                    null, (Function0) () -> edit(states, entry), null, null, inner, 0, 52);
                            inner.endMovableGroup();
                        }
                        ComposeWidgets.SettingRow("Add Word", null, null, (Function0) () -> edit(states, null), null, null, inner, 6, 54);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1502331204);
            VocabularyWord edited = (VocabularyWord) editing.getValue();
            Function0 close = () -> {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function0 remove = () -> {
                ArrayList list = new ArrayList(words);
                // Removes the first entry equal to edited, comparing both the word and the written
                // list.
                list.remove(edited);
                Vocabulary.saveWords(list);
                return Unit.INSTANCE;
            };
            new ComposeSectionRenderer(edited, word, written, remove, close, (byte) 4).invoke(null, composer, 0);
            ComposeWidgets.Section(null, null, (Function3) (scope, c, changed) -> {
                ComposeWidgets.SelectableChip("Save Word", null, false, false, (Function0) () -> {
                    // close runs even when save returns early, so an empty word just closes the
                    // editor without saving anything.
                    save(words, edited, (String) word.getValue(), (String) written.getValue());
                    return close.invoke();
                }, (Composer) c, 390, 10);
                return Unit.INSTANCE;
            }, composer, 384, 3);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static Unit edit(MutableState[] states, VocabularyWord entry) {
        states[1].setValue(entry);
        states[2].setValue(entry == null ? "" : entry.word);
        // Joined with a comma and a space so that save's split on commas and trimming gives back
        // the same list; for example [colour, color] becomes "colour, color" and back.
        states[3].setValue(entry == null ? "" : String.join(", ", entry.written));
        // Set last, so the editor opens with its fields already filled.
        states[0].setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /** The edited word takes its old place, a new one goes last; an empty word saves nothing. */
    private static void save(List words, VocabularyWord edited, String word, String written) {
        word = word.trim();
        if (word.isEmpty()) return;
        List spellings = new ArrayList();
        // Splits on commas and keeps only the non-blank trimmed parts: " gray , ,grey" gives
        // [gray, grey].
        for (String part : written.split(",")) {
            if (!part.trim().isEmpty()) spellings.add(part.trim());
        }
        ArrayList list = new ArrayList(words);
        // Found by equals on word and written; a null edited, as for Add Word, gives -1, so the
        // new entry is appended.
        int index = list.indexOf(edited);
        VocabularyWord entry = new VocabularyWord(word, spellings);
        if (index >= 0) {
            list.set(index, entry);
        } else {
            list.add(entry);
        }
        Vocabulary.saveWords(list);
    }
}
