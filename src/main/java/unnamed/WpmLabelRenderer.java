/*
 * Composable body for one statistics tile, with kind choosing which tile. The first constructor
 * sets kind 0 and stores a WordStats in payload, and invoke then shows duration.words with a label
 * built from WordStats.getDays(). The second constructor sets kind 1 and stores a List, and invoke
 * then shows duration.wordsPerMinute() with "wpm" as the third statTile argument. payload is cast
 * according to kind, so kind and payload type must stay paired. Both paths return Unit.INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class WpmLabelRenderer implements Function2 {
    public final byte kind;
    public final Object payload;
    public final TypingStats2 duration;
    public final Highlight style;
    public final long activeValue;
    public final long inactiveValue;

    public WpmLabelRenderer(TypingStats2 stats, Highlight highlight, WordStats wordStats, long activeValue, long inactiveValue) {
        this.kind = (byte) 0;
        this.duration = stats;
        this.style = highlight;
        this.payload = wordStats;
        this.activeValue = activeValue;
        this.inactiveValue = inactiveValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // If composer.shouldExecute returns false, skipToGroupEnd() is called and nothing is drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = HashCombiner.format("Words \u00b7 ", "d", ((WordStats) this.payload).getDays());
                    String value = Formatters.formatCount(this.duration.words);
                    Highlight statAccent = this.style;
                    // A colour is made only when a style is given. It uses activeValue when
                    // style.positive is true and inactiveValue otherwise.
                    Color color = statAccent != null ? new Color(statAccent.positive ? this.activeValue : this.inactiveValue) : null;
                    StatTiles.statTile(label, value, null, null, color, statAccent, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label depends only on the list size: a size of 3 gives "Overall speed",
                    // and a size of 1 or 0 gives "Speed".
                    String label = ((List) this.payload).size() > 1 ? "Overall speed" : "Speed";
                    String value = Formatters.formatNullable(this.duration.wordsPerMinute());
                    Highlight statAccent = this.style;
                    Color color = statAccent != null ? new Color(statAccent.positive ? this.activeValue : this.inactiveValue) : null;
                    StatTiles.statTile(label, value, "wpm", null, color, statAccent, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any kind other than 0 goes to the default branch, so the 1 set here selects the speed tile,
     * and payload must then be a List for that branch's cast.
     */
    public WpmLabelRenderer(List list, TypingStats2 stats, Highlight highlight, long activeValue, long inactiveValue) {
        this.kind = (byte) 1;
        this.payload = list;
        this.duration = stats;
        this.style = highlight;
        this.activeValue = activeValue;
        this.inactiveValue = inactiveValue;
    }
}
