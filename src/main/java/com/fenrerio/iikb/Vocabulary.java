package com.fenrerio.iikb;

import com.fenrerio.iikb.keyboard.Native;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.Empty;
import unnamed.FileUtil;
import unnamed.JsonCodecFactory;
import unnamed.LazyHolder;
import unnamed.MathOpsKt;
import unnamed.Objects2;
import unnamed.Serializer;
import unnamed.Shapes;
import unnamed.StateHolder;
import unnamed.WordList;
import kotlin.text.StringsKt;

/**
 * Holds the user's word list as observable state, plus the lexicon mapped by Iikb.onCreate.
 */
public abstract class Vocabulary {
    public static File vocabularyFile;
    public static MappedByteBuffer lexicon;

    public static final LazyHolder json = MathOpsKt.lazy(new JsonCodecFactory((byte) 17));

    public static final StateHolder words = Shapes.mutableStateOf(Empty.INSTANCE);

    static {
        // Touching Native forces its class to initialise before corrected can be called.
        Native n = Native.INSTANCE;
    }

    /**
     * With an empty word list, s comes back unchanged and the lexicon is never read. Otherwise the
     * whole list is encoded to JSON again on every call. Throws if Iikb.onCreate has not yet set
     * the lexicon.
     */
    public static String correct(String s) {
        s.getClass();

        StateHolder words = Vocabulary.words;

        if (((List) words.getValue()).isEmpty()) {

            return s;
        }

        Serializer serializer = (Serializer) WordList.Companion.serializer();
        WordList wordList = new WordList((List) words.getValue());
        byte[] wordBytes = StringsKt.encodeToByteArray(Vocabulary.json.encode(serializer, wordList));
        byte[] textBytes = StringsKt.encodeToByteArray(s);

        MappedByteBuffer lexicon = Vocabulary.lexicon;

        if (lexicon == null) {
            Objects2.throwUninitialized("lexicon");
            throw null;
        }

        return StringsKt.decodeToString(corrected(textBytes, wordBytes, lexicon));
    }

    /**
     * In-memory state is updated first, so it changes even if the file write below fails or
     * vocabularyFile is unset.
     */
    public static void saveWords(ArrayList list) {
        words.setValue(list);

        File file = vocabularyFile;

        if (file != null) {

            File parentFile = file.getParentFile();

            file = vocabularyFile;

            if (file != null) {

                String name = file.getName();

                // The JSON goes to a sibling file first, for example vocabulary.json.next, which
                // is then renamed over the real file so a partial write never replaces it.
                File ordered = new File(parentFile, name + ".next");

                Serializer serializerImpl = (Serializer) WordList.Companion.serializer();
                WordList wordList = new WordList(list);
                String text = json.encode(serializerImpl, wordList);

                FileUtil.writeText(ordered, text);

                file = vocabularyFile;

                if (file == null) {
                    Objects2.throwUninitialized("file");
                    throw null;
                }

                ordered.renameTo(file);
                return;
            }
        }

        Objects2.throwUninitialized("file");
        throw null;
    }

    private static final native byte[] corrected(byte[] bytes, byte[] bytes2, ByteBuffer byteBuffer);
}
