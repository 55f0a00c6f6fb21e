package unnamed;

import android.net.Uri;

/**
 * A computer's link, as its stats program shows it: iikb://computer?name=..&url=..&token=..
 * Its address may be http (the computer is on the same network or on Tailscale).
 */
public final class LinkParser {
    private LinkParser() {
    }

    /** The computer, or null when the link is not a whole computer link. */
    public static Computer parse(Uri uri) {
        if (!"iikb".equals(uri.getScheme()) || !"computer".equals(uri.getHost())) return null;
        String name = uri.getQueryParameter("name");
        String url = uri.getQueryParameter("url");
        String token = uri.getQueryParameter("token");
        if (name == null || name.trim().isEmpty() || url == null || token == null) return null;
        url = url.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://") || Uri.parse(url).getHost() == null) return null;
        return new Computer(name.trim(), url, token);
    }
}
