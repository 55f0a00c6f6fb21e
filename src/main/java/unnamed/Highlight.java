package unnamed;

/**
 * A change against the previous period: its direction and its text ("10% vs previous").
 */
public final class Highlight {
    public boolean positive;
    public String text;
}
