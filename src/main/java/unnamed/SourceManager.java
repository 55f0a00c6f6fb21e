package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * The keyboard's side of the sources: the list it asks (SourceKind.SOURCES), the engine that keeps
 * their answers, and one thread for the questions. The generation changes with the list and when
 * the keyboard ends; an answer to an older generation is dropped.
 */
public final class SourceManager {
    public final Context context;
    public final long handle;
    public final Function0 onChange;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public List list = EmptyList.INSTANCE;
    public volatile int generation;

    public SourceManager(Context context, long handle, Function0 onChange) {
        this.context = context;
        this.handle = handle;
        this.onChange = onChange;
    }
}
