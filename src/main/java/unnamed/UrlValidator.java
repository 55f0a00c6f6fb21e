package unnamed;

import android.net.Uri;

/** The addresses of extensions and sources: https only, with a host. */
public final class UrlValidator {
    private UrlValidator() {
    }

    public static boolean isValid(String url) {
        if (!url.startsWith("https://")) return false;
        String host = Uri.parse(url).getHost();
        return host != null && host.length() > 0;
    }
}
