package unnamed;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * One renderer for two labels. kind records which constructor ran: 0 for the word count, 1 for
 * speed. payload is a WordStats for kind 0 and a List for kind 1.
 */
public final class WpmLabelRenderer implements Function2 {
    public final byte kind;
    public final Object payload;
    public final TypingStats2 duration;
    public final Highlight style;
    public final long activeValue;
    public final long inactiveValue;

    public WpmLabelRenderer(TypingStats2 typingStats2, Highlight highlight, WordStats wordStats, long j, long j2) {
        this.kind = (byte) 0;
        this.duration = typingStats2;
        this.style = highlight;
        this.payload = wordStats;
        this.activeValue = j;
        this.inactiveValue = j2;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                // If composer2.shouldExecute returns false, skipToGroupEnd() is called and nothing is drawn.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String string2 = HashCombiner.format("Words \u00b7 ", "d", ((WordStats) this.payload).getDays());
                    String formatCount = Formatters.formatCount(this.duration.words);
                    Highlight statAccent = this.style;
                    // A colour is made only when a style is given. It uses activeValue when
                    // style.positive is true and inactiveValue otherwise.
                    Color color2 = statAccent != null ? new Color(statAccent.positive ? this.activeValue : this.inactiveValue) : null;
                    StatTiles.statTile(string2, formatCount, null, null, color2, statAccent, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composer;
                int changed = (Integer) i;
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // With more than one entry in the list, the label says "Overall speed".
                    String string = ((List) this.payload).size() > 1 ? "Overall speed" : "Speed";
                    String formatNullable = Formatters.formatNullable(this.duration.wordsPerMinute());
                    Highlight statAccent2 = this.style;
                    Color color3 = statAccent2 != null ? new Color(statAccent2.positive ? this.activeValue : this.inactiveValue) : null;
                    StatTiles.statTile(string, formatNullable, "wpm", null, color3, statAccent2, composer3, 384, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public WpmLabelRenderer(List list, TypingStats2 typingStats2, Highlight highlight, long j, long j2) {
        this.kind = (byte) 1;
        this.payload = list;
        this.duration = typingStats2;
        this.style = highlight;
        this.activeValue = j;
        this.inactiveValue = j2;
    }
}
