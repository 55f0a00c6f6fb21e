package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlinx.serialization.SerializationStrategy;

/**
 * A transcript's Delete (kind 1; the transcript menu's last entry, named ToggleLambda there, and the
 * transcript page's confirmed Delete Transcript): turns off the menu or question that offered it and
 * deletes the transcript.
 */
public final class DeleteTranscriptAction implements Function0 {
    public final MessageRecord record;
    public final MutableState state;
    public final byte kind;

    public DeleteTranscriptAction(MessageRecord record, MutableState state, byte kind) {
        this.record = record;
        this.state = state;
        this.kind = kind;
    }

    /** Kind 1: the transcript leaves the index, which is written anew, and its recording is deleted; the listeners are told. */
    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("unknown delete kind " + kind);
        }
        state.setValue(Boolean.FALSE);
        List records = new ArrayList();
        StringBuilder lines = new StringBuilder();
        for (Object item : RecordingManager.recordings) {
            if (((MessageRecord) item).id.equals(record.id)) continue;
            records.add(item);
            lines.append(RecordingManager.json.encodeToString((SerializationStrategy) MessageRecord.Companion.serializer(), item)).append('\n');
        }
        RecordingManager.recordings = records;
        FilesKt.writeText(RecordingManager.recordingFile, lines.toString(), Charsets.UTF_8);
        RecordingManager.fileFor(record.id).delete();
        for (Object listener : CollectionsKt.toList(RecordingManager.activeRecorders)) {
            ((Function0) listener).invoke();
        }
        return Unit.INSTANCE;
    }
}
