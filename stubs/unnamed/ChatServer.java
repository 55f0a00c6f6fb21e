// Stand-in for a chat extension (a user's service that bridges their chats to the keyboard): a small
// local HTTPS server, not part of the app, whose key and certificate are the JDK's default context's
// (javax.net.ssl.keyStore; the build makes one for 127.0.0.1 in target/tls). It speaks the protocol of ChatStore, each request with the
// extension's token as "Authorization: Bearer" (else 401):
//   GET  /chats                               {"chats":[{"account":{..},"id","channel","title","preview"}]}
//   GET  /chats/<account>/<id>/messages[?after=<message id>]
//                                             {"messages":[{"id","text","mine","time","photos"}],
//                                              "cursor":"<last id>","more":<a further page waits>}
//   PUT  /photos/<name>                       a photo's bytes, kept by name
//   POST /send                                {"service","chat","id","text","photos"}
// A sent message joins its chat (once per id: a message sent again is not doubled), and the chat's
// other side answers it at once, saying what it got: its text and how many photos of how many bytes.
// Run alone: java -Djavax.net.ssl.keyStore=KEYSTORE -Djavax.net.ssl.keyStorePassword=PASSWORD unnamed.ChatServer TOKEN PORT ACCOUNT:ID:TITLE...
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatServer implements AutoCloseable {
    static final int PAGE = 50;
    public final String token;
    /** Chats by "<account>/<id>", each {"account","id","channel","title"} with its messages. */
    private final Map<String, JSONObject> chats = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> messages = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final HttpsServer server;
    private int counter;

    public ChatServer(String token, int port) throws IOException {
        this.token = token;
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try {
            // The JDK's default context: its key is the one javax.net.ssl.keyStore names.
            server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        server.createContext("/", this::serve);
        server.start();
    }

    /** The extension's address to give the app, such as https://127.0.0.1:41234. */
    public String address() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds a chat of account (a service such as "signal") with the person or group title. */
    public synchronized void addChat(String account, String id, String title) throws JSONException {
        String channel = account + "/" + id;
        chats.put(channel, new JSONObject().put("account", new JSONObject().put("id", account).put("name", account))
                .put("id", id).put("channel", channel).put("title", title));
        messages.put(channel, new ArrayList<>());
    }

    /** A message in a chat, from the user (mine) or from the other side. */
    public synchronized void receive(String channel, String id, String text, boolean mine) throws JSONException {
        messages.get(channel).add(new JSONObject().put("id", id).put("text", text).put("mine", mine)
                .put("time", System.currentTimeMillis() / 1000.0).put("photos", new JSONArray()));
    }

    private synchronized JSONObject handle(String method, String path, String query, byte[] body) throws JSONException {
        if (method.equals("GET") && path.equals("/chats")) {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, JSONObject> chat : chats.entrySet()) {
                List<JSONObject> thread = messages.get(chat.getKey());
                JSONObject listed = new JSONObject(chat.getValue().toString());
                if (!thread.isEmpty()) listed.put("preview", thread.get(thread.size() - 1).getString("text"));
                list.put(listed);
            }
            return new JSONObject().put("chats", list);
        }
        if (method.equals("GET") && path.startsWith("/chats/") && path.endsWith("/messages")) {
            List<JSONObject> thread = messages.get(path.substring(7, path.length() - 9));
            if (thread == null) return null;
            int from = 0;
            if (query != null && query.startsWith("after=")) {
                String after = java.net.URLDecoder.decode(query.substring(6), StandardCharsets.UTF_8);
                for (int i = 0; i < thread.size(); i++) if (thread.get(i).getString("id").equals(after)) from = i + 1;
            }
            int to = Math.min(thread.size(), from + PAGE);
            JSONArray page = new JSONArray();
            for (int i = from; i < to; i++) page.put(thread.get(i));
            JSONObject answer = new JSONObject().put("messages", page).put("more", to < thread.size());
            if (to > 0) answer.put("cursor", thread.get(to - 1).getString("id"));
            return answer;
        }
        if (method.equals("PUT") && path.startsWith("/photos/")) {
            photos.put(java.net.URLDecoder.decode(path.substring(8), StandardCharsets.UTF_8), body);
            return new JSONObject();
        }
        if (method.equals("POST") && path.equals("/send")) {
            JSONObject sent = new JSONObject(new String(body, StandardCharsets.UTF_8));
            String channel = sent.getString("service") + "/" + sent.getString("chat");
            List<JSONObject> thread = messages.get(channel);
            if (thread == null) return null;
            String id = sent.getString("id");
            for (JSONObject old : thread) if (old.getString("id").equals(id)) return new JSONObject();
            JSONArray names = sent.optJSONArray("photos");
            int count = names == null ? 0 : names.length();
            long bytes = 0;
            for (int i = 0; i < count; i++) {
                byte[] photo = photos.get(names.getString(i));
                if (photo == null) return null;
                bytes += photo.length;
            }
            receive(channel, id, sent.getString("text"), true);
            String got = "Got \u201c" + sent.getString("text") + "\u201d" + (count > 0 ? " and " + count + " photo" + (count > 1 ? "s" : "") + " (" + bytes + " bytes)" : "");
            receive(channel, "reply-" + ++counter, got, false);
            return new JSONObject();
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.sendResponseHeaders(401, -1);
                return;
            }
            JSONObject answer;
            try {
                answer = handle(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery(),
                        exchange.getRequestBody().readAllBytes());
            } catch (JSONException bad) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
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

    public static void main(String[] args) throws Exception {
        ChatServer chats = new ChatServer(args[0], Integer.parseInt(args[1]));
        for (int i = 2; i < args.length; i++) {
            String[] chat = args[i].split(":", 3);
            chats.addChat(chat[0], chat[1], chat[2]);
        }
        System.out.println(chats.address());
    }
}
