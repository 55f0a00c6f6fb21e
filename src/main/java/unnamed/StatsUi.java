package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The stats screen's cards. */
public final class StatsUi {
    private StatsUi() {
    }

    /**
     * A card of the stats screen: a badge with the symbol in color, the title with an optional
     * subtitle and trailing content, then the content in a column. Bits 3 and 4 of defaults leave
     * out the subtitle and the trailing content.
     */
    public static void statCard(String symbol, long color, String title, String subtitle, Function2 trailing, Function3 content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1185113922);
        String shownSubtitle = (defaults & 8) != 0 ? null : subtitle;
        Function2 shownTrailing = (defaults & 16) != 0 ? null : trailing;
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        Modifier card = Paddings.paddingAll(ComposeWidgets.CardModifier(composer, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), 18.0F);
        MeasurePolicy column = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(14.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0);
        LayoutKt.Layout((Function2) (c, ignored) -> {
            Composer cardComposer = (Composer) c;
            MeasurePolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, cardComposer, 0);
            LayoutKt.Layout((Function2) (h, headerChanged) -> {
                Composer header = (Composer) h;
                ComposeWidgets.CircleIcon(symbol, color, 30.0F, header, 0, 0);
                MeasurePolicy titles = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, header, 0);
                LayoutKt.Layout((Function2) (t, titleChanged) -> {
                    Composer text = (Composer) t;
                    TextComposables.Text(title, null, colors.textPrimary, TextSizes.BODY, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            null, false, text, 0, 0, 0x6000 | 0x2000 | 0x1000 | 0x800 | 0x400 | 0x200 | 0x80 | 0x40 | 0x2);
                    if (shownSubtitle != null) {
                        text.startReplaceGroup(-1185113923);
                        TextComposables.Text(shownSubtitle, null, colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, false, text, 0, 0, 0x6000 | 0x2000 | 0x1000 | 0x800 | 0x400 | 0x200 | 0x80 | 0x40 | 0x20 | 0x2);
                    } else {
                        text.startReplaceGroup(-1185113924);
                    }
                    text.endReplaceGroup();
                    return Unit.INSTANCE;
                }, new LayoutWeight(1.0F, true), titles, header, 0);
                if (shownTrailing != null) {
                    header.startReplaceGroup(-1185113925);
                    shownTrailing.invoke(header, 0);
                } else {
                    header.startReplaceGroup(-1185113926);
                }
                header.endReplaceGroup();
                return Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), row, cardComposer, 0);
            content.invoke(ColumnScopes.INSTANCE, cardComposer, 0);
            return Unit.INSTANCE;
        }, card, column, composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * Tiles in rows of columns (two when bit 0 of defaults is set), 12 dp apart; every tile takes an
     * equal share of its row, so a short last row keeps the width of the others. Fewer go in a row
     * where a tile would be narrower than 96 dp, too narrow for its words beside its padding.
     */
    public static void statGrid(int columns, List tiles, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1185113927);
        int given = (defaults & 1) != 0 ? 2 : columns;
        BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null, (Function3) (scope, box, ignored) -> {
            int perRow = Math.max(1, Math.min(given, (int) ((((LayoutScope) scope).getMaxWidth() + 12.0F) / (96.0F + 12.0F))));
            grid(perRow, tiles, (Composer) box);
            return Unit.INSTANCE;
        }, composer, 0, 2);
        composer.endReplaceGroup();
    }

    private static void grid(int perRow, List tiles, Composer composer) {
        MeasurePolicy column = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0);
        LayoutKt.Layout((Function2) (c, ignored) -> {
            Composer grid = (Composer) c;
            grid.startReplaceGroup(-1185113928);
            for (Object row : CollectionsKt.chunked(tiles, perRow)) {
                List cells = (List) row;
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, grid, 0);
                LayoutKt.Layout((Function2) (r, rowChanged) -> {
                    Composer rowComposer = (Composer) r;
                    for (int i = 0; i < perRow; i++) {
                        Function2 tile = i < cells.size() ? (Function2) cells.get(i) : null;
                        LayoutKt.Layout((Function2) (b, cellChanged) -> {
                            if (tile != null) {
                                tile.invoke(b, 0);
                            }
                            return Unit.INSTANCE;
                        }, new LayoutWeight(1.0F, true), BoxLayout.measurePolicy(Layouts.TOP_START, false), rowComposer, 0);
                    }
                    return Unit.INSTANCE;
                }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), rowPolicy, grid, 0);
            }
            grid.endReplaceGroup();
            return Unit.INSTANCE;
        }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), column, composer, 0);
    }
    /** A chart legend's entry: a dot in the series colour followed by its label. */
    public static void legendItem(int changed, long color, Composer composer, String label) {
        composer.startReplaceGroup(-1185113929);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        MeasurePolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0);
        LayoutKt.Layout((Function2) (r, ignored) -> {
            Composer item = (Composer) r;
            BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.size(EmptyModifier.INSTANCE, 8.0F), color, RoundedShapes.PILL), item, 0);
            TextComposables.Text(label, null, colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 1, 0, null, false, item, 0, 0,
                    0x20 | 0x40 | 0x80 | 0x200 | 0x400 | 0x1000 | 0x4000 | 0x10000);
            return Unit.INSTANCE;
        }, EmptyModifier.INSTANCE, row, composer, 0);
        composer.endReplaceGroup();
    }

    /** A note under a chart, in the caption size and secondary colour; the ints are call flags. */
    public static void caption(int flags, int changed, int defaults, Composer composer, String text) {
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        TextComposables.Text(text, null, colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, 262130);
    }
    /**
     * Shares of a whole as a pie: each slice a Triple of label, share (0 to 1) and Color, drawn
     * clockwise from the top, beside a legend giving each label its percentage.
     */
    public static void sharePie(List slices, Composer composer, int changed) {
        composer.startReplaceGroup(-1185113930);
        MeasurePolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(18.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0);
        LayoutKt.Layout((Function2) (r, ignored) -> {
            Composer pie = (Composer) r;
            Canvases.canvas(SizeModifiers.size(EmptyModifier.INSTANCE, 96.0F), (Function1) (d) -> {
                DrawScope scope = (DrawScope) d;
                float start = -90.0F;
                for (Object slice : slices) {
                    Triple share = (Triple) slice;
                    float sweep = (float) (((Number) share.getSecond()).doubleValue() * 360.0);
                    scope.drawSector(((Color) share.getThird()).value, start, sweep, 0L, scope.getSize(), Fill.INSTANCE);
                    start += sweep;
                }
                return Unit.INSTANCE;
            }, pie, 0);
            MeasurePolicy legend = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, pie, 0);
            LayoutKt.Layout((Function2) (c, legendChanged) -> {
                for (Object slice : slices) {
                    Triple share = (Triple) slice;
                    legendItem(0, ((Color) share.getThird()).value, (Composer) c,
                            share.getFirst() + " \u00b7 " + Formatters.formatPercent(((Number) share.getSecond()).doubleValue()));
                }
                return Unit.INSTANCE;
            }, EmptyModifier.INSTANCE, legend, pie, 0);
            return Unit.INSTANCE;
        }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), row, composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * StatValues side by side, each an equal share of the width: the value large, its caption
     * under it. spacing is the gap between them in dp (12 when bit 1 of defaults is set).
     */
    public static void statRow(List figures, float spacing, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1185113931);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        float gap = (defaults & 2) != 0 ? 12.0F : spacing;
        MeasurePolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(gap, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 0);
        LayoutKt.Layout((Function2) (r, ignored) -> {
            Composer cells = (Composer) r;
            for (Object item : figures) {
                StatValue figure = (StatValue) item;
                MeasurePolicy column = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, cells, 0);
                LayoutKt.Layout((Function2) (c, cellChanged) -> {
                    Composer cell = (Composer) c;
                    TextComposables.Text(figure.value, null, colors.textPrimary, TextSizes.BODY, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0,
                            null, false, cell, 0, 0, 0x20 | 0x40 | 0x80 | 0x200 | 0x400 | 0x1000 | 0x4000 | 0x10000);
                    TextComposables.Text(figure.caption, null, colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 1, 0,
                            null, false, cell, 0, 0, 0x20 | 0x40 | 0x80 | 0x200 | 0x400 | 0x1000 | 0x4000 | 0x10000);
                    return Unit.INSTANCE;
                }, new LayoutWeight(1.0F, true), column, cells, 0);
            }
            return Unit.INSTANCE;
        }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), row, composer, 0);
        composer.endReplaceGroup();
    }

    /** A hairline between the rows of a card's list, in the divider colour; the int is the call flags. */
    public static void spacer(int changed, Composer composer) {
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        Spacers.spacer(composer, ModifierOps.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 1.0F),
                colors.dividerColor, EdgeOutline.RectangleShape));
    }

    /**
     * Parts of a whole as one bar: each segment a Pair of its Color and its value, laid end to end in
     * shares of the width, in a rounded track height dp high (8 when bit 1 of defaults is set); the
     * third parameter is not used.
     */
    public static void stackedBar(List segments, float height, Object unused, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1185113932);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        float barHeight = (defaults & 2) != 0 ? 8.0F : height;
        Modifier track = ModifierOps.background(ModifierOps.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), barHeight),
                RoundedShapes.PILL), colors.dividerColor, RoundedShapes.PILL);
        LayoutKt.Layout((Function2) (r, ignored) -> {
            Composer bar = (Composer) r;
            for (Object item : segments) {
                Pair segment = (Pair) item;
                float value = ((Number) segment.getSecond()).floatValue();
                // A segment without a value takes no room.
                if (value > 0.0F) {
                    BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.FILL_MAX_HEIGHT.then(new LayoutWeight(value, true)),
                            ((Color) segment.getFirst()).value, EdgeOutline.RectangleShape), bar, 0);
                }
            }
            return Unit.INSTANCE;
        }, track, RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_TOP, composer, 0), composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * The overview of the stats (ComposeSectionRenderer kind 7's first mode): today's words against an
     * active day's (DailyProgressRing), the words written by both sources in a grid of tiles
     * (ScreenContent kind 4), then what was dictated against what was typed, in all and by app
     * (WritingStatsLambda variant 0). computer names the computer whose totals these are, or is null
     * for this phone's. Restarts through StringSwitchAction kind 0.
     */
    public static void overview(DailyTotals totals, String computer, Composer composer, int changed) {
        composer.startRestartGroup(-1185113933);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        TypingStats2 said = totals.getCumulativeSummary(StatsSource.SAID, null);
        TypingStats2 typed = totals.getCumulativeSummary(StatsSource.TYPED, null);
        if (said.words + typed.words == 0) {
            composer.startReplaceGroup(-1185113934);
            EmptyStates.EmptyState("M4 19h16 M7 15v-4 M12 15V7 M17 15v-6", "Nothing Written Yet",
                    computer != null ? "Keystroke hasn\u2019t counted any words on " + computer + " yet."
                            : "Type or dictate with the keyboard anywhere. What you write shows up here.", composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1185113935);
            DailyProgressRing(totals, computer, composer, 0);
            ComposableWrapper grid = ComposableWrapper.composableLambda(composer, -1185113936, true, new ScreenContent(said, typed, colors, totals, (byte) 4));
            statCard("chart.bar.xaxis", StatsColors.sources.resolve(colors), "Everything you\u2019ve written", null, null, grid, composer, 0, 24);
            // Each app with its said and typed words, most words first.
            HashMap<String, int[]> counts = new HashMap<>();
            for (int source = 0; source < 2; source++) {
                List apps = (List) totals.alternateEntries.get(source == 0 ? StatsSource.SAID : StatsSource.TYPED);
                for (Object app : apps != null ? apps : CollectionsKt.emptyList()) {
                    Pair entry = (Pair) app;
                    counts.computeIfAbsent((String) entry.getFirst(), name -> new int[2])[source] += ((Number) entry.getSecond()).intValue();
                }
            }
            ArrayList<Map.Entry<String, int[]>> sorted = new ArrayList<>(counts.entrySet());
            sorted.sort((a, b) -> Integer.compare(b.getValue()[0] + b.getValue()[1], a.getValue()[0] + a.getValue()[1]));
            ArrayList byApp = new ArrayList();
            for (Map.Entry<String, int[]> app : sorted.subList(0, Math.min(StatsCards.MAX_APPS, sorted.size()))) {
                byApp.add(new Pair(app.getKey(), new Pair(app.getValue()[0], app.getValue()[1])));
            }
            ComposableWrapper dictation = ComposableWrapper.composableLambda(composer, -1185113937, true,
                    new WritingStatsLambda(byApp, colors, said, typed, said.words + typed.words));
            statCard("waveform", StatsColors.colorFor(StatsSource.SAID, colors), "Dictation", null, null, dictation, composer, 0, 24);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringSwitchAction(totals, computer, changed, (byte) 0));
        }
    }

    /**
     * Today's words, said and typed, as a ring filled to their share of an active day's words (the
     * average over the days with words), or full once today has more; computer as in overview. Restarts
     * through StringSwitchAction kind 1.
     */
    public static void DailyProgressRing(DailyTotals totals, String computer, Composer composer, int changed) {
        composer.startRestartGroup(-1185113938);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        int today = 0, total = 0, active = 0;
        for (Map.Entry entry : (Iterable<Map.Entry>) totals.entries.entrySet()) {
            Day day = (Day) entry.getValue();
            int words = day.typed.words + day.said.words;
            if (words > 0) {
                active++;
                total += words;
            }
            if (java.time.LocalDate.now().equals(entry.getKey())) {
                today = words;
            }
        }
        int average = active > 0 ? Math.round((float) total / active) : 0;
        float share = average > 0 ? Math.min(1.0F, (float) today / average) : 0.0F;
        int todayWords = today;
        statCard("calendar", StatsColors.sources.resolve(colors), "Today", computer, null, (Function3) (scope, c, ignored) -> {
            Composer card = (Composer) c;
            MeasurePolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(18.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, card, 0);
            LayoutKt.Layout((Function2) (r, rowChanged) -> {
                Composer ring = (Composer) r;
                Canvases.canvas(SizeModifiers.size(EmptyModifier.INSTANCE, 72.0F), (Function1) d -> {
                    DrawScope draw = (DrawScope) d;
                    long size = draw.getSize();
                    draw.drawSector(colors.dividerColor, -90.0F, 360.0F, 0L, size, Fill.INSTANCE);
                    draw.drawSector(StatsColors.sources.resolve(colors), -90.0F, 360.0F * share, 0L, size, Fill.INSTANCE);
                    DrawScope.drawCircle$default(draw, colors.surface, Size.getMinDimension(size) * 0.36F, 0L, null, 20);
                    return Unit.INSTANCE;
                }, ring, 0);
                MeasurePolicy column = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, ring, 0);
                LayoutKt.Layout((Function2) (t, textChanged) -> {
                    Composer text = (Composer) t;
                    TextComposables.Text(Formatters.formatCount(todayWords) + (todayWords == 1 ? " word" : " words"), null, colors.textPrimary, TextSizes.BODY,
                            FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0, null, false, text, 0, 0, 253936);
                    caption(0, 0, 2, text, average > 0 ? "An active day: " + Formatters.formatCount(average) + " words" : "No day with words yet");
                    return Unit.INSTANCE;
                }, new LayoutWeight(1.0F, true), column, ring, 0);
                return Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), row, card, 0);
            return Unit.INSTANCE;
        }, composer, 0, computer == null ? 24 : 16);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringSwitchAction(totals, computer, changed, (byte) 1));
        }
    }

    /**
     * The Stats tab: the device whose stats show, this phone or a computer picked in the menu under
     * its name (ComputerListScreen: the phone, the computers, Add Computer\u2026 which opens page
     * "computer", Forget), the modes as chips (ScreenMode, held in modeState: the overview, typed, said,
     * and the taps learned on this phone), and the page of the mode picked (ComposeSectionRenderer kind
     * 7). The phone's totals are loaded from the typing log and the transcripts; a computer's are fetched from it.
     */
    public static void StatsScreen(MutableState modeState, MutableState computerState, MutableState page, Composer composer, int changed) {
        composer.startReplaceGroup(-1185113950);
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Object[] {DailyStats.load(TypingArchive.typingFile, RecordingManager.recordings, ZoneId.systemDefault()),
                    SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy())};
            composer.updateRememberedValue(remembered);
        }
        Object[] held = (Object[]) remembered;
        MutableState menu = (MutableState) held[1];
        String computer = (String) computerState.getValue();
        // The taps are this phone's own: a computer shows its overview instead.
        ScreenMode mode = computer != null && modeState.getValue() == ScreenMode.TAPS ? ScreenMode.OVERVIEW : (ScreenMode) modeState.getValue();
        ComputerRepository computers = ComputerRepository.shared.forContext(context);
        Modifier scrolling = UiUtils.scrollingPage(composer);
        LayoutKt.Layout((Function2) (c, ignored) -> {
            Composer column = (Composer) c;
            Modifier openMenu = ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, () -> {
                menu.setValue(!Boolean.TRUE.equals(menu.getValue()));
                return Unit.INSTANCE;
            }, 6);
            TextComposables.Text(computer != null ? computer : "Phone", openMenu, theme.accentColor, TextSizes.SUBTITLE, null, null, 0L,
                    null, 0L, 0, false, 1, 0, null, false, column, 0, 0, 260080);
            column.startReplaceGroup(Boolean.TRUE.equals(menu.getValue()) ? -1185113951 : -1185113952);
            if (Boolean.TRUE.equals(menu.getValue())) {
                Function1 select = name -> {
                    computerState.setValue(name);
                    return Unit.INSTANCE;
                };
                Function0 add = () -> {
                    page.setValue("computer");
                    return Unit.INSTANCE;
                };
                new ComputerListScreen(theme, computer, select, computers, add, new TaskLambda(select, computers, (byte) 22), menu).invoke(null, column, 0);
            }
            column.endReplaceGroup();
            MeasurePolicy chips = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, column, 0);
            LayoutKt.Layout((Function2) (r, chipsChanged) -> {
                for (ScreenMode each : ScreenMode.values()) {
                    if (each == ScreenMode.TAPS && computer != null) continue;
                    String name = each.name();
                    choiceChip(name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT), each == mode, true, () -> {
                        modeState.setValue(each);
                        return Unit.INSTANCE;
                    }, (Composer) r);
                }
                return Unit.INSTANCE;
            }, EmptyModifier.INSTANCE, chips, column, 0);
            column.startMovableGroup(-1185113953, mode);
            new ComposeSectionRenderer(computer, (DailyTotals) held[0], mode, computer == null ? RecordingManager.recordings : CollectionsKt.emptyList(),
                    computers).invoke(null, column, 0);
            column.endMovableGroup();
            return Unit.INSTANCE;
        }, scrolling, ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0),
                composer, 0);
        composer.endReplaceGroup();
    }

    /** A choice among a few as a pill: filled in the accent colour while selected; a tap calls onClick (when enabled). */
    public static void choiceChip(String label, boolean selected, boolean enabled, Function0 onClick, Composer composer) {
        composer.startReplaceGroup(-1185113954);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        Modifier pill = Paddings.paddingSymmetric(ModifierOps.clickable(ModifierOps.background(ModifierOps.clip(EmptyModifier.INSTANCE, RoundedShapes.PILL),
                selected ? colors.accentColor : colors.surface, RoundedShapes.PILL), enabled, null, onClick, 6), 14.0F, 7.0F);
        LayoutKt.Layout((Function2) (b, ignored) -> {
            TextComposables.Text(label, null, selected ? colors.onSelected : colors.textPrimary, TextSizes.CAPTION, FontWeight.MEDIUM, null, 0L, null, 0L, 0,
                    false, 1, 0, null, false, (Composer) b, 0, 0, 253936);
            return Unit.INSTANCE;
        }, Arrangements.alpha(pill, enabled ? 1.0F : 0.4F), BoxLayout.measurePolicy(Layouts.CENTER, false), composer, 0);
        composer.endReplaceGroup();
    }

    /** The style of a card's figure: size in sp, semi-bold. */
    public static TextStyle textStyle(float size) {
        return new TextStyle(Color.Unspecified, TextUnits.sp(size), FontWeight.SEMI_BOLD, null, null, TextUnits.UNSPECIFIED, null,
                TextUnits.UNSPECIFIED);
    }
}
