package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The KLIPY GIF API: its address with the app's key, and the customer id every call sends. The key
 * comes from the optional asset klipy.key (the program ships none, so without it the GIF panel stays
 * off); the base address is the system property "iikb.klipy", by default KLIPY's own.
 */
public final class KlipyConfig {
    public static final String BASE = "https://api.klipy.com/api/v1/";
    public static final Json JSON = Json.Default;
    /** Renditions tried for a GIF, the middle size first. */
    private static final String[] SIZES = {"md", "sm", "hd", "xs"};

    public final String apiKey;
    public final String customerId;

    public KlipyConfig(String apiKey, String customerId) {
        this.apiKey = apiKey;
        this.customerId = customerId;
    }

    /** A connection to <base><key>/<path>?<params>, the values URL-encoded. */
    public final HttpURLConnection openConnection(String path, Map<String, String> params) throws IOException {
        StringBuilder url = new StringBuilder(System.getProperty("iikb.klipy", BASE));
        url.append(URLEncoder.encode(apiKey, StandardCharsets.UTF_8)).append('/').append(path);
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.append(separator).append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }

    /**
     * One API item as a GifItem: its slug, title and the first of the md, sm, hd and xs files that has a
     * GIF (else a WebP). Throws when the item has no slug or no such file.
     */
    public static GifItem parseGif(JsonObject item) {
        String slug = JsonElementKt.getJsonPrimitive((JsonElement) item.get("slug")).getContent();
        JsonElement title = (JsonElement) item.get("title");
        JsonObject files = JsonElementKt.getJsonObject((JsonElement) item.get("file"));
        for (String format : new String[] {"gif", "webp"}) {
            for (String size : SIZES) {
                JsonElement sized = (JsonElement) files.get(size);
                JsonElement file = sized != null ? (JsonElement) JsonElementKt.getJsonObject(sized).get(format) : null;
                if (file == null) continue;
                JsonObject rendition = JsonElementKt.getJsonObject(file);
                Media media = new Media(7,
                        JsonElementKt.getInt(JsonElementKt.getJsonPrimitive((JsonElement) rendition.get("width"))),
                        JsonElementKt.getInt(JsonElementKt.getJsonPrimitive((JsonElement) rendition.get("height"))),
                        JsonElementKt.getJsonPrimitive((JsonElement) rendition.get("url")).getContent());
                return new GifItem(slug, title != null ? JsonElementKt.getJsonPrimitive(title).getContent() : "", media);
            }
        }
        throw new IllegalArgumentException("No GIF file for " + slug);
    }
}
