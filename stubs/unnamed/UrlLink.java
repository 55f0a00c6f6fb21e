package unnamed;

/** Stand-in for Compose UI's LinkAnnotation.Url: a url, its styles and the listener that takes its clicks (null: open the url). */
public final class UrlLink implements LinkTarget {
    public final String url;
    public final Object styles;
    public final LinkListener listener;

    public UrlLink(String url, Object styles, LinkListener listener) {
        this.url = url;
        this.styles = styles;
        this.listener = listener;
    }
}
