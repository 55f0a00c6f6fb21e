// Stand-in for the stats program on the user's computer (the one whose iikb://computer link adds the
// computer): a small local HTTP server, not part of the app. Whatever is typed or dictated on the
// computer reaches it as
//   POST /typed  {"text":"what was written","ms":5200,"voice":false,"time":1765900000.5}
// ("\b" in text is a backspace), and it keeps each day's totals. The app asks, with the computer's token
// as "Authorization: Bearer" (else 401),
//   GET /stats   {"days":{"2026-12-16":{"typed":TypingStats,"voice":TypingStats}}}
// where TypingStats is {"keystrokes","chars","words","backspaces","activeMs","timedChars","timedMs",
// "inserts","hourChars":[24 counts],"peakWpm"} (DailyKeystrokeStatsSerializer, TypingStatsSerializer).
// Run alone: java unnamed.ComputerStatsServer TOKEN PORT.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComputerStatsServer implements AutoCloseable {
    public final String token;
    /** Day to {"typed":..,"voice":..}. */
    private final TreeMap<String, JSONObject> days = new TreeMap<>();
    private final HttpServer server;

    public ComputerStatsServer(String token, int port) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The computer's address to give the app (its link's url), such as http://127.0.0.1:41234. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static JSONObject empty() throws JSONException {
        JSONArray hours = new JSONArray();
        for (int i = 0; i < 24; i++) hours.put(0);
        return new JSONObject().put("keystrokes", 0).put("chars", 0).put("words", 0).put("backspaces", 0).put("activeMs", 0)
                .put("timedChars", 0).put("timedMs", 0).put("inserts", 0).put("hourChars", hours).put("peakWpm", 0.0);
    }

    /** Counts one piece of writing into its day's typed or voice totals. */
    public synchronized void typed(String text, long ms, boolean voice, double time) throws JSONException {
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli((long) (time * 1000)), ZoneId.systemDefault());
        String day = at.toLocalDate().toString();
        if (!days.containsKey(day)) days.put(day, new JSONObject().put("typed", empty()).put("voice", empty()));
        JSONObject stats = days.get(day).getJSONObject(voice ? "voice" : "typed");
        int backspaces = 0;
        for (char c : text.toCharArray()) if (c == '\b') backspaces++;
        String written = text.replace("\b", "");
        int words = written.trim().isEmpty() ? 0 : written.trim().split("\\s+").length;
        stats.put("keystrokes", stats.getInt("keystrokes") + (voice ? 0 : text.length()))
                .put("chars", stats.getInt("chars") + written.length()).put("words", stats.getInt("words") + words)
                .put("backspaces", stats.getInt("backspaces") + backspaces).put("activeMs", stats.getLong("activeMs") + ms)
                .put("timedChars", stats.getInt("timedChars") + written.length()).put("timedMs", stats.getLong("timedMs") + ms)
                .put("inserts", stats.getInt("inserts") + 1);
        JSONArray hours = stats.getJSONArray("hourChars");
        hours.put(at.getHour(), hours.getInt(at.getHour()) + written.length());
        if (ms > 0) stats.put("peakWpm", Math.max(stats.getDouble("peakWpm"), words * 60000.0 / ms));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.sendResponseHeaders(401, -1);
                return;
            }
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            try {
                if (exchange.getRequestMethod().equals("POST") && path.equals("/typed")) {
                    JSONObject record = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    typed(record.getString("text"), record.optLong("ms"), record.optBoolean("voice"),
                            record.optDouble("time", System.currentTimeMillis() / 1000.0));
                    body = "{}".getBytes(StandardCharsets.UTF_8);
                } else if (exchange.getRequestMethod().equals("GET") && path.equals("/stats")) {
                    synchronized (this) {
                        body = new JSONObject().put("days", new JSONObject(days)).toString().getBytes(StandardCharsets.UTF_8);
                    }
                } else {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
            } catch (JSONException bad) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ComputerStatsServer computer = new ComputerStatsServer(args[0], Integer.parseInt(args[1]));
        System.out.println(computer.address());
    }
}
