/*
 * Holds the user's word list as Compose state, together with the mapped lexicon and the file the
 * list is saved to. correct sends the text, the word list as JSON and the lexicon to the native
 * corrected function and decodes the result. saveWords publishes a new list and writes it to disk.
 * The static fields are assigned by Iikb.onCreate, and both methods throw if their field is still
 * unset.
 */
package com.fenrerio.iikb;

import com.fenrerio.iikb.keyboard.Native;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.JsonCodecFactory;
import unnamed.WordList;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public abstract class Vocabulary {
    public static File vocabularyFile;
    /**
     * Read-only mapping of the en.lexicon asset. correct throws an uninitialized-property error
     * while it is null.
     */
    public static MappedByteBuffer lexicon;

    /**
     * The Json instance is built by JsonCodecFactory on first use and shared by both encode and
     * decode.
     */
    public static final Lazy json = LazyKt.lazy(new JsonCodecFactory((byte) 17));

    /**
     * Structural equality means that setting a list equal to the current one does not notify
     * readers.
     */
    public static final MutableState words = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());

    static {
        // Reading Native.INSTANCE forces Native's static initialisation before any native method
        // of this class runs.
        Native n = Native.INSTANCE;
    }

    public static String correct(String s) {
        s.getClass();

        MutableState words = Vocabulary.words;

        // An empty word list returns the text unchanged, without the native call or the lexicon,
        // so this works even before lexicon is set.
        if (((List) words.getValue()).isEmpty()) {

            return s;
        }

        KSerializer serializer = (KSerializer) WordList.Companion.serializer();
        WordList wordList = new WordList((List) words.getValue());
        // The whole word list is serialized again to UTF-8 JSON bytes on every call.
        byte[] wordBytes = StringsKt.encodeToByteArray(((Json) Vocabulary.json.getValue()).encodeToString(serializer, wordList));
        byte[] textBytes = StringsKt.encodeToByteArray(s);

        MappedByteBuffer lexicon = Vocabulary.lexicon;

        if (lexicon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lexicon");
            throw null;
        }

        return StringsKt.decodeToString(corrected(textBytes, wordBytes, lexicon));
    }

    public static void saveWords(ArrayList list) {
        // State is updated before the write, so the UI shows the new list even if writing fails.
        words.setValue(list);

        File file = vocabularyFile;

        if (file != null) {

            File parentFile = file.getParentFile();

            file = vocabularyFile;

            if (file != null) {

                String name = file.getName();

                // The JSON goes first to a sibling file named with ".next" (for example
                // vocabulary.json.next), which is then renamed onto vocabularyFile.
                File ordered = new File(parentFile, name + ".next");

                KSerializer serializerImpl = (KSerializer) WordList.Companion.serializer();
                WordList wordList = new WordList(list);
                String text = ((Json) json.getValue()).encodeToString(serializerImpl, wordList);

                FilesKt.writeText(ordered, text, Charsets.UTF_8);

                file = vocabularyFile;

                if (file == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("file");
                    throw null;
                }

                ordered.renameTo(file);
                return;
            }
        }

        // Reached only when vocabularyFile is null.
        Intrinsics.throwUninitializedPropertyAccessException("file");
        throw null;
    }

    /**
     * Takes the UTF-8 text, the JSON word list and the lexicon buffer, and returns UTF-8 bytes.
     */
    private static final native byte[] corrected(byte[] bytes, byte[] bytes2, ByteBuffer byteBuffer);
}
