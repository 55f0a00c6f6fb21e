package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.json.Json;

/**
 * The JSON format of the clipboard store's rows (ClipRow lists from Native.clipsRows).
 */
public final class ClipboardJson {
    public static final Lazy json = LazyKt.lazy(() -> Json.Default);

    private ClipboardJson() {
    }
}
