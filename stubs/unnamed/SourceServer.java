// Stand-in for a user's source (a service that answers the field's text with a hint for the keyboard's
// bar): a small local HTTPS server, not part of the app, whose key and certificate are the JDK's default
// context's (javax.net.ssl.keyStore; the build makes one for 127.0.0.1 in target/tls). The keyboard POSTs
// the engine's question to the source's address (a LinkEntry of SourceKind.SOURCES) with its token as
// "Authorization: Bearer":
//   {"session":"<uuid>","app":"com.example","text":"the field's text","time":1765900000.5}
// and this server answers {"hint":"<note>"} with the first of its notes that shares a word with the
// text, or {} when none does; a wrong token gets 401.
// Run alone: java -Djavax.net.ssl.keyStore=KEYSTORE -Djavax.net.ssl.keyStorePassword=PASSWORD unnamed.SourceServer TOKEN PORT NOTE...
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public final class SourceServer implements AutoCloseable {
    public final String token;
    public final List<String> notes;
    private final HttpsServer server;

    public SourceServer(String token, List<String> notes, int port) throws IOException {
        this.token = token;
        this.notes = notes;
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

    /** The source's address to give the app, such as https://127.0.0.1:41234/hint. */
    public String address() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/hint";
    }

    private static Set<String> words(String text) {
        return new HashSet<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestMethod().equals("POST")) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.sendResponseHeaders(401, -1);
                return;
            }
            JSONObject answer = new JSONObject();
            try {
                Set<String> asked = words(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getString("text"));
                asked.remove("");
                for (String note : notes) {
                    Set<String> shared = words(note);
                    shared.retainAll(asked);
                    if (!shared.isEmpty()) {
                        answer.put("hint", note);
                        break;
                    }
                }
            } catch (org.json.JSONException bad) {
                exchange.sendResponseHeaders(400, -1);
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

    public static void main(String[] args) throws IOException {
        SourceServer source = new SourceServer(args[0], Arrays.asList(args).subList(2, args.length), Integer.parseInt(args[1]));
        System.out.println(source.address());
    }
}
