package unnamed;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.Json;

/**
 * The dictation transcripts: their index (transcripts.jsonl, one MessageRecord a line) and the
 * directory of their recordings. Iikb.onCreate sets the files and loads the records.
 */
public abstract class RecordingManager {
    public static File recordingFile;
    public static File recordingsDir;

    /** The transcripts, newest first. */
    public static List recordings = EmptyList.INSTANCE;

    public static final Json json = Json.Default;

    /** Told after a transcript is added (Function0). */
    public static final List activeRecorders = new CopyOnWriteArrayList();

    /** The recording of the transcript with this id. */
    public static File fileFor(String id) {
        id.getClass();
        return new File(recordingsDir, id + ".wav");
    }
}
