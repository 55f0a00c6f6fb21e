package unnamed;

import android.graphics.Typeface;
import android.media.AudioRecord;
import android.os.Handler;
import android.util.LongSparseArray;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.io.FilesKt;
import androidx.lifecycle.Lifecycle;

/**
 * The task body that was merged into TaggedTask and is not the app's own: kind 5 hands an event
 * to a dispatcher's queue (a library's event dispatch; nothing in the tree defines Dispatcher's
 * queue, Event or EventTask, or constructs this kind).
 */
public final class LibraryTaggedTask implements Runnable {
    public final byte taskType;
    public final Object firstArg;
    public final Object secondArg;

    public LibraryTaggedTask(Object first, Object second, byte b) {
        this.taskType = b;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 5: {
                Dispatcher dispatcher = (Dispatcher) this.firstArg;
                Event event = (Event) this.secondArg;
                dispatcher.queue.enqueue(new EventTask(event, dispatcher));
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + this.taskType);
        }
    }
}
