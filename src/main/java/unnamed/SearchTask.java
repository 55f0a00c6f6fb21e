package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: sends a picked GIF. Its file is downloaded into the cache's gifs/ folder (kept there for the
 * next send), then GifExporter, on the main thread where the engine and the keyboard are used, gives
 * the engine the GIF and the callback a clip of the file, or null when the download failed.
 */
public final class SearchTask implements Runnable {
    public final Suggestions suggestions;
    public final GifItem gif;
    public final Function1 callback;
    public final String packageName;
    public final String query;
    public final byte kind;

    public SearchTask(Suggestions suggestions, GifItem gif, Function1 callback, String packageName, String query, byte kind) {
        this.suggestions = suggestions;
        this.gif = gif;
        this.callback = callback;
        this.packageName = packageName;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) throw new IllegalStateException("SearchTask kind " + kind);
        File file = new File(suggestions.appContext.getCacheDir(), "gifs/" + GifFiles.fileName(gif));
        if (!file.exists()) {
            HttpURLConnection connection = null;
            try {
                file.getParentFile().mkdirs();
                connection = (HttpURLConnection) new URL(gif.media.url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() != 200) throw new java.io.IOException("HTTP " + connection.getResponseCode());
                File next = new File(file.getParentFile(), file.getName() + ".next");
                try (InputStream in = connection.getInputStream(); OutputStream out = Files.newOutputStream(next.toPath())) {
                    in.transferTo(out);
                }
                if (!next.renameTo(file)) throw new java.io.IOException("Couldn't keep " + file);
            } catch (Throwable t) {
                file = null;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
        suggestions.mainHandler.post(new GifExporter(file, callback, suggestions, gif, packageName, query));
    }
}
