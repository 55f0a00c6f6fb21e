// Stand-in for the KLIPY GIF API (api.klipy.com) that the keyboard's GIF panel talks to: a small local HTTP
// server, not part of the app. It answers what KlipyConfig and DispatchTask ask under <base>/<key>/:
// gifs/trending and gifs/search (per_page, page; q), gifs/items (slugs, comma-joined) and
// POST gifs/share/<slug> ({customer_id, q}), every call with customer_id and format_filter, from GIFs it
// makes itself (tiny one-colour images served under /media/<slug>.gif). Pages report has_next; shares
// are recorded. The app reaches it once its base address (system property "iikb.klipy", see KlipyConfig)
// is address() + "/api/v1/".
// Run alone: java unnamed.KlipyServer KEY [PORT].
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KlipyServer implements AutoCloseable {
    /** One GIF the server holds: its slug, title and the words a search finds it by. */
    public static final class Gif {
        public final String slug;
        public final String title;
        public final int color;
        public final int width;
        public final int height;

        Gif(String slug, String title, int color, int width, int height) {
            this.slug = slug;
            this.title = title;
            this.color = color;
            this.width = width;
            this.height = height;
        }
    }

    /** A share the app reported: the slug, and the customer_id and q it sent. */
    public static final class Share {
        public final String slug;
        public final String customerId;
        public final String query;

        Share(String slug, String customerId, String query) {
            this.slug = slug;
            this.customerId = customerId;
            this.query = query;
        }
    }

    public final String key;
    public final List<Gif> gifs = new ArrayList<>();
    public final List<Share> shares = new ArrayList<>();
    /** Every API call's path and query string, in order. */
    public final List<String> calls = new ArrayList<>();
    /** While set, every API call answers 500. */
    public volatile boolean failing;
    private final HttpServer server;

    public KlipyServer(String key, int port) throws IOException {
        this.key = key;
        String[] animals = {"cat", "dog", "otter"};
        int[] colors = {0xE0A040, 0x8060C0, 0x40A0A0};
        // 45 cats (two pages of 30), a few of the others for trending.
        int[] counts = {45, 5, 5};
        for (int a = 0; a < animals.length; a++) {
            for (int i = 1; i <= counts[a]; i++) {
                gifs.add(new Gif(animals[a] + "-" + i, "Funny " + animals[a] + " " + i, colors[a] + i, 8 + i % 4, 6 + i % 3));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The server's address, such as http://127.0.0.1:41234; the API is under address() + "/api/v1/". */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized List<Share> shares() {
        return new ArrayList<>(shares);
    }

    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/media/") && path.endsWith(".gif")) {
                Gif gif = find(path.substring(7, path.length() - 4));
                if (gif == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    send(exchange, 200, "image/gif", image(gif));
                }
                return;
            }
            String prefix = "/api/v1/" + key + "/";
            String query = exchange.getRequestURI().getRawQuery();
            synchronized (this) {
                calls.add(path + (query != null ? "?" + query : ""));
            }
            if (failing) {
                send(exchange, 500, "text/plain", "failing".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith(prefix)) {
                // A wrong key is refused the way the API refuses it: result false.
                send(exchange, path.startsWith("/api/v1/") ? 401 : 404, "application/json",
                        "{\"result\":false}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String endpoint = path.substring(prefix.length());
            Map<String, String> params = params(query);
            JSONObject answer;
            if (endpoint.startsWith("gifs/share/") && exchange.getRequestMethod().equals("POST")) {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                synchronized (this) {
                    shares.add(new Share(endpoint.substring(11), body.optString("customer_id"), body.optString("q")));
                }
                answer = new JSONObject().put("result", true);
            } else if (!params.containsKey("customer_id")) {
                answer = new JSONObject().put("result", false).put("errors", new JSONObject().put("message", "customer_id is required"));
            } else if (endpoint.equals("gifs/items")) {
                JSONArray items = new JSONArray();
                for (String slug : params.getOrDefault("slugs", "").split(",")) {
                    Gif gif = find(slug);
                    if (gif != null) items.put(item(gif));
                }
                answer = data(items, 1, items.length(), false);
            } else if (endpoint.equals("gifs/search") || endpoint.equals("gifs/trending")) {
                List<Gif> found = new ArrayList<>();
                String q = params.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
                for (Gif gif : gifs) {
                    // Trending is every GIF's first few; a search takes GIFs whose title has every word.
                    boolean match = endpoint.equals("gifs/trending") ? gif.slug.endsWith("-1") || gif.slug.endsWith("-2")
                            : !q.isEmpty() && Arrays.stream(q.split("\\s+")).allMatch(gif.title.toLowerCase(Locale.ROOT)::contains);
                    if (match) found.add(gif);
                }
                int perPage = Math.max(1, Math.min(50, number(params.get("per_page"), 24)));
                int page = Math.max(1, number(params.get("page"), 1));
                JSONArray items = new JSONArray();
                for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
                    items.put(item(found.get(i)));
                }
                answer = data(items, page, perPage, page * perPage < found.size());
            } else {
                send(exchange, 404, "application/json", "{\"result\":false}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 400, "application/json", "{\"result\":false}".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Gif find(String slug) {
        for (Gif gif : gifs) {
            if (gif.slug.equals(slug)) return gif;
        }
        return null;
    }

    private static JSONObject data(JSONArray items, int page, int perPage, boolean hasNext) throws JSONException {
        JSONObject data = new JSONObject().put("data", items).put("current_page", page).put("per_page", perPage)
                .put("has_next", hasNext);
        return new JSONObject().put("result", true).put("data", data);
    }

    /** An item as the API gives it: the files in each size, here all one image. */
    private JSONObject item(Gif gif) throws JSONException {
        JSONObject file = new JSONObject();
        for (String size : new String[] {"hd", "md", "sm", "xs"}) {
            JSONObject rendition = new JSONObject().put("url", address() + "/media/" + gif.slug + ".gif")
                    .put("width", gif.width).put("height", gif.height).put("size", image(gif).length);
            file.put(size, new JSONObject().put("gif", rendition));
        }
        return new JSONObject().put("id", gifs.indexOf(gif) + 1).put("slug", gif.slug).put("title", gif.title)
                .put("type", "gif").put("file", file);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * A one-colour GIF89a of the GIF's size. The pixels are LZW-coded as plain 3-bit codes with a clear
     * code after every two, so the code table never grows past 3 bits.
     */
    public static byte[] image(Gif gif) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("GIF89a".getBytes(StandardCharsets.US_ASCII));
        out.write(gif.width);
        out.write(gif.width >> 8);
        out.write(gif.height);
        out.write(gif.height >> 8);
        out.write(0x80);  // global colour table of 2 entries
        out.write(0);
        out.write(0);
        out.write(gif.color >> 16);
        out.write(gif.color >> 8);
        out.write(gif.color);
        out.write(0);
        out.write(0);
        out.write(0);
        out.write(',');
        out.writeBytes(new byte[] {0, 0, 0, 0});
        out.write(gif.width);
        out.write(gif.width >> 8);
        out.write(gif.height);
        out.write(gif.height >> 8);
        out.write(0);
        out.write(2);  // LZW minimum code size
        ByteArrayOutputStream codes = new ByteArrayOutputStream();
        int bits = 0;
        int count = 0;
        int pixels = gif.width * gif.height;
        List<Integer> stream = new ArrayList<>();
        for (int i = 0; i < pixels; i++) {
            if (i % 2 == 0) stream.add(4);
            stream.add(0);
        }
        stream.add(5);
        for (int code : stream) {
            bits |= code << count;
            count += 3;
            while (count >= 8) {
                codes.write(bits & 0xFF);
                bits >>= 8;
                count -= 8;
            }
        }
        if (count > 0) codes.write(bits & 0xFF);
        byte[] data = codes.toByteArray();
        for (int at = 0; at < data.length; at += 255) {
            int n = Math.min(255, data.length - at);
            out.write(n);
            out.write(data, at, n);
        }
        out.write(0);
        out.write(';');
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        KlipyServer server = new KlipyServer(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.address() + "/api/v1/");
    }
}
