/*
 * Compose content for a typing statistics card: a three-slice share pie, a spacer, a row of three
 * stat values and a caption. Pie shares come from total, autocorrected and fromBar, and the stat
 * row reads its counts from stats. When shouldExecute returns false, the whole body is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class TypingStatsPanel implements Function3 {
    public final int autocorrected;
    public final int fromBar;
    public final ThemeColors locale;
    public final TypingStats2 stats;
    public final int total;

    public TypingStatsPanel(int total, int autocorrected, int fromBar, ThemeColors locale, TypingStats2 stats) {
        this.total = total;
        this.autocorrected = autocorrected;
        this.fromBar = fromBar;
        this.locale = locale;
        this.stats = stats;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScopes scope = (ColumnScopes) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((flags & 17) != 16, 1 & flags)) {
            final Triple[] circleArray = new Triple[3];
            int t = this.total;
            // The as-typed count is what remains after the autocorrected and bar entries. Total
            // 200, autocorrected 30 and fromBar 20 give 150, so the shares are 0.75, 0.15 and
            // 0.10.
            int typed = t - this.autocorrected - this.fromBar;
            double v = typed;
            // Division is done in double, so a total of 0 yields NaN or infinite shares rather
            // than an exception.
            double t2 = t;
            final Double typedPct = Double.valueOf(v / t2);
            final Palette palette = ColorPalettes.bluePalette;
            final ThemeColors locale = this.locale;
            long t3 = palette.resolve(locale);

            // The blue palette colors the as-typed slice and the pink palette colors the
            // autocorrected slice, each resolved against locale.
            circleArray[0] = new Triple("As typed", typedPct, (Color) new Color(t3));
            final Double correctedPct = Double.valueOf(((double) this.autocorrected) / t2);
            t3 = ColorPalettes.pinkPalette.resolve(locale);

            circleArray[1] = new Triple("Autocorrected", correctedPct, (Color) new Color(t3));
            final Double barPct = Double.valueOf(((double) this.fromBar) / t2);
            // The third slice is not taken from a palette. It is the locale background at 0.45
            // alpha.
            t3 = Color.copy(0.45f, locale.backgroundColor);

            circleArray[2] = new Triple("From the bar", barPct, (Color) new Color(t3));
            StatsUi.sharePie(CollectionsKt.listOf(circleArray), composer, 0);
            // A spacer 4 units high separates the pie from the stat row.
            Spacers.spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 4.0F), composer, 0);

            TypingStats2 stats = this.stats;
            // A zero denominator shows a dash instead of dividing. Undone 3 of corrected 12 passes
            // 0.25 to formatPercent, while corrected 0 shows the dash.
            String undonePct = stats.corrected > 0 ? Formatters.formatPercent(((double) stats.undone) / ((double) stats.corrected)) : "–";
            String deletePct = stats.keys > 0 ? Formatters.formatPercent(((double) stats.deletes) / ((double) stats.keys)) : "–";

            StatValue statUndone = new StatValue(undonePct, "taken back");
            StatValue statDelete = new StatValue(deletePct, "deleted");
            String emojiCount = Formatters.formatInt(stats.emoji);
            StatValue statEmoji = new StatValue(emojiCount, "emoji");
            // The three values appear in the order taken back, deleted, emoji.
            StatsUi.statRow(CollectionsKt.listOf(new StatValue[]{statUndone, statDelete, statEmoji}), 0f, composer, (int) 0, (int) 2);
            StatsUi.caption(0, 6, 2, composer, "Taken back: autocorrect fixes you undid. Deleted: taps on delete.");
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
