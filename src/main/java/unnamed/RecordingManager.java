package unnamed;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;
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

    /** Adds listener to activeRecorders; disposing the handle takes it off again. */
    public static DisposableHandle observe(Function0 listener) {
        activeRecorders.add(listener);
        return () -> activeRecorders.remove(listener);
    }

    /** The recording of the transcript with this id. */
    public static File fileFor(String id) {
        id.getClass();
        return new File(recordingsDir, id + ".wav");
    }
}
