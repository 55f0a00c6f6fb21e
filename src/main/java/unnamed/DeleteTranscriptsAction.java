package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import java.io.File;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Settings' "Delete All Transcripts": asks first (target takes the confirmation); confirmed, it empties
 * the transcript index and deletes the recordings, then sets the count shown to 0 and tells the
 * transcript observers.
 */
public final class DeleteTranscriptsAction implements Function0 {
    public final SnapshotMutableIntStateImpl count;
    public final MutableState target;

    public DeleteTranscriptsAction(SnapshotMutableIntStateImpl count, MutableState target) {
        this.count = count;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        target.setValue(new EntryData("iikb will delete all your transcripts and their sound.", "Delete Transcripts", (Function0) () -> {
            RecordingManager.recordings = EmptyList.INSTANCE;
            RecordingManager.recordingFile.delete();
            File[] recordings = RecordingManager.recordingsDir.listFiles(new RecordingFileFilter());
            if (recordings != null) {
                for (File recording : recordings) {
                    recording.delete();
                }
            }
            count.setIntValue(0);
            for (Function0 observer : (Iterable<Function0>) CollectionsKt.toList(RecordingManager.activeRecorders)) observer.invoke();
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
