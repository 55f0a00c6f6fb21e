package unnamed;

import java.util.List;

/**
 * The taps aimed at one key of a MemoryStats board: the key's index (id), how many (weight), their
 * mean landing in board dp, the spread of the landings (the covariance xx, xy, yy in dp squared),
 * the recent landings (Point), the recent taps (WordMatch), the key each remembered tap typed
 * (WordEntry) and the trail of its mean landing (Point), newest first.
 */
public final class TextRange {
    public final int id;
    public final int weight;
    public final Point landing;
    public final List spread;
    public final List recent;
    public final List matches;
    public final List words;
    public final List trail;

    public TextRange(int id, int weight, Point landing, List spread, List recent, List matches, List words, List trail) {
        this.id = id;
        this.weight = weight;
        this.landing = landing;
        this.spread = spread;
        this.recent = recent;
        this.matches = matches;
        this.words = words;
        this.trail = trail;
    }

    /** The share of the remembered taps that typed this key; 0 with none remembered. */
    public final double ratio() {
        int hits = 0;
        for (Object word : words) {
            if (((WordEntry) word).id == id) {
                hits++;
            }
        }
        return words.isEmpty() ? 0.0 : (double) hits / words.size();
    }
}
