package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import kotlin.Pair;

/**
 * A computer's typing stats, as its stats program serves them: GET <url>/stats with the computer's
 * token as a bearer token, answered with {"days":{"2026-12-16":{"typed":..,"voice":..}}}.
 */
public final class TypingData {
    private TypingData() {
    }

    /** The answer's text and when it was fetched, or null when the computer can't be reached or says no. */
    public static Pair<String, Instant> loadTypingData(Computer computer) {
        try {
            String url = computer.url;
            while (url.endsWith("/")) url = url.substring(0, url.length() - 1);
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "/stats").openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Authorization", "Bearer " + computer.token);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                connection.disconnect();
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new Pair<>(new String(in.readAllBytes(), StandardCharsets.UTF_8), Instant.now());
            }
        } catch (Exception unreachable) {
            return null;
        }
    }
}
