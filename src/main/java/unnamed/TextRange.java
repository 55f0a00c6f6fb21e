package unnamed;

import java.util.List;

/**
 * The taps aimed at one key of a MemoryStats board: the key's index (id), how many (weight), their
 * mean landing in board dp, the recent taps (WordMatch) and the key each remembered tap typed
 * (WordEntry).
 */
public final class TextRange {
    public final int id;
    public final int weight;
    public final Point landing;
    public final List matches;
    public final List words;

    public TextRange(int id, int weight, Point landing, List matches, List words) {
        this.id = id;
        this.weight = weight;
        this.landing = landing;
        this.matches = matches;
        this.words = words;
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
