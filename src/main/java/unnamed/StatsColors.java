package unnamed;

/**
 * The stats screen's colours: one for each source of words (typed in blue, said in yellow, as
 * the overview's tiles and the typed-words card show them), and the badges of the cards.
 */
public final class StatsColors {
    public static final Palette sources = ColorPalettes.indigoPalette;
    public static final Palette dictations = ColorPalettes.yellowPalette;
    public static final Palette typedWords = ColorPalettes.bluePalette;

    private StatsColors() {
    }

    public static long colorFor(StatsSource source, ThemeColors theme) {
        return (source == StatsSource.TYPED ? ColorPalettes.bluePalette : ColorPalettes.yellowPalette).resolve(theme);
    }
}
