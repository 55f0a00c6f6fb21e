package unnamed;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The tap stats screen's own composables: the missed-taps card and the key caps it lists. */
public final class TapStatsUi {
    private TapStatsUi() {
    }

    /**
     * The missed taps card of board: each letter's share of remembered taps that typed another key
     * (metrics.sortedItems, most missed first) against the share over all letters; selected is the
     * key picked and onSelect gets a key's index, or null to clear it. Without any letter's taps
     * there is no card.
     */
    public static void MissesByKeySection(MemoryStats board, TextMetrics metrics, Integer selected, Function1 onSelect, Composer composer,
            int changed) {
        composer.startRestartGroup(-1185113931);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        if (!metrics.sortedItems.isEmpty()) {
            composer.startReplaceGroup(-1185113932);
            StatsUi.statCard("hand.tap.fill", colors.destructiveColor, "Missed taps", null, null,
                    new MissedTapsChart(new ArrayList(metrics.sortedItems), 1.0 - metrics.weightedMean, colors.destructiveColor, selected, onSelect,
                            board, colors), composer, 0, 24);
        } else {
            composer.startReplaceGroup(-1185113933);
        }
        composer.endReplaceGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentDrawAction(board, metrics, selected, onSelect, changed, (byte) 0));
        }
    }

    /**
     * A key cap: name centred on a rounded key of the given size, at alpha (full when bit 2 of
     * defaults leaves it out).
     */
    public static void keyCap(String name, float size, float alpha, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1185113934);
        float shownAlpha = (defaults & 4) != 0 ? 1.0F : alpha;
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        Modifier cap = ModifierOps.background(SizeModifiers.size(EmptyModifier.INSTANCE, size),
                Color.copy(shownAlpha, TapBoardCharts.getBackgroundColor(colors)), RoundedShapes.rounded(8.0F));
        LayoutKt.Layout((Function2) (c, ignored) -> {
            TextComposables.Text(name, null, Color.copy(shownAlpha, colors.textPrimary), TextUnits.sp(size * 0.5F), FontWeight.MEDIUM, null, 0L,
                    null, 0L, 0, false, 1, 0, null, false, (Composer) c, 0, 0, 0x1000 | 0x2000 | 0x10000);
            return Unit.INSTANCE;
        }, cap, BoxLayout.measurePolicy(Layouts.CENTER, false), composer, 0);
        composer.endReplaceGroup();
    }
}
