// Stand-in for a web site whose links are copied to the clipboard: a small local HTTP server, not part of
// the app. Its page (any path but the icon's) is HTML whose head names its icon,
// <link rel="icon" href="/icon.png" sizes="32x32">, and /icon.png is that icon: a 32x32 PNG of one colour.
// The clipboard shows a link to it (address() + "/...") with that icon, which LeadingGlyph finds and loads.
// Run alone: java unnamed.IconSiteServer RGB [PORT].
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public final class IconSiteServer implements AutoCloseable {
    private final byte[] icon;
    private final HttpServer server;

    /** rgb is the icon's colour, 0xRRGGBB. */
    public IconSiteServer(int rgb, int port) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        icon = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The site's address, such as http://127.0.0.1:41234. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            if (exchange.getRequestURI().getPath().equals("/icon.png")) {
                send(exchange, "image/png", icon);
            } else {
                send(exchange, "text/html; charset=utf-8", ("<!doctype html><html><head><title>Site</title>"
                        + "<link rel=\"icon\" href=\"/icon.png\" sizes=\"32x32\"></head><body>A page.</body></html>").getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        IconSiteServer site = new IconSiteServer(Integer.parseInt(args[0], 16), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(site.address());
    }
}
