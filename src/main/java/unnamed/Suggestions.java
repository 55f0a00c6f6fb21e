package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.fenrerio.iikb.keyboard.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The GIF client behind the KLIPY panel and the "more" strip. The engine's GIF store (Native.gifs*)
 * decides what to fetch; this runs the fetches (DispatchTask kind 5, on executor), hands the answers
 * back (kind 6, on the main thread) and keeps what the engine shows in result for the UI. Sending a GIF
 * downloads it on executor (SearchTask) and hands it over on the main thread (GifExporter); the engine's
 * recents are kept in outputFile.
 */
public final class Suggestions {
    public final Context appContext;
    public final KlipyConfig klipy;
    public final File outputFile;
    public final long nativeHandle;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The panel's query, as the search field's label shows it; null while there is none (the field shows its placeholder). */
    public final MutableState query = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** What the engine shows (gifsShown): state "loading", "gifs" or "failed", and the GIFs. */
    public final MutableState result = SnapshotStateKt.mutableStateOf(new Shown(), SnapshotStateKt.structuralEqualityPolicy());
    /** Whether the recents are shown in the panel instead of the query's results (the clock button). */
    public final MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** Whether the recents are what is shown, so that an empty list tells where sent GIFs go. */
    public final MutableState showHint = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    /** The GIF held to drag into the field; null when none. */
    public final MutableState resultState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The fetch in flight, null when none. */
    public GifRequest pending;
    private byte[] shown;

    public Suggestions(Context context, KlipyConfig klipy) {
        this.appContext = context.getApplicationContext();
        this.klipy = klipy;
        this.outputFile = new File(appContext.getFilesDir(), "gifs.json");
        this.nativeHandle = Native.gifsCreate(outputFile.exists() ? FilesKt.readBytes(outputFile) : null);
    }

    /** Shows the GIFs for query ("" for the recents, as are they while visibleState is on). */
    public final void run(String query, String packageName) {
        this.query.setValue(query.isEmpty() ? null : query);
        String wanted = ((Boolean) visibleState.getValue()).booleanValue() ? "" : query;
        showHint.setValue(StringsKt.isBlank(wanted));
        fetch(Native.gifsWant(nativeHandle, StringsKt.encodeToByteArray(wanted),
                packageName != null ? StringsKt.encodeToByteArray(packageName) : null));
        applyResult(Native.gifsShown(nativeHandle));
    }

    /** Fetches the next page of what is shown, when there is one and no fetch runs. */
    public final void more() {
        if (pending == null) fetch(Native.gifsMore(nativeHandle));
    }

    /** Starts the fetch the engine asked for (its GifRequest and token as JSON), if any. */
    private void fetch(byte[] want) {
        if (want == null) return;
        JsonObject ask = JsonElementKt.getJsonObject((JsonElement) KlipyConfig.JSON.decodeFromString(JsonElement.Companion.serializer(),
                StringsKt.decodeToString(want)));
        List<String> slugs = new ArrayList<>();
        for (JsonElement slug : JsonElementKt.getJsonArray((JsonElement) ask.get("slugs"))) {
            slugs.add(JsonElementKt.getJsonPrimitive(slug).getContent());
        }
        GifRequest request = new GifRequest(JsonElementKt.getJsonPrimitive((JsonElement) ask.get("tab")).getContent(),
                JsonElementKt.getInt(JsonElementKt.getJsonPrimitive((JsonElement) ask.get("page"))), slugs);
        byte[] token = StringsKt.encodeToByteArray(JsonElementKt.getJsonPrimitive((JsonElement) ask.get("token")).getContent());
        pending = request;
        executor.execute(new DispatchTask(this, request, token, (byte) 5));
    }

    /** The fetch has been answered. */
    public final void finishRequest() {
        pending = null;
    }

    /** Takes what the engine shows (gifsShown's JSON) into result when it changed. */
    public final void applyResult(byte[] bytes) {
        if (Arrays.equals(bytes, shown)) return;
        shown = bytes;
        result.setValue(KlipyConfig.JSON.decodeFromString(ShownSerializer.INSTANCE, StringsKt.decodeToString(bytes)));
    }
}
