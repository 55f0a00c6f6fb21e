/*
 * A null file ends the run early with a null clip. Otherwise the GifItem is serialized to JSON and
 * passed, with the optional text, to the native session, and any bytes it returns replace
 * outputFile. Only after that is the callback given a clip for the file's content URI, and a kind
 * 4 DispatchTask is then queued on the request's executor. The callback therefore runs on whatever
 * thread calls run.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.fenrerio.iikb.keyboard.Native;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

/*
 * Runs a GIF through the native library, stores the result next to the output file and passes a
 * clip for the given file to the callback.
 */
public final class GifExporter implements Runnable {
    public final File file;
    public final Function1 callback;
    public final Suggestions request;
    public final GifItem source;
    public final String text;
    public final String tag;

    public GifExporter(File file, Function1 callback, Suggestions request, GifItem source, String text, String tag) {
        this.file = file;
        this.callback = callback;
        this.request = request;
        this.source = source;
        this.text = text;
        this.tag = tag;
    }

    @Override
    public final void run() {
        Suggestions request = this.request;
        Context context = request.appContext;
        File file = this.file;
        Function1 callback = this.callback;
        byte[] textBytes = null;
        // With no file, the native step, the clip and the dispatch task are all skipped.
        if (file == null) {
            callback.invoke(null);
            return;
        }
        File outputFile = request.outputFile;
        Uri uri = FileProvider.getUriForFile(context, file);
        long sessionId = request.nativeHandle;
        GifItem source = this.source;
        // The GifItem is encoded with KlipyConfig.JSON and its serializer, then turned into bytes
        // by encodeToByteArray.
        byte[] payloadBytes = StringsKt.encodeToByteArray(KlipyConfig.JSON.encodeToString(GifItem.Companion.serializer(), source));
        String str = this.text;
        if (str != null) {
            // textBytes stays null when text is null, and null is passed on to the native call.
            textBytes = StringsKt.encodeToByteArray(str);
        }
        byte[] processed = Native.gifsUse(sessionId, payloadBytes, textBytes);
        if (processed != null) {
            // The returned bytes go to a sibling file whose name is outputFile's name plus
            // ".next", and that file is then renamed over outputFile instead of writing into
            // outputFile directly.
            File next = new File(outputFile.getParentFile(), outputFile.getName() + ".next");
            FilesKt.writeBytes(next, processed);
            next.renameTo(outputFile);
        }
        ContentResolver contentResolver = context.getContentResolver();
        String label = source.label;
        // An empty label falls back to "GIF" for the clip description.
        if (label.length() == 0) {
            label = "GIF";
        }
        ClipData clipData = ClipData.newUri(contentResolver, label, uri);
        callback.invoke(clipData);
        // The task is queued even when the native call returned null, and always after the
        // callback has run.
        request.executor.execute(new DispatchTask(request, source, this.tag, (byte) 4));
    }
}
