package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlinx.serialization.SerializationStrategy;

/**
 * The transcript screen's Use This Transcript (kind 16): the record takes the text written again,
 * what was heard (when it differs) and the model that heard it, and keeps the text as first written;
 * the index is written anew, the listeners are told and the note is cleared.
 */
public final class TranscriptAction implements Function0 {
    public final MessageRecord record;
    public final WrittenNote note;
    public final MutableState noteState;
    public final byte kind;

    public TranscriptAction(MessageRecord record, WrittenNote note, MutableState noteState, byte kind) {
        this.record = record;
        this.note = note;
        this.noteState = noteState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 16) {
            throw new IllegalArgumentException("unknown transcript action " + kind);
        }
        MessageRecord old = record;
        // The text as first written is kept the first time it is replaced.
        WrittenNote first = old.firstWritten != null ? old.firstWritten : new WrittenNote(old.text, old.said != null ? old.said : old.text, old.model);
        MessageRecord updated = new MessageRecord(4095, old.id, old.epochSeconds, note.text, old.seconds, old.typed, note.author, old.hint,
                note.said.equals(note.text) ? null : note.said, old.microphone, old.voiceProcessing, old.closed, first);
        List records = new ArrayList();
        StringBuilder lines = new StringBuilder();
        for (Object item : RecordingManager.recordings) {
            MessageRecord entry = ((MessageRecord) item).id.equals(old.id) ? updated : (MessageRecord) item;
            records.add(entry);
            lines.append(RecordingManager.json.encodeToString((SerializationStrategy) MessageRecord.Companion.serializer(), entry)).append('\n');
        }
        RecordingManager.recordings = records;
        FilesKt.writeText(RecordingManager.recordingFile, lines.toString(), Charsets.UTF_8);
        for (Object listener : RecordingManager.activeRecorders) {
            ((Function0) listener).invoke();
        }
        noteState.setValue(null);
        return Unit.INSTANCE;
    }
}
