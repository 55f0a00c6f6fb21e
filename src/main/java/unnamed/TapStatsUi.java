package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/** The tap stats screen's own composables: the taps mode, its board chart's captions, toggle and aim arrows, the missed-taps card and the key caps it lists. */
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
     * The taps mode of the stats (ComposeSectionRenderer kind 7): the taps the keyboard learned on this
     * phone (TapBoard) on a screen of the keyboard, the letters at first, others picked in the card's
     * menu (ScreenContent kind 7) where they have taps, as a board chart in the mode picked in the card
     * (ComposeLambda kind 11), what the mode shows and where each half of the keys is aimed for (kind 10),
     * and the missed taps, with where the taps of the key picked in the card landed. Without any taps
     * learned, a note says so.
     */
    public static void TapsSection(int changed, Composer composer) {
        composer.startRestartGroup(-1185113940);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            Object screen = composer.rememberedValue();
            if (screen == Composer.Companion.getEmpty()) {
                screen = new MutableState[] {state("letters"), state(Boolean.FALSE)};
                composer.updateRememberedValue(screen);
            }
            MutableState layer = ((MutableState[]) screen)[0], menu = ((MutableState[]) screen)[1];
            boolean layerChanged = composer.changed(layer.getValue());
            Object board = composer.rememberedValue();
            if (layerChanged || board == Composer.Companion.getEmpty()) {
                board = new Object[] {TapBoard.load(context, (String) layer.getValue())};
                composer.updateRememberedValue(board);
            }
            MemoryStats data = (MemoryStats) ((Object[]) board)[0];
            if (data == null || data.ranges.isEmpty()) {
                composer.startReplaceGroup(-1185113941);
                EmptyStates.EmptyState("M9 11V6a2 2 0 0 1 4 0v5 M13 10a2 2 0 0 1 4 0v3a6 6 0 0 1-12 0v-2a2 2 0 0 1 4 0", "No Taps Yet",
                        "Type with the keyboard. Where your thumbs land on each key shows up here.", composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1185113942);
                boolean boardChanged = composer.changed(data);
                Object remembered = composer.rememberedValue();
                if (boardChanged || remembered == Composer.Companion.getEmpty()) {
                    // The heat of the taps, computed once for the board (HeatmapRenderer kind 0).
                    ImageBitmap heat = (ImageBitmap) new HeatmapRenderer(SnapshotStateKt.mutableStateOf(data, SnapshotStateKt.structuralEqualityPolicy()),
                            !ThemeColors.isDark(colors), null, (byte) 0).invokeSuspend(Unit.INSTANCE);
                    remembered = new Object[] {new TextMetrics(data), heat, state(null), state(TapChartMode.AIM)};
                    composer.updateRememberedValue(remembered);
                }
                Object[] held = (Object[]) remembered;
                TextMetrics metrics = (TextMetrics) held[0];
                MutableState selected = (MutableState) held[2], mode = (MutableState) held[3];
                Function1 onSelect = key -> {
                    selected.setValue(key);
                    return Unit.INSTANCE;
                };
                TapChartMode shown = (TapChartMode) mode.getValue();
                ComposableWrapper label = ComposableWrapper.composableLambda(composer, -1185113943, true, (Function2) (c, ignored) -> {
                    TextComposables.Text("Show", null, colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 1, 0, null, false,
                            (Composer) c, 0, 0, 253938);
                    return Unit.INSTANCE;
                });
                Function1 pickScreen = entry -> {
                    layer.setValue(StringsKt.substringBefore(((TapBoardScreen) entry).signature, "@", ((TapBoardScreen) entry).signature));
                    return Unit.INSTANCE;
                };
                // The screen shown, as the menu's trigger where more than one screen has taps.
                String title = "Letters";
                for (Object entry : data.entries) {
                    if (((TapBoardScreen) entry).signature.startsWith(layer.getValue() + "@")) title = ((TapBoardScreen) entry).title;
                }
                String shownTitle = title;
                Function2 trigger = (Function2) (c, ignored) -> {
                    Modifier open = ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, () -> {
                        menu.setValue(!Boolean.TRUE.equals(menu.getValue()));
                        return Unit.INSTANCE;
                    }, 6);
                    TextComposables.Text(shownTitle + " \u25be", open, colors.accentColor, TextSizes.SUBTITLE, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                            false, (Composer) c, 0, 0, 253936);
                    return Unit.INSTANCE;
                };
                StatsUi.statCard("hand.tap.fill", colors.accentColor, "Your taps", Formatters.formatCount(metrics.totalLength) + " taps learned",
                        data.entries.size() > 1 ? trigger : null,
                        ComposableWrapper.composableLambda(composer, -1185113944, true, (Function3) (scope, c, ignored) -> {
                            Composer card = (Composer) c;
                            card.startReplaceGroup(Boolean.TRUE.equals(menu.getValue()) ? -1185113947 : -1185113948);
                            if (Boolean.TRUE.equals(menu.getValue())) {
                                new ScreenContent(data, pickScreen, colors, menu, (byte) 7).invoke(scope, card, 0);
                            }
                            card.endReplaceGroup();
                            new ComposeLambda(label, shown, mode, (byte) 11).invoke(metrics.totalLength > 0, card, 0);
                            TapBoardCharts.ChartSelector(data, shown, (ImageBitmap) held[1], (Integer) selected.getValue(), onSelect, card, 0);
                            new ComposeLambda(shown, metrics, colors, (byte) 10).invoke(scope, card, 0);
                            return Unit.INSTANCE;
                        }), composer, 0, 0);
                MissesByKeySection(data, metrics, (Integer) selected.getValue(), onSelect, composer, 0);
                // The letter picked: where its taps landed, on the board.
                for (Object range : data.ranges) {
                    if (selected.getValue() != null && ((TextRange) range).id == (Integer) selected.getValue()) {
                        TapBoardCharts.ChartContent(data, (TextRange) range, composer, 0);
                    }
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, ignored) -> {
                TapsSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c);
                return Unit.INSTANCE;
            });
        }
    }

    private static MutableState state(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** What the tap board chart shows in mode, above where the halves of the keys are aimed for (ComposeLambda kind 10). */
    public static void header(TapChartMode mode, Composer composer, int changed) {
        StatsUi.caption(0, 0, 2, composer, mode == TapChartMode.HEAT ? "Where your taps land, warmer where more of them do."
                : mode == TapChartMode.MISSES ? "Each key\u2019s share of taps that typed another key."
                : "Where you aim for each key, how widely your taps spread, and the last of them.");
    }

    /**
     * An arrow from a key's centre to where its taps land on average, drawn 4 times as long: offset in
     * board dp, on a square as wide as 4 times scale (the longest offset) each way, so that arrows
     * drawn with the same scale compare.
     */
    public static void arrow(TapPoint offset, double scale, Composer composer, int changed) {
        composer.startReplaceGroup(-1185113945);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        float reach = (float) (4.0 * scale);
        Canvases.canvas(SizeModifiers.size(EmptyModifier.INSTANCE, 2.0F * reach + 8.0F), (Function1) d -> {
            DrawScope draw = (DrawScope) d;
            float dp = draw.getDensity();
            long center = draw.getCenter();
            float cx = Float.intBitsToFloat((int) (center >> 32)), cy = Float.intBitsToFloat((int) center);
            float ex = cx + (float) (4.0 * offset.x) * dp, ey = cy + (float) (4.0 * offset.y) * dp;
            draw.drawCircle(colors.textSecondary, 3.0F * dp, center, Fill.INSTANCE);
            draw.drawLine(colors.accentColor, center, (long) Float.floatToRawIntBits(ex) << 32 | Float.floatToRawIntBits(ey) & 0xffffffffL, 2.5F * dp, 1,
                    null);
            draw.drawCircle(colors.accentColor, 4.0F * dp, (long) Float.floatToRawIntBits(ex) << 32 | Float.floatToRawIntBits(ey) & 0xffffffffL,
                    Fill.INSTANCE);
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    /** An offset in board dp as words, its across and up or down parts joined by separator: "1.5 dp right", "0.8 dp low". */
    public static String offsetText(TapPoint offset, String separator) {
        return Formatters.formatDecimal(Math.abs(offset.x)) + " dp " + (offset.x < 0 ? "left" : "right") + separator
                + Formatters.formatDecimal(Math.abs(offset.y)) + " dp " + (offset.y < 0 ? "high" : "low");
    }

    /** The tap board chart's modes as chips, the one shown selected; a tap on another gives it to onChange (tappable when enabled). */
    public static void modeToggle(TapChartMode mode, boolean enabled, Function1 onChange, Composer composer, int changed) {
        composer.startReplaceGroup(-1185113946);
        MeasurePolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0);
        LayoutKt.Layout((Function2) (r, ignored) -> {
            for (TapChartMode each : TapChartMode.values()) {
                String name = each.name();
                StatsUi.choiceChip(name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT), each == mode, enabled, () -> {
                    onChange.invoke(each);
                    return Unit.INSTANCE;
                }, (Composer) r);
            }
            return Unit.INSTANCE;
        }, EmptyModifier.INSTANCE, row, composer, 0);
        composer.endReplaceGroup();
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
