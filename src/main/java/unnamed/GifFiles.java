package unnamed;

/** Where a GIF goes when it is sent: its file name under the cache directory's gifs/ folder. */
public final class GifFiles {
    private GifFiles() {
    }

    /** The slug made safe for a file name, with the media's extension (.webp, else .gif). */
    public static String fileName(GifItem gif) {
        String name = gif.slug.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = android.net.Uri.parse(gif.media.url).getPath();
        return name + (path != null && path.endsWith(".webp") ? ".webp" : ".gif");
    }
}
