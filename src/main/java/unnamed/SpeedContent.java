/*
 * Draws the speed card's body as a Compose lambda: a headline row with the words-per-minute figure
 * and its verb, an optional line comparing the past week with the overall speed, an optional
 * "Updated" date and then one caption per note. All values are fixed at construction, so a new
 * instance is built whenever they change. The colour comes from the stats source, and each
 * optional line sits in its own replaceable group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of the typing and talking speed card: the speed over everything the source counted,
 * how the past week differs from it, when a computer's stats were last fetched, and the notes.
 */
public final class SpeedContent implements Function3 {
    public final TypingStats2 totals;
    /** The past week's speed less the overall one, rounded; null when there is none or it rounds to 0. */
    public final Integer change;
    public final List notes;
    /** "typed" or "said". */
    public final String verb;
    public final StatsSource source;
    public final DailyTotals stats;
    /** Today; the week is the six days before it and today. */
    public final LocalDate date;
    public final String projectName;
    public final Instant lastSeen;

    public SpeedContent(TypingStats2 totals, Integer change, List notes, String verb, StatsSource source, DailyTotals stats,
            LocalDate date, String projectName, Instant lastSeen) {
        this.totals = totals;
        this.change = change;
        this.notes = notes;
        this.verb = verb;
        this.source = source;
        this.stats = stats;
        this.date = date;
        this.projectName = projectName;
        this.lastSeen = lastSeen;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed flags show nothing new (mask 17 reading 16), the body is skipped and
        // skipToGroupEnd keeps what was drawn before.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ThemeColors theme = ThemeLocal.currentTheme(composer);
            // The same flag mask goes to every Text call below; the subtitle and caption lines add
            // 0x20 to it.
            int plain = 0x6000 | 0x2000 | 0x1000 | 0x800 | 0x400 | 0x200 | 0x80 | 0x40 | 0x2;
            // The headline row puts the big figure and its label side by side, 6 apart.
            MeasurePolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0);
            LayoutKt.Layout((Function2) (r, ignored) -> {
                Composer headline = (Composer) r;
                // formatNullable lets a missing speed still draw something; the figure takes the
                // source's colour at 34 sp.
                TextComposables.Text(Formatters.formatNullable(totals.wordsPerMinute()), null, StatsColors.colorFor(source, theme), TextUnits.sp(34),
                        FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, false, headline, 0, 0, plain);
                TextComposables.Text("wpm " + verb, null, theme.textSecondary, TextSizes.SUBTITLE, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, false, headline, 0, 0, plain | 0x20);
                return Unit.INSTANCE;
            }, EmptyModifier.INSTANCE, row, composer, 0);
            // Each branch opens a group with its own key and both are closed at one shared end, so
            // Compose can tell whether the change line was drawn last time.
            if (change != null) {
                composer.startReplaceGroup(-402551370);
                int value = change;
                // Faster in the past week shows in the source's colour, slower in the secondary one.
                String text = (value > 0 ? "+" + value : "\u2212" + (-value)) + " wpm since " + Formatters.formatDate(date.minusDays(6L));
                TextComposables.Text(text, null, value > 0 ? StatsColors.colorFor(source, theme) : theme.textSecondary, TextSizes.SUBTITLE,
                        FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, plain);
            } else {
                composer.startReplaceGroup(-402551371);
            }
            composer.endReplaceGroup();
            // The line appears only when both the project name and the fetch time are known; the
            // instant becomes a date in the device's time zone.
            if (projectName != null && lastSeen != null) {
                composer.startReplaceGroup(-402551372);
                String fetched = "Updated " + Formatters.formatDate(LocalDate.ofInstant(lastSeen, ZoneId.systemDefault()));
                TextComposables.Text(fetched, null, theme.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, false, composer, 0, 0, plain | 0x20);
            } else {
                composer.startReplaceGroup(-402551373);
            }
            composer.endReplaceGroup();
            // Notes are drawn in list order, one caption each; every element must be a String.
            for (Object note : notes) {
                TextComposables.Text((String) note, null, theme.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, false, composer, 0, 0, plain | 0x20);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
