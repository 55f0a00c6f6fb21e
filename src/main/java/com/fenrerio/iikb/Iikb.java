/*
 * Runs once at process start and loads saved state into static holders that later code reads. It
 * points RecordingManager at transcripts.jsonl and a recordings folder, then reads the transcripts
 * line by line into a sorted list of MessageRecord. It sets the typing and vocabulary file paths,
 * memory-maps the en.lexicon asset into Vocabulary.lexicon, and restores the saved word list into
 * Vocabulary.words. The order is needed: each file field is assigned before the code that reads
 * it. The lexicon must also be in place before Vocabulary.correct can reach its native call. Any
 * exception, checked or not, leaves onCreate unchecked through sneakyThrow.
 */
package com.fenrerio.iikb;

import android.app.Application;
import android.content.res.AssetFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import unnamed.MessageRecord;
import unnamed.RecordingManager;
import unnamed.SortComparator;
import unnamed.TypingArchive;
import unnamed.WordList;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class Iikb extends Application {

    @Override
    public final void onCreate() {
        try {
            super.onCreate();

            // Assigned just before it is read, so the uninitialized-property check below cannot
            // fire on this path.
            RecordingManager.recordingFile = new File(getFilesDir(), "transcripts.jsonl");

            File dir = new File(getNoBackupFilesDir(), "recordings");

            // The result of mkdirs is not checked, so a folder that already exists is fine.
            dir.mkdirs();

            RecordingManager.recordingsDir = dir;

            File file = RecordingManager.recordingFile;

            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException("file");
                throw null;
            }

            // A missing transcripts file becomes null, so the list falls back to empty and a first
            // launch gets no recordings.
            if (!file.exists()) {

                file = null;
            }

            // readLines loads the whole file into memory at once.
            Iterable lines = file != null ? FilesKt.readLines(file, Charsets.UTF_8) : null;

            Iterable empty = EmptyList.INSTANCE;

            if (lines == null) {

                lines = empty;
            }

            ArrayList records = new ArrayList();

            for (String element : (Iterable<String>) lines) {

                Object decoded;

                // Each line is decoded on its own, and a failure turns into a Result.Failure and
                // then null. A bad line is therefore skipped without losing the others. For
                // example, three lines with a malformed middle one give two records.
                try {
                    decoded = (MessageRecord) RecordingManager.json.decodeFromString((KSerializer) MessageRecord.Companion.serializer(), element);
                } catch (Throwable th) {
                    decoded = ResultKt.createFailure(th);
                }

                if (decoded instanceof Result.Failure) {

                    decoded = null;
                }

                MessageRecord messageRecord = (MessageRecord) decoded;

                if (messageRecord != null) {

                    records.add(messageRecord);
                }
            }

            // The parsed records go into a new list, ordered by SortComparator.
            RecordingManager.recordings = CollectionsKt.sortedWith(records, new SortComparator((byte) 22));

            TypingArchive.typingFile = new File(getFilesDir(), "typing.jsonl");

            // Must be set here, before the vocabulary read below and before any
            // Vocabulary.saveWords call.
            Vocabulary.vocabularyFile = new File(getFilesDir(), "vocabulary.json");

            // Maps the bundled lexicon into memory.
            AssetFileDescriptor lexiconDescriptor = getAssets().openFd("en.lexicon");

            MappedByteBuffer mapped;

            try {
                // Maps only the asset's slice of the package, from getStartOffset for getLength
                // bytes. openFd works only for assets stored uncompressed.
                FileChannel fileChannel = new FileInputStream(lexiconDescriptor.getFileDescriptor()).getChannel();

                try {
                    mapped = fileChannel.map(FileChannel.MapMode.READ_ONLY, lexiconDescriptor.getStartOffset(), lexiconDescriptor.getLength());
                } catch (Throwable channelError) {
                    // On failure, closeFinally closes the channel and attaches any close error to
                    // the original error as suppressed, then rethrows.
                    CloseableKt.closeFinally(fileChannel, channelError);
                    throw channelError;
                }

                // Closing the channel and the descriptor is fine, because a FileChannel mapping
                // stays valid after its channel is closed.
                fileChannel.close();
            } catch (Throwable descriptorError) {
                CloseableKt.closeFinally(lexiconDescriptor, descriptorError);
                throw descriptorError;
            }

            lexiconDescriptor.close();

            // Acts as a null check on the mapping before it is published.
            mapped.getClass();

            Vocabulary.lexicon = mapped;

            MutableState words = Vocabulary.words;

            File vocabFile = Vocabulary.vocabularyFile;

            if (vocabFile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("file");
                throw null;
            }

            // A missing vocabulary file leaves savedWords null, so words becomes the empty list.
            if (!vocabFile.exists()) {

                vocabFile = null;
            }

            List savedWords = null;

            if (vocabFile != null) {

                Object decoded;

                // A read or decode error is caught and leaves savedWords null. A corrupt
                // vocabulary file gives an empty list instead of stopping startup.
                try {
                    String text = FilesKt.readText(vocabFile, Charsets.UTF_8);
                    decoded = ((WordList) ((Json) Vocabulary.json.getValue()).decodeFromString((KSerializer) WordList.Companion.serializer(), text)).words;
                } catch (Throwable th) {
                    decoded = ResultKt.createFailure(th);
                }

                if (!(decoded instanceof Result.Failure)) {

                    savedWords = (List) decoded;
                }
            }

            words.setValue(savedWords != null ? savedWords : empty);
        } catch (Throwable undeclared) {
            // Lets checked exceptions such as IOException from openFd leave onCreate, which
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
