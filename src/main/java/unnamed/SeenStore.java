package unnamed;

import android.content.Context;
import java.io.File;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * What the user has seen of each chat: chat id to the texts (previews, last messages) seen, in
 * filesDir/chats-seen.json. IikbService records it while the chat list shows and writes the file.
 */
public final class SeenStore {
    public final File file;
    public Map seen;

    public SeenStore(Context context) {
        file = new File(context.getFilesDir(), "chats-seen.json");
        Map read;
        try {
            read = (Map) Json.Default.decodeFromString(new LinkedHashMapSerializer(StringSerializer.INSTANCE,
                    new ArrayListSerializer(StringSerializer.INSTANCE)), FilesKt.readText(file, Charsets.UTF_8));
        } catch (Exception missingOrBroken) {
            read = MapsKt.emptyMap();
        }
        seen = read;
    }
}
