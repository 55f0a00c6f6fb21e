package unnamed;

import com.fenrerio.iikb.keyboard.Native;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks one source about the field: POSTs the engine's question (JSON: session, app, text, time) to
 * the source's address, with its token as a bearer token, and hands a 2xx answer ({"hint":..}) to
 * the engine, or tells it the source failed. Both happen on the main thread, and only while the
 * generation is still the manager's; then the keyboard draws again.
 */
public final class SourceTask implements Runnable {
    public final SourceManager manager;
    public final LinkEntry source;
    public final byte[] question;
    public final int generation;
    public final int index;

    public SourceTask(SourceManager manager, LinkEntry source, byte[] question, int generation, int index) {
        this.manager = manager;
        this.source = source;
        this.question = question;
        this.generation = generation;
        this.index = index;
    }

    @Override
    public final void run() {
        byte[] answer = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(source.url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (source.token != null) connection.setRequestProperty("Authorization", "Bearer " + source.token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(question);
            }
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                try (InputStream in = connection.getInputStream()) {
                    answer = in.readAllBytes();
                }
            }
        } catch (Exception failed) {
            answer = null;
        }
        byte[] result = answer;
        manager.handler.post(() -> {
            if (generation != manager.generation) return;
            if (result != null) {
                Native.sourcesAnswered(manager.handle, index, result);
            } else {
                Native.sourcesFailed(manager.handle, index);
            }
            manager.onChange.invoke();
        });
    }
}
