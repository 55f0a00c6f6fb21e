package unnamed;

import java.util.Objects;

/**
 * One of the user's extensions or sources: a name, an https address and an optional token, as an
 * iikb://extension or iikb://source link or the Add dialog gives them.
 */
public final class LinkEntry {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String url;
    public final String token;

    public LinkEntry(String name, String url, String token) {
        this.name = name;
        this.url = url;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkEntry)) return false;
        LinkEntry entry = (LinkEntry) other;
        return name.equals(entry.name) && url.equals(entry.url) && Objects.equals(token, entry.token);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, url, token);
    }

    @Override
    public final String toString() {
        return "LinkEntry(name=" + name + ", url=" + url + ", token=" + token + ")";
    }

    public static final class Companion {
    }
}
