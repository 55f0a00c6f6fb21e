package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.Triple;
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
            LayoutKt.Layout((Function2) (h, ignored2) -> {
                Composer header = (Composer) h;
                ComposeWidgets.CircleIcon(symbol, color, 30.0F, header, 0, 0);
                MeasurePolicy titles = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, header, 0);
                LayoutKt.Layout((Function2) (t, ignored3) -> {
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
     * equal share of its row, so a short last row keeps the width of the others.
     */
    public static void statGrid(int columns, List tiles, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1185113927);
        int perRow = (defaults & 1) != 0 ? 2 : columns;
        MeasurePolicy column = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0);
        LayoutKt.Layout((Function2) (c, ignored) -> {
            Composer grid = (Composer) c;
            grid.startReplaceGroup(-1185113928);
            for (Object row : CollectionsKt.chunked(tiles, perRow)) {
                List cells = (List) row;
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, grid, 0);
                LayoutKt.Layout((Function2) (r, ignored2) -> {
                    Composer rowComposer = (Composer) r;
                    for (int i = 0; i < perRow; i++) {
                        Function2 tile = i < cells.size() ? (Function2) cells.get(i) : null;
                        LayoutKt.Layout((Function2) (b, ignored3) -> {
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
        composer.endReplaceGroup();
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
            LayoutKt.Layout((Function2) (c, ignored2) -> {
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
                LayoutKt.Layout((Function2) (c, ignored2) -> {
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

    /** The style of a card's figure: size in sp, semi-bold. */
    public static TextStyle textStyle(float size) {
        return new TextStyle(Color.Unspecified, TextUnits.sp(size), FontWeight.SEMI_BOLD, null, null, TextUnits.UNSPECIFIED, null,
                TextUnits.UNSPECIFIED);
    }
}
